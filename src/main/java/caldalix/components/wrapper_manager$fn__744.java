/*
 * Builds the dispatch function for the protocol method wrap-with, with two arities: a workflow
 * alone, or a workflow and a handler. Each arity calls the matching wrap_with overload on
 * WrapperManager implementers. For other receivers it resolves the class's extension through
 * -cache-protocol-fn and calls it with the same arguments.
 */
package caldalix.components;

import caldalix.components.wrapper_manager.WrapperManager;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Var;

/** Method builder of WrapperManager/wrap-with. */
public final class wrapper_manager$fn__744 extends AFunction {
    public static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        AFunction method = new AFunction() {
            public Object invoke(Object self, Object workflow) {
                if (self instanceof WrapperManager)
                    return ((WrapperManager) self).wrap_with(workflow);
                return ((IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, self, WrapperManager.class, null)).invoke(self, workflow);
            }

            // Same dispatch as the one-argument arity, passing the handler along.
            public Object invoke(Object self, Object workflow, Object handler) {
                if (self instanceof WrapperManager)
                    return ((WrapperManager) self).wrap_with(workflow, handler);
                return ((IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, self, WrapperManager.class, null)).invoke(self, workflow, handler);
            }
        };
        // Both arities share this cache, held on the returned function.
        method.__methodImplCache = (MethodImplCache) cache;
        return method;
    }
}
