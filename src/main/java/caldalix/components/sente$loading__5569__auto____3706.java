/*
 * Sets up the caldalix.components.sente namespace. It refers clojure.core into the namespace, then
 * requires com.stuartsierra.component, taoensso.sente, the sente http-kit server adapter and
 * caldalix.components.bus, and returns what require returns.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** (ns caldalix.components.sente (:require ...)): refers clojure.core and requires com.stuartsierra.component, taoensso.sente, taoensso.sente.server-adapters.http-kit, caldalix.components.bus with this class's loader bound. */
public final class sente$loading__5569__auto____3706 extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var requireVar = RT.var("clojure.core", "require");
    public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    public static final Symbol componentSymbol = Symbol.intern(null, "com.stuartsierra.component");
    public static final Symbol senteSymbol = Symbol.intern(null, "taoensso.sente");
    public static final Symbol httpKitAdapterSymbol = Symbol.intern(null, "taoensso.sente.server-adapters.http-kit");
    public static final Symbol busSymbol = Symbol.intern(null, "caldalix.components.bus");

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader for the current thread, so the namespaces
        // required below load through the same class loader.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
            return ((IFn) requireVar.getRawRoot()).invoke(componentSymbol, senteSymbol, httpKitAdapterSymbol, busSymbol);
        } finally {
            // Runs in finally, so the binding is popped even when refer or require throws; a push
            // without a matching pop would leave the loader binding in effect for later code on
            // this thread.
            Var.popThreadBindings();
        }
    }
}
