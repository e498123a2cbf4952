/*
 * Installs map->StateComponent as a function that builds the record from a field map with null
 * metadata, then returns the record class. new-state builds its components through this function.
 */
package caldalix.components;

import caldalix.components.state.StateComponent;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defrecord StateComponent ...): binds map->StateComponent, returns the class. */
public final class state$fn__655 extends AFunction {
    public static final Var mapToStateComponentVar = RT.var("caldalix.components.state", "map->StateComponent");

    public Object invoke() {
        mapToStateComponentVar.bindRoot(new AFunction() {
            public Object invoke(Object m) {
                // A non-map argument fails this cast with a ClassCastException.
                return new StateComponent((IPersistentMap) m, null);
            }
        });
        return StateComponent.class;
    }
}
