/*
 * Takes a protocol method cache and returns the dispatch function for send!, which takes self,
 * uid, event type and payload. Implementers of SenteCommunicator are called directly; other values
 * are resolved through -cache-protocol-fn.
 */
package caldalix.components;

import caldalix.components.sente.SenteCommunicator;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Var;

/** Method builder of SenteCommunicator/send!. */
public final class sente$fn__12193 extends AFunction {
    public static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        AFunction method = new AFunction() {
            public Object invoke(Object self, Object uid, Object eventType, Object payload) {
                if (self instanceof SenteCommunicator)
                    return ((SenteCommunicator) self).send_BANG_(uid, eventType, payload);
                // uid, eventType and payload are passed unchanged to whichever implementation
                // -cache-protocol-fn returns for self's class.
                return ((IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, self, SenteCommunicator.class, null)).invoke(self, uid, eventType, payload);
            }
        };
        // The fallback path reads and replaces this cache field, so it is set before the function
        // is handed out.
        method.__methodImplCache = (MethodImplCache) cache;
        return method;
    }
}
