/*
 * Builds the dispatch function behind the handler protocol method and attaches the given method
 * cache to it.
 */
package caldalix.components;

import caldalix.components.handler.Handler;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Var;

/** Method builder of Handler/handler. */
public final class handler$fn__1706 extends AFunction {
    public static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        AFunction method = new AFunction() {
            public Object invoke(Object self) {
                // A Handler instance is called directly. Any other value is resolved by
                // -cache-protocol-fn for its class, and the one-argument call is then repeated on
                // the result.
                if (self instanceof Handler)
                    return ((Handler) self).handler();
                return ((IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, self, Handler.class, null)).invoke(self);
            }
        };
        // The cast expects a MethodImplCache argument.
        method.__methodImplCache = (MethodImplCache) cache;
        return method;
    }
}
