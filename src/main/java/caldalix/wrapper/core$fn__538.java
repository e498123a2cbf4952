/*
 * Builds the dispatch function for the protocol method after, which takes a response and then a
 * payload. A Wrapper instance is called directly; any other value is resolved through
 * -cache-protocol-fn using the method cache stored on the function.
 */
package caldalix.wrapper;

import caldalix.wrapper.core.Wrapper;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Var;

/** Method builder of Wrapper/after. */
public final class core$fn__538 extends AFunction {
    public static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        AFunction method = new AFunction() {
            public Object invoke(Object self, Object response, Object payload) {
                if (self instanceof Wrapper)
                    return ((Wrapper) self).after(response, payload);
                // This call passes the arguments in the same order, self, response, payload, so
                // extended types receive the same signature as Wrapper implementations.
                return ((IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, self, Wrapper.class, null)).invoke(self, response, payload);
            }
        };
        method.__methodImplCache = (MethodImplCache) cache;
        return method;
    }
}
