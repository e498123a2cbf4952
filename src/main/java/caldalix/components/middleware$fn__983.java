/*
 * Binds map->MiddlewareComponent to a function that wraps a map as a MiddlewareComponent with no
 * metadata, then returns the record class.
 */
package caldalix.components;

import caldalix.components.middleware.MiddlewareComponent;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defrecord MiddlewareComponent ...): binds map->MiddlewareComponent, returns the class. */
public final class middleware$fn__983 extends AFunction {
    public static final Var mapToMiddlewareComponentVar = RT.var("caldalix.components.middleware", "map->MiddlewareComponent");

    public Object invoke() {
        mapToMiddlewareComponentVar.bindRoot(new AFunction() {
            public Object invoke(Object m) {
                // The cast requires a persistent map; a null map gives an empty record through the
                // base constructor.
                return new MiddlewareComponent((IPersistentMap) m, null);
            }
        });
        return MiddlewareComponent.class;
    }
}
