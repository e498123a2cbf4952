/*
 * A callable handler that threads a payload through each decorator's protocol before, then the
 * wrapped handler, then each decorator's after. core$handler reads the public handler field to
 * unwrap it.
 */
package caldalix.wrapper.core;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

/**
 * (deftype WrappedHandler [handler decorators] clojure.lang.IFn ...): runs each decorator's before
 * in order, the handler, then each decorator's after in reverse, given its own before's payload.
 */
public final class WrappedHandler extends AFn {
    /**
     * The protocol functions are looked up through their vars on every call, so the current
     * dispatch function is used each time.
     */
    public static final Var beforeVar = RT.var("caldalix.wrapper.core", "before");
    public static final Var afterVar = RT.var("caldalix.wrapper.core", "after");

    public final Object handler;
    public final Object decorators;

    public WrappedHandler(Object handler, Object decorators) {
        this.handler = handler;
        this.decorators = decorators;
    }

    public Object invoke(Object payload) {
        // The two parallel lists pair each wrapper with the payload its own before returned, so
        // the reverse loop can give every after its matching payload.
        List<Object> wrappers = new ArrayList<>();
        List<Object> payloads = new ArrayList<>();
        // A null or empty decorators seq skips this loop, so the handler receives the original
        // payload unchanged.
        for (Object s = RT.seq(decorators); s != null; s = RT.next(s)) {
            Object wrapper = RT.first(s);
            payload = ((IFn) beforeVar.getRawRoot()).invoke(wrapper, payload);
            wrappers.add(wrapper);
            payloads.add(payload);
        }
        Object response = ((IFn) handler).invoke(payload);
        // Example with decorators t1 and t2 and payload []: befores give [1], then [1 2]; the
        // handler sees [1 2]; t2's after gets [1 2] and t1's after gets [1].
        for (int i = wrappers.size() - 1; i >= 0; i--)
            response = ((IFn) afterVar.getRawRoot()).invoke(wrappers.get(i), response, payloads.get(i));
        return response;
    }
}
