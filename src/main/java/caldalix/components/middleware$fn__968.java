/*
 * Gives the Middleware var an empty-map root only when it has none; a repeat run returns null and
 * leaves the existing root in place.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce Middleware {}) */
public final class middleware$fn__968 extends AFunction {
    public static final Var middlewareVar = RT.var("caldalix.components.middleware", "Middleware");

    public Object invoke() {
        if (middlewareVar.hasRoot())
            return null;
        middlewareVar.bindRoot(PersistentArrayMap.EMPTY);
        return middlewareVar;
    }
}
