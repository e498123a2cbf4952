/*
 * Takes a protocol method cache and returns the dispatch function for ajax-get-or-ws-handshake-fn.
 * A value that implements SenteCommunicator is served directly; any other value is resolved
 * through -cache-protocol-fn.
 */
package caldalix.components;

import caldalix.components.sente.SenteCommunicator;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Var;

/** Method builder of SenteCommunicator/ajax-get-or-ws-handshake-fn. */
public final class sente$fn__12160 extends AFunction {
    public static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        AFunction method = new AFunction() {
            public Object invoke(Object self) {
                if (self instanceof SenteCommunicator)
                    return ((SenteCommunicator) self).ajax_get_or_ws_handshake_fn();
                // Fallback: -cache-protocol-fn looks up an implementation for self's class and
                // returns a function, which is then called with self.
                return ((IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, self, SenteCommunicator.class, null)).invoke(self);
            }
        };
        // -cache-protocol-fn reads and replaces this field on the function, so it is set before
        // the function is handed out.
        method.__methodImplCache = (MethodImplCache) cache;
        return method;
    }
}
