/*
 * Creates a MiddlewareComponent whose only field, :middleware, holds the given entry sequence, for
 * compose-middleware to read later.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn new-middleware [middleware] (map->MiddlewareComponent {:middleware middleware})) */
public final class middleware$new_middleware extends AFunction {
    public static final Var mapToMiddlewareComponentVar = RT.var("caldalix.components.middleware", "map->MiddlewareComponent");
    public static final Keyword middlewareKeyword = RT.keyword(null, "middleware");

    public Object invoke(Object middleware) {
        // The argument is stored as given, so null gives a component whose wrap-mw yields
        // identity.
        return ((IFn) mapToMiddlewareComponentVar.getRawRoot()).invoke(RT.mapUniqueKeys(middlewareKeyword, middleware));
    }
}
