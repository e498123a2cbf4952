/*
 * Loads what the sitemap service namespace depends on. It refers clojure.core, then requires the
 * component library and clojure.data.json, whose write-str the sitemap resource calls through a
 * var.
 */
package caldalix.sitemap;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** (ns caldalix.sitemap.service (:require ...)): refers clojure.core and requires com.stuartsierra.component, clojure.data.json with this class's loader bound. */
public final class service$loading__5569__auto____12310 extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var requireVar = RT.var("clojure.core", "require");
    public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    public static final Symbol componentSymbol = Symbol.intern(null, "com.stuartsierra.component");
    public static final Symbol jsonSymbol = Symbol.intern(null, "clojure.data.json");

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader while the requires run, so they load
        // through that loader.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
            return ((IFn) requireVar.getRawRoot()).invoke(componentSymbol, jsonSymbol);
        } finally {
            // Restores the earlier bindings in finally even if a require throws.
            Var.popThreadBindings();
        }
    }
}
