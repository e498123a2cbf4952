/*
 * Binds map->BusComponent to a function that wraps a map as a BusComponent with no metadata, then
 * returns the record class.
 */
package caldalix.components;

import caldalix.components.bus.BusComponent;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defrecord BusComponent ...): binds map->BusComponent, returns the class. */
public final class bus$fn__856 extends AFunction {
    public static final Var mapToBusComponentVar = RT.var("caldalix.components.bus", "map->BusComponent");

    public Object invoke() {
        mapToBusComponentVar.bindRoot(new AFunction() {
            public Object invoke(Object m) {
                // The cast requires a persistent map; a null map gives an empty record through the
                // base constructor.
                return new BusComponent((IPersistentMap) m, null);
            }
        });
        return BusComponent.class;
    }
}
