/*
 * Gives the Bus var an empty-map root only when it has none; on a second run it returns null and
 * leaves the existing root untouched.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce Bus {}) */
public final class bus$fn__831 extends AFunction {
    public static final Var busVar = RT.var("caldalix.components.bus", "Bus");

    public Object invoke() {
        if (busVar.hasRoot())
            return null;
        busVar.bindRoot(PersistentArrayMap.EMPTY);
        return busVar;
    }
}
