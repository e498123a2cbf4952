package caldalix;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;

import java.net.http.HttpResponse;

/** The system as caldalix.main joins and starts it, on a free loopback port. */
public final class ServicesSystem implements AutoCloseable {
    static final IFn READ_STR = Clojure.var("clojure.data.json", "read-str");
    final Object webServer;
    final Object server;

    public ServicesSystem() {
        webServer = RT.get(main.start(0), RT.keyword(null, "WebServer"));
        server = RT.get(webServer, RT.keyword(null, "server"));
    }

    /** Sends method path with json as body (none when null). */
    public HttpResponse<String> send(String method, String path, String json) throws Exception {
        return Http.send(server, method, path, json);
    }

    /** A JSON body as Clojure data, keys as strings. */
    public static Object json(HttpResponse<String> response) {
        return READ_STR.invoke(response.body());
    }

    public void close() {
        Clojure.var("com.stuartsierra.component", "stop").invoke(webServer);
    }
}
