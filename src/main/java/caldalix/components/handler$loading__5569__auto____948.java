/*
 * Sets up the namespace. It refers clojure.core, then requires caldalix.components.middleware and
 * bidi.ring in a single require call, and returns that call's result.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** (ns caldalix.components.handler (:require ...)): refers clojure.core and requires caldalix.components.middleware, bidi.ring with this class's loader bound. */
public final class handler$loading__5569__auto____948 extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var requireVar = RT.var("clojure.core", "require");
    public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    public static final Symbol middlewareSymbol = Symbol.intern(null, "caldalix.components.middleware");
    public static final Symbol bidiRingSymbol = Symbol.intern(null, "bidi.ring");

    public Object invoke() {
        // Binding Compiler.LOADER to this class's loader makes both required namespaces load
        // through it. The push comes before try, so the pop in finally always has a matching push.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
            return ((IFn) requireVar.getRawRoot()).invoke(middlewareSymbol, bidiRingSymbol);
        } finally {
            // Runs even when refer or require throws, so the thread's bindings are restored.
            Var.popThreadBindings();
        }
    }
}
