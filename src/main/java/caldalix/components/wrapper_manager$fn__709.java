/*
 * Gives WrapperManager its root value, an empty map, only when it has no root yet, so loading the
 * namespace again keeps the existing value.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce WrapperManager {}) */
public final class wrapper_manager$fn__709 extends AFunction {
    public static final Var wrapperManagerVar = RT.var("caldalix.components.wrapper-manager", "WrapperManager");

    public Object invoke() {
        // Returns nil when a root exists, and the var itself after binding it.
        if (wrapperManagerVar.hasRoot())
            return null;
        wrapperManagerVar.bindRoot(PersistentArrayMap.EMPTY);
        return wrapperManagerVar;
    }
}
