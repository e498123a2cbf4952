/*
 * Loads what the web-server namespace depends on. Calling it refers clojure.core into the current
 * namespace, then requires the component, http-kit server and handler namespaces in one call, so
 * their vars are bound before the web-server functions use them.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** (ns caldalix.components.web-server (:require ...)): refers clojure.core and requires com.stuartsierra.component, org.httpkit.server, caldalix.components.handler with this class's loader bound. */
public final class web_server$loading__5569__auto____12268 extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var requireVar = RT.var("clojure.core", "require");
    public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    public static final Symbol componentSymbol = Symbol.intern(null, "com.stuartsierra.component");
    public static final Symbol httpKitServerSymbol = Symbol.intern(null, "org.httpkit.server");
    public static final Symbol handlerSymbol = Symbol.intern(null, "caldalix.components.handler");

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader while the requires run, so the namespaces
        // they load resolve through the same loader as this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
            return ((IFn) requireVar.getRawRoot()).invoke(componentSymbol, httpKitServerSymbol, handlerSymbol);
        } finally {
            // Popping in finally restores the earlier bindings even when refer or require throws.
            Var.popThreadBindings();
        }
    }
}
