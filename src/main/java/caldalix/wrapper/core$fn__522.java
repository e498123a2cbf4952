/*
 * Gives the Wrapper var an empty map as its root only when it has none yet; otherwise it returns
 * null and keeps the existing value, so running it again never resets it.
 */
package caldalix.wrapper;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce Wrapper {}) */
public final class core$fn__522 extends AFunction {
    public static final Var wrapperVar = RT.var("caldalix.wrapper.core", "Wrapper");

    public Object invoke() {
        if (wrapperVar.hasRoot())
            return null;
        wrapperVar.bindRoot(PersistentArrayMap.EMPTY);
        return wrapperVar;
    }
}
