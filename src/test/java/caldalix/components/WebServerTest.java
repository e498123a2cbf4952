/*
 * Starts web-server components on port 0 and reaches them through the stop function their server
 * accessor returns, whose metadata carries the actual port.
 */
package caldalix.components;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import caldalix.Clj;
import caldalix.Http;
import clojure.java.api.Clojure;
import clojure.lang.IFn;
import java.io.IOException;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WebServerTest {
    private static final IFn server = Clojure.var("caldalix.components.web-server", "server");
    private static final IFn stop = Clojure.var("com.stuartsierra.component", "stop");

    @BeforeAll
    static void load() {
        Clj.eval("(require '[caldalix.components.web-server :as ws] '[caldalix.components.handler :as h]"
                + " '[com.stuartsierra.component :as component])");
    }

    @Test
    void servesTheInjectedHandlerAfterStartAndNothingAfterStop() throws Exception {
        Object webServer = Clj.eval("(:WebServer (component/start-system (component/system-map"
                + "  :Handler (reify h/Handler (handler [_] (constantly {:status 200 :body \"served\"})))"
                + "  :WebServer (component/using (ws/new-web-server 0 nil {:ip \"127.0.0.1\"}) {:handler :Handler}))))");
        Object stopFn = server.invoke(webServer);
        assertEquals("served", Http.send(stopFn, "GET", "/", null).body());
        stop.invoke(webServer);
        // After the component stops nothing listens on that port, so the request fails with an
        // IOException.
        assertThrows(IOException.class, () -> Http.send(stopFn, "GET", "/", null));
    }

    @Test
    void servesAPlainRingFnAsIs() throws Exception {
        // Here the server is given a plain ring function with no Handler component and no options
        // map.
        Object webServer = Clj.eval("(component/start (ws/new-web-server 0 (constantly {:status 200 :body \"plain\"})))");
        try {
            assertEquals("plain", Http.send(server.invoke(webServer), "GET", "/", null).body());
        } finally {
            // Stopped in finally, so the port is freed even when the assertion fails.
            stop.invoke(webServer);
        }
    }
}
