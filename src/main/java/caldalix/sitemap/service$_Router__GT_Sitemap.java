/*
 * Produces the sitemap by giving path-walk the route tree under :routes and a callback that packs
 * each leaf's joined path and its handler into a map. path-walk collects these maps into a vector
 * in route order. For example, the :user leaf under /users/:id becomes {:path "/users/:id"
 * :handler :user}.
 */
package caldalix.sitemap;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn- -Router->Sitemap [Router]): {:path :handler} for each route of (:routes Router). */
public final class service$_Router__GT_Sitemap extends AFunction {
    public static final Var pathWalkVar = RT.var("caldalix.sitemap.service", "path-walk");
    public static final Keyword routesKeyword = RT.keyword(null, "routes");
    public static final Keyword pathKeyword = RT.keyword(null, "path");
    public static final Keyword handlerKeyword = RT.keyword(null, "handler");

    public Object invoke(Object Router) {
        return ((IFn) pathWalkVar.getRawRoot()).invoke(new AFunction() {
            public Object invoke(Object path, Object handler) {
                return RT.mapUniqueKeys(pathKeyword, path, handlerKeyword, handler);
            }
        }, RT.get(Router, routesKeyword));
    }
}
