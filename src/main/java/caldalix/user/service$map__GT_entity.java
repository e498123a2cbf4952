/*
 * Copies :name, :email and :password from a plain map to :user/name, :user/email and
 * :user/password. With patch? false all three keys are present, nil when absent, as PUT and POST
 * store them; with patch? truthy the nil ones are removed, so a merge leaves those stored fields
 * alone.
 */
package caldalix.user;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * (defn map->entity [patch? m]): {:user/name :user/email :user/password} from m's :name, :email and
 * :password; without its nil values when patch?.
 */
public final class service$map__GT_entity extends AFunction {
    public static final Keyword nameKeyword = RT.keyword(null, "name");
    public static final Keyword emailKeyword = RT.keyword(null, "email");
    public static final Keyword passwordKeyword = RT.keyword(null, "password");
    public static final Keyword userNameKeyword = RT.keyword("user", "name");
    public static final Keyword userEmailKeyword = RT.keyword("user", "email");
    public static final Keyword userPasswordKeyword = RT.keyword("user", "password");

    public Object invoke(Object patch_QMARK_, Object m) {
        IPersistentMap entity = RT.mapUniqueKeys(userNameKeyword, RT.get(m, nameKeyword),
                userEmailKeyword, RT.get(m, emailKeyword),
                userPasswordKeyword, RT.get(m, passwordKeyword));
        if (RT.booleanCast(patch_QMARK_))
            for (Object s = RT.seq(entity); s != null; s = RT.next(s))
                if (RT.second(RT.first(s)) == null)
                    entity = entity.without(RT.first(RT.first(s)));
        return entity;
    }
}
