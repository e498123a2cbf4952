/*
 * Creates a BusComponent with no fields by calling map->BusComponent through its var, so that var
 * must already be bound.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn new-bus [] (map->BusComponent {})) */
public final class bus$new_bus extends AFunction {
    public static final Var mapToBusComponentVar = RT.var("caldalix.components.bus", "map->BusComponent");

    public Object invoke() {
        return ((IFn) mapToBusComponentVar.getRawRoot()).invoke(PersistentArrayMap.EMPTY);
    }
}
