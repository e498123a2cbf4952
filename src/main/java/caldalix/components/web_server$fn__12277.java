/*
 * Takes a protocol method cache and returns the one-argument dispatch function for server. Values
 * that implement WebServer are served directly; any other value is resolved through
 * -cache-protocol-fn.
 */
package caldalix.components;

import caldalix.components.web_server.WebServer;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Var;

/** Method builder of WebServer/server. */
public final class web_server$fn__12277 extends AFunction {
    public static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        AFunction method = new AFunction() {
            public Object invoke(Object self) {
                if (self instanceof WebServer)
                    return ((WebServer) self).server();
                // -cache-protocol-fn looks up the implementation for self's class and returns it,
                // and that implementation is then called with self.
                return ((IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, self, WebServer.class, null)).invoke(self);
            }
        };
        // -cache-protocol-fn reads and replaces this field, so it is set before the function is
        // handed out.
        method.__methodImplCache = (MethodImplCache) cache;
        return method;
    }
}
