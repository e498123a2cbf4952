/*
 * Turns a stored login into its outward map by renaming :login/id, :login/user-id and :login/name
 * to :id, :user-id and :name; any other key, a password included, is left out, and a missing key
 * gives nil.
 */
package caldalix.user.login;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (defn entity->map [e]): {:id :user-id :name} of a login. */
public final class service$entity__GT_map extends AFunction {
    public static final Keyword idKeyword = RT.keyword(null, "id");
    public static final Keyword userIdKeyword = RT.keyword(null, "user-id");
    public static final Keyword nameKeyword = RT.keyword(null, "name");
    public static final Keyword loginIdKeyword = RT.keyword("login", "id");
    public static final Keyword loginUserIdKeyword = RT.keyword("login", "user-id");
    public static final Keyword loginNameKeyword = RT.keyword("login", "name");

    public Object invoke(Object e) {
        // Example: {:login/id 3 :login/user-id 1 :login/name "n"} gives {:id 3 :user-id 1 :name
        // "n"}.
        return RT.mapUniqueKeys(idKeyword, RT.get(e, loginIdKeyword),
                userIdKeyword, RT.get(e, loginUserIdKeyword),
                nameKeyword, RT.get(e, loginNameKeyword));
    }
}
