/*
 * Builds an unstarted SenteCommunicatorComponent with no fields. start reads :Bus from the record,
 * so a :Bus entry must be added before start is called.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn new-senteCommunicator [] (map->SenteCommunicatorComponent {})) */
public final class sente$new_senteCommunicator extends AFunction {
    public static final Var mapToSenteCommunicatorComponentVar = RT.var("caldalix.components.sente", "map->SenteCommunicatorComponent");

    public Object invoke() {
        // Calls through the var, so a rebound constructor is picked up.
        return ((IFn) mapToSenteCommunicatorComponentVar.getRawRoot()).invoke(PersistentArrayMap.EMPTY);
    }
}
