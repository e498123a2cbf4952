/*
 * Sets the root of the ->WrappedHandler var to a two-argument factory and returns the
 * WrappedHandler class. core$wrap_with reads that var's root on each call, so this must run before
 * wrap-with is used.
 */
package caldalix.wrapper;

import caldalix.wrapper.core.WrappedHandler;
import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** (deftype WrappedHandler [handler decorators] ...): binds ->WrappedHandler, returns the class. */
public final class core$fn__502 extends AFunction {
    public static final Var toWrappedHandlerVar = RT.var("caldalix.wrapper.core", "->WrappedHandler");

    public Object invoke() {
        toWrappedHandlerVar.bindRoot(new AFunction() {
            public Object invoke(Object handler, Object decorators) {
                return new WrappedHandler(handler, decorators);
            }
        });
        return WrappedHandler.class;
    }
}
