package caldalix;

import clojure.lang.IMeta;
import clojure.lang.RT;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

/** Bounded requests to a server run by org.httpkit.server/run-server on a loopback port. */
public final class Http {
    private static final HttpClient client = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build();

    private Http() {
    }

    /** Sends method path (body if not null) to the port in the stop fn's metadata. */
    public static HttpResponse<String> send(Object stopFn, String method, String path, String body)
            throws IOException, InterruptedException {
        Object port = RT.get(((IMeta) stopFn).meta(), RT.keyword(null, "local-port"));
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path))
                .timeout(Duration.ofSeconds(10))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
                .build();
        return client.send(request, HttpResponse.BodyHandlers.ofString());
    }
}
