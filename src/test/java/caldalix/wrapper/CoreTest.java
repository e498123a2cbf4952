/*
 * Checks WrappedHandler's call order, protocol extension to other types, failure for a value with
 * no implementation, and unwrapping through handler.
 */
package caldalix.wrapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import caldalix.Clj;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CoreTest {
    @BeforeAll
    static void load() {
        // The log atom records every before, handler and after call with its payload. Keyword is
        // extended to the protocol, so keywords can also act as wrappers.
        Clj.eval("(require '[caldalix.wrapper.core :as w])"
                + "(def log (atom []))"
                + "(defn tagger [n] (reify w/Wrapper"
                + "  (before [_ p] (swap! log conj [:before n p]) (conj p n))"
                + "  (after [_ r p] (swap! log conj [:after n p]) (conj r n))))"
                + "(extend-protocol w/Wrapper clojure.lang.Keyword"
                + "  (before [k p] (conj p k))"
                + "  (after [k r p] (conj r [k p])))");
    }

    @Test
    void runsBeforesInOrderThenHandlerThenAftersInReverseWithTheirOwnPayloads() {
        Object result = Clj.eval("(reset! log [])"
                + "[((w/wrap-with (fn [p] (swap! log conj [:handler p]) [:response]) (tagger 1) (tagger 2)) [])"
                + " @log]");
        // Tagger 1 turns [] into [1] and tagger 2 turns that into [1 2]. The handler returns
        // [:response]; the afters then run as 2, then 1, appending to give [:response 2 1].
        assertEquals(Clj.read("[[:response 2 1]"
                + " [[:before 1 []] [:before 2 [1]] [:handler [1 2]] [:after 2 [1 2]] [:after 1 [1]]]]"), result);
    }

    @Test
    void extendedTypesWrapToo() {
        // before turns [:x] into [:x :ext], and the handler returns it. after appends [:ext [:x
        // :ext]]. With no decorators the payload comes back unchanged.
        assertEquals(Clj.read("[:x :ext [:ext [:x :ext]]]"), Clj.eval("((w/wrap-with (fn [p] p) :ext) [:x])"));
        assertEquals(Clj.read("[:x]"), Clj.eval("((w/wrap-with (fn [p] p)) [:x])"));
    }

    @Test
    void aValueThatIsNoWrapperFails() {
        // The number 42 has no implementation of the protocol, so dispatch on before throws an
        // IllegalArgumentException.
        Object message = Clj.eval("(try ((w/wrap-with identity 42) []) (catch IllegalArgumentException e (.getMessage e)))");
        assertTrue(((String) message).startsWith("No implementation of method: :before of protocol: #'caldalix.wrapper.core/Wrapper"), (String) message);
    }

    @Test
    void handlerReturnsWhatWasWrapped() {
        Object f = Clj.eval("inc");
        // handler returns the wrapped function itself, and for a function that was never wrapped
        // it returns the same function.
        assertSame(f, Clj.eval("(w/handler (w/wrap-with inc (tagger 1)))"));
        assertSame(f, Clj.eval("(w/handler inc)"));
    }
}
