/*
 * Exercises config reads, writes and deletes by path on one config built from a nested map.
 */
package caldalix.components;

import static org.junit.jupiter.api.Assertions.assertEquals;

import caldalix.Clj;
import org.junit.jupiter.api.Test;

class ConfigTest {
    @Test
    void readsBackStoresAndDeletes() {
        Object result = Clj.eval("(require '[caldalix.components.config :as c])"
                + "(let [cfg (c/new-config {:web-server {:port 8080}})]"
                + "[(c/retrieve cfg [:web-server :port]) (c/store! cfg [:db :url] \"mem\") (c/retrieve cfg [:db])"
                + " (c/delete! cfg [:web-server :port]) (c/retrieve cfg [:web-server])])");
        // store! returns the stored "mem", and delete! returns the removed 8080 while leaving an
        // empty map under :web-server.
        assertEquals(Clj.read("[8080 \"mem\" {:url \"mem\"} 8080 {}]"), result);
    }
}
