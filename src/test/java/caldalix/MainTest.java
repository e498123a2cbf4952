/*
 * Starts the whole service through main.main with port 0 and captures what it prints to learn the
 * real port. It then requests /sitemap from that port and checks that the user route is listed.
 */
package caldalix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

class MainTest {
    @Test
    void startsTheServiceAndServesTheSitemap() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output is redirected here because the chosen port can only be read from the
        // printed URL.
        System.setOut(new PrintStream(printed, true));
        try {
            main.main(new String[]{"0"});
        } finally {
            // The original stream is restored in finally, so a failing start does not leave later
            // output captured.
            System.setOut(out);
        }
        Matcher port = Pattern.compile("http://localhost:(\\d+)/").matcher(printed.toString());
        assertTrue(port.find(), printed.toString());
        HttpResponse<String> response = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port.group(1) + "/sitemap")).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode());
        // The entries are compared as a set, so the position of the user route in the sitemap does
        // not affect the result.
        assertTrue(RT.booleanCast(RT.contains(RT.set(RT.seqToArray(RT.seq(ServicesSystem.json(response)))),
                Clojure.read("{\"path\" \"/users/:id\" \"handler\" \"user\"}"))), response.body());
    }
}
