/*
 * Takes :name and :password from a plain map and puts them under :login/name and :login/password;
 * when patch? is truthy, entries whose value is nil are dropped.
 */
package caldalix.user.login;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (defn map->entity [patch? m]): {:login/name :login/password} from m; without its nil values when patch?. */
public final class service$map__GT_entity extends AFunction {
    public static final Keyword nameKeyword = RT.keyword(null, "name");
    public static final Keyword passwordKeyword = RT.keyword(null, "password");
    public static final Keyword loginNameKeyword = RT.keyword("login", "name");
    public static final Keyword loginPasswordKeyword = RT.keyword("login", "password");

    public Object invoke(Object patch_QMARK_, Object m) {
        IPersistentMap entity = RT.mapUniqueKeys(loginNameKeyword, RT.get(m, nameKeyword),
                loginPasswordKeyword, RT.get(m, passwordKeyword));
        // RT.booleanCast treats only nil and false as false. Example: m {:name "n"} gives
        // {:login/name "n" :login/password nil} with patch? false, but {:login/name "n"} with
        // patch? true.
        if (RT.booleanCast(patch_QMARK_))
            for (Object s = RT.seq(entity); s != null; s = RT.next(s))
                if (RT.second(RT.first(s)) == null)
                    entity = entity.without(RT.first(RT.first(s)));
        return entity;
    }
}
