/*
 * Installs the map->WrapperManagerComponent factory and returns the record class. The factory
 * builds a component whose fields are exactly the given map and whose metadata is nil.
 */
package caldalix.components;

import caldalix.components.wrapper_manager.WrapperManagerComponent;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defrecord WrapperManagerComponent ...): binds map->WrapperManagerComponent, returns the class. */
public final class wrapper_manager$fn__798 extends AFunction {
    public static final Var mapToWrapperManagerComponentVar = RT.var("caldalix.components.wrapper-manager", "map->WrapperManagerComponent");

    public Object invoke() {
        mapToWrapperManagerComponentVar.bindRoot(new AFunction() {
            public Object invoke(Object m) {
                // The argument is cast to IPersistentMap, so anything that is not a persistent map
                // fails here with a ClassCastException.
                return new WrapperManagerComponent((IPersistentMap) m, null);
            }
        });
        return WrapperManagerComponent.class;
    }
}
