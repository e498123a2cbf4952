/*
 * Checks path-based store, retrieve, update, delete and snapshot on a state component, along with
 * the private wrapper registration functions.
 */
package caldalix.components;

import static org.junit.jupiter.api.Assertions.assertEquals;

import caldalix.Clj;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StateTest {
    @BeforeAll
    static void load() {
        Clj.eval("(require '[caldalix.components.state :as s])");
    }

    @Test
    void storesRetrievesUpdatesDeletes() {
        Object result = Clj.eval("(let [st (s/new-state {:a {:keep 0}})]"
                + "[(s/store! st [:a :b] 1) (s/retrieve st [:a :b]) (s/update! st [:a :b] #(+ % 10))"
                + " (s/snapshot st) (s/delete! st [:a :b]) (s/snapshot st)])");
        // update! returns the new value 11, and delete! returns the removed 11; the sibling :keep
        // survives both calls.
        assertEquals(Clj.read("[1 1 11 {:a {:keep 0 :b 11}} 11 {:a {:keep 0}}]"), result);
    }

    @Test
    void deletingAMissingPathReturnsNilAndChangesNothing() {
        Object result = Clj.eval("(let [st (s/new-state {:a 1})]"
                + "[(s/delete! st [:x :y]) (s/delete! st [:a :b]) (s/delete! st [:a]) (s/snapshot st)])");
        // [:x :y] is missing, and [:a :b] descends into the number 1, so both deletes return nil.
        // Deleting [:a] returns 1 and leaves an empty map.
        assertEquals(Clj.read("[nil nil 1 {}]"), result);
    }

    @Test
    void registeringAWrapperIdAgainReplacesItsEntryAtTheEnd() {
        // The private functions are called through their vars. Registering :a again moves its
        // entry to the end with the new wrapper 3, and unregistering returns the remaining
        // entries.
        Object result = Clj.eval("(let [st (s/new-state)]"
                + "(#'s/wm-register st :flow :a 1) (#'s/wm-register st :flow :b 2) (#'s/wm-register st :flow :a 3)"
                + "[(s/retrieve st [:wrappers :flow]) (#'s/wm-unregister st :flow :a)])");
        assertEquals(Clj.read("[[{:id :b :wrapper 2 :active? true} {:id :a :wrapper 3 :active? true}]"
                + " [{:id :b :wrapper 2 :active? true}]]"), result);
    }
}
