package caldalix;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

/** The services joined as caldalix.main joins them, served on a free loopback port. */
public final class ServicesSystem implements AutoCloseable {
    static final String START = "(do (require 'com.stuartsierra.component 'caldalix.user.dal 'caldalix.user.service"
            + " 'caldalix.user.login.service 'caldalix.sitemap.service 'caldalix.components.middleware"
            + " 'caldalix.components.handler 'caldalix.components.web-server)"
            + " (let [using com.stuartsierra.component/using"
            + "       ws (:WebServer (com.stuartsierra.component/start-system (com.stuartsierra.component/system-map"
            + "   :UserDal (caldalix.user.dal/new-dal)"
            + "   :UserService (using (caldalix.user.service/new-userService) [:UserDal])"
            + "   :UserLoginService (using (caldalix.user.login.service/new-userLoginService) [:UserDal])"
            + "   :Router {:routes [\"/\" {\"users\" {\"\" :users [\"/\" :id] :user} \"logins\" :logins"
            + "                           \"sitemap\" :sitemap \"chsk\" :chsk}]}"
            + "   :SitemapService (using (caldalix.sitemap.service/new-sitemapService) [:Router])"
            + "   :Middleware (caldalix.components.middleware/new-middleware [])"
            + "   :Handler (using (caldalix.components.handler/new-handler)"
            + "                   [:Router :Middleware :UserService :UserLoginService :SitemapService])"
            + "   :WebServer (using (caldalix.components.web-server/new-web-server 0) {:handler :Handler}))))]"
            + "   [(:local-port (meta (:server ws))) #(com.stuartsierra.component/stop ws)]))";
    static final IFn READ_STR = Clojure.var("clojure.data.json", "read-str");
    final HttpClient client = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build();
    final String base;
    final IFn stop;

    public ServicesSystem() {
        Object started = Clojure.var("clojure.core", "load-string").invoke(START);
        base = "http://127.0.0.1:" + RT.nth(started, 0);
        stop = (IFn) RT.nth(started, 1);
        Clojure.var("clojure.core", "require").invoke(Clojure.read("clojure.data.json"));
    }

    /** Sends method path with json as body (none when null). */
    public HttpResponse<String> send(String method, String path, String json) throws Exception {
        HttpRequest.BodyPublisher body = json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json);
        HttpRequest request = HttpRequest.newBuilder(URI.create(base + path)).timeout(Duration.ofSeconds(10)).method(method, body).build();
        return client.send(request, HttpResponse.BodyHandlers.ofString());
    }

    /** A JSON body as Clojure data, keys as strings. */
    public static Object json(HttpResponse<String> response) {
        return READ_STR.invoke(response.body());
    }

    public void close() {
        stop.invoke();
    }
}
