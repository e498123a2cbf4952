/*
 * Checks the sitemap service over HTTP against the full running system, and checks its path-walk
 * function directly on a nested route.
 */
package caldalix.sitemap;

import caldalix.ServicesSystem;
import clojure.java.api.Clojure;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class SitemapServiceTest {
    @Test
    void sitemapListsEveryRouteOfTheRouterWithItsFullPath() throws Exception {
        try (ServicesSystem system = new ServicesSystem()) {
            // The entries are compared as a vector, so their order must follow the router's route
            // order.
            assertEquals(Clojure.read("[{\"path\" \"/users\" \"handler\" \"users\"} {\"path\" \"/users/:id\" \"handler\" \"user\"}"
                            + " {\"path\" \"/logins\" \"handler\" \"logins\"} {\"path\" \"/sitemap\" \"handler\" \"sitemap\"}"
                            + " {\"path\" \"/chsk\" \"handler\" \"chsk\"}]"),
                    ServicesSystem.json(system.send("GET", "/sitemap", null)));
        }
    }

    @Test
    void pathWalkJoinsNestedMapsVectorsAndPatternsInRouteOrder() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("caldalix.sitemap.service"));
        Object route = Clojure.read("[\"/api\" [[\"/v1\" {\"/a\" :a [\"/b/\" :x \".json\"] :b}] [:k [[\"\" :c]]]]]");
        // "/api", "/v1" and "/a" join into "/api/v1/a". The pattern ["/b/" :x ".json"] becomes
        // "/b/:x.json". The keyword :k joins as ":k", and "" adds nothing, giving "/api:k".
        assertEquals(Clojure.read("[[\"/api/v1/a\" :a] [\"/api/v1/b/:x.json\" :b] [\"/api:k\" :c]]"),
                Clojure.var("caldalix.sitemap.service", "path-walk").invoke(Clojure.var("clojure.core", "vector"), route));
    }
}
