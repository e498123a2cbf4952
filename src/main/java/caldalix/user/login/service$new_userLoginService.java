/*
 * Creates an empty UserLoginService through map->UserLoginService, so that var must be bound, as
 * service$fn__17179 does, before this runs.
 */
package caldalix.user.login;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn new-userLoginService [] (map->UserLoginService {})) */
public final class service$new_userLoginService extends AFunction {
    public static final Var mapToUserLoginServiceVar = RT.var("caldalix.user.login.service", "map->UserLoginService");

    public Object invoke() {
        return ((IFn) mapToUserLoginServiceVar.getRawRoot()).invoke(PersistentArrayMap.EMPTY);
    }
}
