/*
 * Checks how middleware entries compose: plain functions and vector entries whose keyword
 * arguments are taken from the middleware's own fields.
 */
package caldalix.components;

import static org.junit.jupiter.api.Assertions.assertEquals;

import caldalix.Clj;
import org.junit.jupiter.api.Test;

class MiddlewareTest {
    @Test
    void composesFnAndVectorEntriesFirstOutermost() {
        Object result = Clj.eval("(require '[caldalix.components.middleware :as mw])"
                + "(let [outer (fn [h] (fn [r] (h (conj r :outer))))"
                + "      tagged (fn [h a b] (fn [r] (h (conj r a b))))"
                + "      m (assoc (mw/new-middleware [outer [tagged :Dep :plain]]) :Dep :injected)]"
                + "  (((mw/wrap-mw m) identity) []))");
        // The [] is first changed by outer, giving [:outer]. Then the vector entry adds :injected,
        // the value of the middleware's :Dep, and the literal :plain, before identity returns the
        // result.
        assertEquals(Clj.read("[:outer :injected :plain]"), result);
    }
}
