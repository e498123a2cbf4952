/*
 * Binds the State var's root to an empty map on the first run and returns the var; later runs
 * return null and leave the root untouched.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce State {}) */
public final class state$fn__575 extends AFunction {
    public static final Var stateVar = RT.var("caldalix.components.state", "State");

    public Object invoke() {
        if (stateVar.hasRoot())
            return null;
        stateVar.bindRoot(PersistentArrayMap.EMPTY);
        return stateVar;
    }
}
