/*
 * Turns a stored user into its outward map by renaming :user/id, :user/name and :user/email to
 * :id, :name and :email; :user/password and any other key are left out, and a missing key comes
 * back as nil.
 */
package caldalix.user;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (defn entity->map [e]): {:id :name :email} of a user, never its password. */
public final class service$entity__GT_map extends AFunction {
    public static final Keyword idKeyword = RT.keyword(null, "id");
    public static final Keyword nameKeyword = RT.keyword(null, "name");
    public static final Keyword emailKeyword = RT.keyword(null, "email");
    public static final Keyword userIdKeyword = RT.keyword("user", "id");
    public static final Keyword userNameKeyword = RT.keyword("user", "name");
    public static final Keyword userEmailKeyword = RT.keyword("user", "email");

    public Object invoke(Object e) {
        return RT.mapUniqueKeys(idKeyword, RT.get(e, userIdKeyword),
                nameKeyword, RT.get(e, userNameKeyword),
                emailKeyword, RT.get(e, userEmailKeyword));
    }
}
