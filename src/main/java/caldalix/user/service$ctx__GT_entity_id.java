/*
 * Reads the route parameter at [:route-params :id] of the request and parses it with parse-long,
 * so "42" gives 42 and a non-numeric string such as "x" gives nil.
 */
package caldalix.user;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** (defn- ctx->entity-id [ctx]): (parse-long (get-in ctx [:route-params :id])) */
public final class service$ctx__GT_entity_id extends AFunction {
    public static final Var parseLongVar = RT.var("clojure.core", "parse-long");
    public static final Var getInVar = RT.var("clojure.core", "get-in");
    public static final Keyword routeParamsKeyword = RT.keyword(null, "route-params");
    public static final Keyword idKeyword = RT.keyword(null, "id");

    public Object invoke(Object ctx) {
        // parse-long accepts only strings, so a request without the parameter makes it throw
        // instead of returning nil.
        return ((IFn) parseLongVar.getRawRoot()).invoke(((IFn) getInVar.getRawRoot()).invoke(ctx, Tuple.create(routeParamsKeyword, idKeyword)));
    }
}
