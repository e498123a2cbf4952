/*
 * Binds the root of map->UserLoginService to a function that wraps the given map as the fields of
 * a new UserLoginService with no metadata, then returns the UserLoginService class.
 */
package caldalix.user.login;

import caldalix.user.login.service.UserLoginService;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defrecord UserLoginService ...): binds map->UserLoginService, returns the class. */
public final class service$fn__17179 extends AFunction {
    public static final Var mapToUserLoginServiceVar = RT.var("caldalix.user.login.service", "map->UserLoginService");

    public Object invoke() {
        mapToUserLoginServiceVar.bindRoot(new AFunction() {
            public Object invoke(Object m) {
                // The cast means m must be an IPersistentMap; anything else throws
                // ClassCastException.
                return new UserLoginService((IPersistentMap) m, null);
            }
        });
        return UserLoginService.class;
    }
}
