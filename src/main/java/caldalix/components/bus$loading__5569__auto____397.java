/*
 * Sets up the namespace. It refers clojure.core, then requires
 * caldalix.components.wrapper-manager, and returns the result of require.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** (ns caldalix.components.bus (:require ...)): refers clojure.core and requires caldalix.components.wrapper-manager with this class's loader bound. */
public final class bus$loading__5569__auto____397 extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var requireVar = RT.var("clojure.core", "require");
    public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    public static final Symbol wrapperManagerSymbol = Symbol.intern(null, "caldalix.components.wrapper-manager");

    public Object invoke() {
        // Binding Compiler.LOADER to this class's loader makes the required namespace load through
        // it. The push happens before try, so the pop in finally always matches a push that
        // succeeded.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
            return ((IFn) requireVar.getRawRoot()).invoke(wrapperManagerSymbol);
        } finally {
            // Pops even when refer or require throws, so the thread's bindings are left as they
            // were.
            Var.popThreadBindings();
        }
    }
}
