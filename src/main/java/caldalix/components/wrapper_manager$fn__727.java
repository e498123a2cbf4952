/*
 * Builds the dispatch function for the protocol method register. It calls register directly on
 * WrapperManager implementers. For any other receiver it looks up the class's extension through
 * -cache-protocol-fn and calls it with the receiver, workflow, wrapper id and wrapper.
 */
package caldalix.components;

import caldalix.components.wrapper_manager.WrapperManager;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Var;

/** Method builder of WrapperManager/register. */
public final class wrapper_manager$fn__727 extends AFunction {
    public static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        AFunction method = new AFunction() {
            public Object invoke(Object self, Object workflow, Object wrapperId, Object wrapper) {
                if (self instanceof WrapperManager)
                    return ((WrapperManager) self).register(workflow, wrapperId, wrapper);
                return ((IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, self, WrapperManager.class, null)).invoke(self, workflow, wrapperId, wrapper);
            }
        };
        // -cache-protocol-fn reads and updates this cache when it resolves extensions for classes
        // that do not implement the interface.
        method.__methodImplCache = (MethodImplCache) cache;
        return method;
    }
}
