/*
 * Starts a system in which the bus depends on a wrapper manager, registers one wrapper for the
 * :greet topic, and checks what send! returns for three different topics and payloads.
 */
package caldalix.components;

import static org.junit.jupiter.api.Assertions.assertEquals;

import caldalix.Clj;
import org.junit.jupiter.api.Test;

class BusTest {
    @Test
    void sendRunsThePayloadThroughTheTopicsActiveWrappers() {
        Object result = Clj.eval("(require '[caldalix.components.bus :as bus] '[caldalix.components.wrapper-manager :as wm]"
                + " '[caldalix.wrapper.core :as w] '[com.stuartsierra.component :as component])"
                + "(let [system (component/start-system (component/system-map"
                + "        :WrapperManager (wm/new-wrapperManager)"
                + "        :Bus (component/using (bus/new-bus) [:WrapperManager])))"
                + "      b (:Bus system)]"
                + "  (wm/register (:WrapperManager system) :greet :hi"
                + "    (reify w/Wrapper (before [_ p] (str \"hi \" p)) (after [_ r p] {:reply r})))"
                + "  [(bus/send! b :greet \"bob\") (bus/send! b :other \"bob\") (bus/send! b :other)])");
        // "bob" on :greet becomes "hi bob" and then {:reply "hi bob"}. On :other, which has no
        // wrappers, the payload comes back unchanged, and with no payload the result is nil.
        assertEquals(Clj.read("[{:reply \"hi bob\"} \"bob\" nil]"), result);
    }
}
