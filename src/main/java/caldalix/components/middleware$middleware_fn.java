package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn- middleware-fn [middleware entry]): a fn entry as is; a vector [f & args] becomes
 * (fn [handler] (apply f handler args)), each arg that is a key of the component replaced by its
 * value there.
 */
public final class middleware$middleware_fn extends AFunction {
    public static final Var applyVar = RT.var("clojure.core", "apply");

    public Object invoke(Object middleware, Object entry) {
        if (!(entry instanceof IPersistentVector))
            return entry;
        Object f = RT.first(entry);
        IPersistentVector args = PersistentVector.EMPTY;
        for (ISeq s = RT.next(entry); s != null; s = s.next())
            args = args.cons(RT.get(middleware, s.first(), s.first()));
        IPersistentVector resolved = args;
        return new AFunction() {
            public Object invoke(Object handler) {
                return ((IFn) applyVar.getRawRoot()).invoke(f, handler, resolved);
            }
        };
    }
}
