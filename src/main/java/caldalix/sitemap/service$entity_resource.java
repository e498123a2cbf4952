/*
 * Builds the request function that serves the sitemap. It closes over the router passed in once.
 * For each GET request it recomputes the sitemap through -Router->Sitemap and serialises it with
 * clojure.data.json, and any other method gets an empty 405 response.
 */
package caldalix.sitemap;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn entity-resource [Router]): ring fn for /sitemap: GET → 200 with the sitemap as JSON; else 405. */
public final class service$entity_resource extends AFunction {
    public static final Var routerToSitemapVar = RT.var("caldalix.sitemap.service", "-Router->Sitemap");
    public static final Var writeStrVar = RT.var("clojure.data.json", "write-str");
    public static final Keyword requestMethodKeyword = RT.keyword(null, "request-method");
    public static final Keyword getKeyword = RT.keyword(null, "get");
    public static final Keyword statusKeyword = RT.keyword(null, "status");
    public static final Keyword headersKeyword = RT.keyword(null, "headers");
    public static final Keyword bodyKeyword = RT.keyword(null, "body");

    public Object invoke(Object Router) {
        return new AFunction() {
            public Object invoke(Object ctx) {
                // Keywords are interned, so the identity check matches :get. A request without
                // :request-method also takes the 405 branch.
                if (RT.get(ctx, requestMethodKeyword) != getKeyword)
                    return RT.mapUniqueKeys(statusKeyword, 405L, headersKeyword, PersistentArrayMap.EMPTY, bodyKeyword, "");
                // The sitemap is rebuilt from the captured router on every GET rather than cached.
                Object sitemap = ((IFn) routerToSitemapVar.getRawRoot()).invoke(Router);
                // write-str turns the vector of {:path :handler} maps into a JSON array of
                // objects, with keyword keys and values written as their names.
                return RT.mapUniqueKeys(statusKeyword, 200L,
                        headersKeyword, RT.mapUniqueKeys("Content-Type", "application/json"),
                        bodyKeyword, ((IFn) writeStrVar.getRawRoot()).invoke(sitemap));
            }
        };
    }
}
