/*
 * Refers clojure.core into the namespace while Compiler.LOADER is bound on this thread to this
 * class's loader. The finally pops the binding even if refer throws, which keeps the thread's push
 * and pop paired.
 */
package caldalix.wrapper;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** (ns caldalix.wrapper.core): refers clojure.core with this class's loader bound. */
public final class core$loading__5569__auto____403 extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
        } finally {
            Var.popThreadBindings();
        }
    }
}
