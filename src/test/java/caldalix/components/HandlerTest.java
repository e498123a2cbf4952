/*
 * Starts a handler component that takes its routes from a router and its resources from two other
 * components, A and B. A middleware adds the X-Mw header. The handler is served with http-kit on a
 * loopback port, and the test checks route parameters, the header, a second route and an unmatched
 * path.
 */
package caldalix.components;

import static org.junit.jupiter.api.Assertions.assertEquals;

import caldalix.Clj;
import caldalix.Http;
import clojure.lang.IFn;
import java.net.http.HttpResponse;
import org.junit.jupiter.api.Test;

class HandlerTest {

    @Test
    void routesReachTheResourcesOfAnyDependencyThroughTheMiddleware() throws Exception {
        IFn stop = (IFn) Clj.eval("(require '[caldalix.components.handler :as h] '[caldalix.components.middleware :as mw]"
                + " '[com.stuartsierra.component :as component] '[org.httpkit.server :as hk])"
                + "(let [system (component/start-system (component/system-map"
                + "        :Router {:routes [\"/\" {\"a\" {[\"/\" :id] :a} \"b\" :b}]}"
                + "        :Middleware (mw/new-middleware [(fn [f] #(some-> (f %) (assoc-in [:headers \"X-Mw\"] \"yes\")))])"
                + "        :A {:resources {:a #(hash-map :status 200 :body (pr-str (:route-params %)))}}"
                + "        :B {:resources {:b (constantly {:status 200 :body \"b\"})}}"
                + "        :Handler (component/using (h/new-handler) [:Router :Middleware :A :B])))]"
                + "  (hk/run-server (h/handler (:Handler system)) {:port 0 :ip \"127.0.0.1\"}))");
        try {
            HttpResponse<String> a = Http.send(stop, "GET", "/a/42", null);
            // The :id segment of /a/42 arrives as the string "42", which resource :a prints as its
            // route parameters.
            assertEquals("{:id \"42\"}", a.body());
            assertEquals("yes", a.headers().firstValue("X-Mw").orElse(null));
            assertEquals("b", Http.send(stop, "GET", "/b", null).body());
            assertEquals(404, Http.send(stop, "GET", "/c", null).statusCode());
        } finally {
            // The server is stopped in finally, so its port is released even when an assertion
            // fails.
            stop.invoke();
        }
    }
}
