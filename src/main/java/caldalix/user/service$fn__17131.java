/*
 * Binds the root of map->UserService to a function that makes a new UserService with the given map
 * as its fields and no metadata, then returns the UserService class.
 */
package caldalix.user;

import caldalix.user.service.UserService;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defrecord UserService ...): binds map->UserService, returns the class. */
public final class service$fn__17131 extends AFunction {
    public static final Var mapToUserServiceVar = RT.var("caldalix.user.service", "map->UserService");

    public Object invoke() {
        mapToUserServiceVar.bindRoot(new AFunction() {
            public Object invoke(Object m) {
                return new UserService((IPersistentMap) m, null);
            }
        });
        return UserService.class;
    }
}
