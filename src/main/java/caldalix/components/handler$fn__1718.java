/*
 * Binds map->HandlerComponent to a function that wraps a map as a HandlerComponent with no
 * metadata, then returns the record class.
 */
package caldalix.components;

import caldalix.components.handler.HandlerComponent;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defrecord HandlerComponent ...): binds map->HandlerComponent, returns the class. */
public final class handler$fn__1718 extends AFunction {
    public static final Var mapToHandlerComponentVar = RT.var("caldalix.components.handler", "map->HandlerComponent");

    public Object invoke() {
        mapToHandlerComponentVar.bindRoot(new AFunction() {
            public Object invoke(Object m) {
                // The cast requires a persistent map; null gives an empty record.
                return new HandlerComponent((IPersistentMap) m, null);
            }
        });
        return HandlerComponent.class;
    }
}
