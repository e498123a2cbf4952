/*
 * Creates an empty UserService through map->UserService, which service$fn__17131 binds; until that
 * var is bound this call fails.
 */
package caldalix.user;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn new-userService [] (map->UserService {})) */
public final class service$new_userService extends AFunction {
    public static final Var mapToUserServiceVar = RT.var("caldalix.user.service", "map->UserService");

    public Object invoke() {
        return ((IFn) mapToUserServiceVar.getRawRoot()).invoke(PersistentArrayMap.EMPTY);
    }
}
