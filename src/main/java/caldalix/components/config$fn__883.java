/*
 * Gives the Config var an empty-map root only when it has none; a repeat run returns null and
 * keeps the existing root.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce Config {}) */
public final class config$fn__883 extends AFunction {
    public static final Var configVar = RT.var("caldalix.components.config", "Config");

    public Object invoke() {
        if (configVar.hasRoot())
            return null;
        configVar.bindRoot(PersistentArrayMap.EMPTY);
        return configVar;
    }
}
