/*
 * Installs map->SenteCommunicatorComponent as a function that builds the record from a field map
 * with null metadata, then returns the record class.
 */
package caldalix.components;

import caldalix.components.sente.SenteCommunicatorComponent;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defrecord SenteCommunicatorComponent ...): binds map->SenteCommunicatorComponent, returns the class. */
public final class sente$fn__12224 extends AFunction {
    public static final Var mapToSenteCommunicatorComponentVar = RT.var("caldalix.components.sente", "map->SenteCommunicatorComponent");

    public Object invoke() {
        mapToSenteCommunicatorComponentVar.bindRoot(new AFunction() {
            public Object invoke(Object m) {
                // A non-map argument fails this cast with a ClassCastException.
                return new SenteCommunicatorComponent((IPersistentMap) m, null);
            }
        });
        return SenteCommunicatorComponent.class;
    }
}
