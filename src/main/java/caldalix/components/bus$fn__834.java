/*
 * Builds the dispatch function behind the send! protocol method and installs the given method
 * cache on it before returning it.
 */
package caldalix.components;

import caldalix.components.bus.Bus;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Var;

/** Method builder of Bus/send!. */
public final class bus$fn__834 extends AFunction {
    public static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        AFunction method = new AFunction() {
            public Object invoke(Object self, Object topic) {
                // Instances of the Bus interface are called directly. Any other value goes through
                // -cache-protocol-fn, which finds the implementation for that value's class, and
                // the same call is then repeated on that implementation.
                if (self instanceof Bus)
                    return ((Bus) self).send_BANG_(topic);
                return ((IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, self, Bus.class, null)).invoke(self, topic);
            }

            public Object invoke(Object self, Object topic, Object payload) {
                if (self instanceof Bus)
                    return ((Bus) self).send_BANG_(topic, payload);
                return ((IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, self, Bus.class, null)).invoke(self, topic, payload);
            }
        };
        // The cast expects the argument to be a MethodImplCache.
        method.__methodImplCache = (MethodImplCache) cache;
        return method;
    }
}
