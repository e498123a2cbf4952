/*
 * Turns the component's :middleware sequence into one handler wrapper. Each entry is converted by
 * middleware-fn, and the results are combined with comp behind identity.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn- compose-middleware [middleware]): (apply comp identity (map #(middleware-fn middleware %) (:middleware middleware))) */
public final class middleware$compose_middleware extends AFunction {
    public static final Var applyVar = RT.var("clojure.core", "apply");
    public static final Var compVar = RT.var("clojure.core", "comp");
    public static final Var identityVar = RT.var("clojure.core", "identity");
    public static final Var middlewareFnVar = RT.var("caldalix.components.middleware", "middleware-fn");
    public static final Keyword middlewareKeyword = RT.keyword(null, "middleware");

    public Object invoke(Object middleware) {
        IPersistentVector fns = PersistentVector.EMPTY;
        for (Object s = RT.seq(RT.get(middleware, middlewareKeyword)); s != null; s = RT.next(s))
            fns = fns.cons(((IFn) middlewareFnVar.getRawRoot()).invoke(middleware, RT.first(s)));
        // With identity as the first comp argument, an empty or missing :middleware yields
        // identity, leaving the handler unchanged.
        return ((IFn) applyVar.getRawRoot()).invoke(compVar.getRawRoot(), identityVar.getRawRoot(), fns);
    }
}
