/*
 * Takes a protocol method cache and builds the dispatch function for retrieve, which takes self
 * and an id path. State implementers answer directly; any other value is resolved through
 * -cache-protocol-fn.
 */
package caldalix.components;

import caldalix.components.state.State;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Var;

/** Method builder of State/retrieve. */
public final class state$fn__621 extends AFunction {
    public static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        AFunction method = new AFunction() {
            public Object invoke(Object self, Object idPath) {
                if (self instanceof State)
                    return ((State) self).retrieve(idPath);
                // The implementation found for self's class by -cache-protocol-fn is called with
                // self and idPath.
                return ((IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, self, State.class, null)).invoke(self, idPath);
            }
        };
        // The fallback path reads and replaces this cache field, so it is set before the function
        // is handed out.
        method.__methodImplCache = (MethodImplCache) cache;
        return method;
    }
}
