/*
 * Gives the Handler var an empty-map root only when it has none; a repeat run returns null and
 * keeps the current root.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce Handler {}) */
public final class handler$fn__1703 extends AFunction {
    public static final Var handlerVar = RT.var("caldalix.components.handler", "Handler");

    public Object invoke() {
        if (handlerVar.hasRoot())
            return null;
        handlerVar.bindRoot(PersistentArrayMap.EMPTY);
        return handlerVar;
    }
}
