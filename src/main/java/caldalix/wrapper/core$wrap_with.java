/*
 * Implements the variadic wrap-with. RestFn passes the first argument as the handler and gathers
 * the rest into one seq, which is null when no decorators are given.
 */
package caldalix.wrapper;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/** (defn wrap-with [handler & all-decorators] (->WrappedHandler handler all-decorators)) */
public final class core$wrap_with extends RestFn {
    public static final Var toWrappedHandlerVar = RT.var("caldalix.wrapper.core", "->WrappedHandler");

    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object handler, Object allDecorators) {
        // The var root is read at call time, so this uses whatever factory the deftype setup
        // installed.
        return ((IFn) toWrappedHandlerVar.getRawRoot()).invoke(handler, allDecorators);
    }
}
