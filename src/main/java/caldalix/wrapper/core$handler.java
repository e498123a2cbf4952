package caldalix.wrapper;

import caldalix.wrapper.core.WrappedHandler;
import clojure.lang.AFunction;

/** (defn handler [f]): the handler f wraps when wrap-with made it, else f. */
public final class core$handler extends AFunction {
    public Object invoke(Object f) {
        return f instanceof WrappedHandler ? ((WrappedHandler) f).handler : f;
    }
}
