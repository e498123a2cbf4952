/*
 * Checks that registering, deactivating, activating and unregistering wrappers for a flow changes
 * which before calls wrap-with applies. Each tag wrapper appends its name to the payload.
 */
package caldalix.components;

import static org.junit.jupiter.api.Assertions.assertEquals;

import caldalix.Clj;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WrapperManagerTest {
    @BeforeAll
    static void load() {
        Clj.eval("(require '[caldalix.components.wrapper-manager :as wm] '[caldalix.wrapper.core :as w])"
                + "(defn tag [n] (reify w/Wrapper (before [_ p] (conj p n)) (after [_ r p] r)))");
    }

    @Test
    void registerDeactivateActivateUnregisterChangeWhatIsApplied() {
        Object result = Clj.eval("(let [m (wm/new-wrapperManager) run #((wm/wrap-with m :flow) [])]"
                + "(wm/register m :flow :a (tag :a)) (wm/register m :flow :b (tag :b))"
                + "[(run) (do (wm/deactivate m :flow :a) (run)) (do (wm/activate m :flow :a) (run))"
                + " (do (wm/unregister m :flow :b) (run)) ((wm/wrap-with m :other) [])])");
        // Both active gives [:a :b]; deactivating :a gives [:b]; reactivating gives [:a :b] again;
        // removing :b gives [:a]; the unused flow :other applies nothing.
        assertEquals(Clj.read("[[:a :b] [:b] [:a :b] [:a] []]"), result);
    }

    @Test
    void rewrappingAWrappedHandlerDoesNotStack() {
        Object result = Clj.eval("(let [m (wm/new-wrapperManager)]"
                + "(wm/register m :flow :a (tag :a))"
                + "((wm/wrap-with m :flow (wm/wrap-with m :flow vec)) []))");
        assertEquals(Clj.read("[:a]"), result);
    }
}
