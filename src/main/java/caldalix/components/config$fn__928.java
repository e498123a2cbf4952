/*
 * Binds map->ConfigComponent to a function that wraps a map as a ConfigComponent with no metadata,
 * then returns the record class.
 */
package caldalix.components;

import caldalix.components.config.ConfigComponent;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defrecord ConfigComponent ...): binds map->ConfigComponent, returns the class. */
public final class config$fn__928 extends AFunction {
    public static final Var mapToConfigComponentVar = RT.var("caldalix.components.config", "map->ConfigComponent");

    public Object invoke() {
        mapToConfigComponentVar.bindRoot(new AFunction() {
            public Object invoke(Object m) {
                // The cast requires a persistent map; null gives an empty record.
                return new ConfigComponent((IPersistentMap) m, null);
            }
        });
        return ConfigComponent.class;
    }
}
