/*
 * Creates a HandlerComponent with no fields by calling map->HandlerComponent through its var,
 * which must already be bound.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn new-handler [] (map->HandlerComponent {})) */
public final class handler$new_handler extends AFunction {
    public static final Var mapToHandlerComponentVar = RT.var("caldalix.components.handler", "map->HandlerComponent");

    public Object invoke() {
        return ((IFn) mapToHandlerComponentVar.getRawRoot()).invoke(PersistentArrayMap.EMPTY);
    }
}
