/*
 * Loads what the wrapper-manager namespace depends on. It refers clojure.core into the current
 * namespace and then requires the state and wrapper.core namespaces, whose functions
 * WrapperManagerComponent calls through vars.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** (ns caldalix.components.wrapper-manager (:require ...)): refers clojure.core and requires caldalix.components.state, caldalix.wrapper.core with this class's loader bound. */
public final class wrapper_manager$loading__5569__auto____399 extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var requireVar = RT.var("clojure.core", "require");
    public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    public static final Symbol stateSymbol = Symbol.intern(null, "caldalix.components.state");
    public static final Symbol wrapperCoreSymbol = Symbol.intern(null, "caldalix.wrapper.core");

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader for the duration, so the required
        // namespaces load through it.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
            return ((IFn) requireVar.getRawRoot()).invoke(stateSymbol, wrapperCoreSymbol);
        } finally {
            // The pop in finally restores the earlier bindings even if a require throws.
            Var.popThreadBindings();
        }
    }
}
