/*
 * Takes a protocol method cache and returns the dispatch function for store!, which takes self, an
 * id path and a value. A value implementing State is called directly; otherwise -cache-protocol-fn
 * supplies the implementation.
 */
package caldalix.components;

import caldalix.components.state.State;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Var;

/** Method builder of State/store!. */
public final class state$fn__606 extends AFunction {
    public static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        AFunction method = new AFunction() {
            public Object invoke(Object self, Object idPath, Object value) {
                if (self instanceof State)
                    return ((State) self).store_BANG_(idPath, value);
                // idPath and value are forwarded unchanged to the implementation that
                // -cache-protocol-fn found for self's class.
                return ((IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, self, State.class, null)).invoke(self, idPath, value);
            }
        };
        // -cache-protocol-fn reads and updates this field, so it must hold the cache before the
        // first call.
        method.__methodImplCache = (MethodImplCache) cache;
        return method;
    }
}
