/*
 * Builds the dispatch function for the protocol method unregister. Given the protocol's method
 * cache, it returns a function that calls unregister directly when the receiver implements
 * WrapperManager. Otherwise it asks -cache-protocol-fn for the extension that matches the
 * receiver's class and calls it with the same arguments.
 */
package caldalix.components;

import caldalix.components.wrapper_manager.WrapperManager;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Var;

/** Method builder of WrapperManager/unregister. */
public final class wrapper_manager$fn__712 extends AFunction {
    public static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        AFunction method = new AFunction() {
            public Object invoke(Object self, Object workflow, Object wrapperId) {
                if (self instanceof WrapperManager)
                    return ((WrapperManager) self).unregister(workflow, wrapperId);
                return ((IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, self, WrapperManager.class, null)).invoke(self, workflow, wrapperId);
            }
        };
        // The cache is stored on the returned function so that -cache-protocol-fn can find and
        // record the extensions per class.
        method.__methodImplCache = (MethodImplCache) cache;
        return method;
    }
}
