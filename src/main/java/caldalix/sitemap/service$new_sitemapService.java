/*
 * Creates a sitemap service record with no fields. main declares its Router as a dependency.
 */
package caldalix.sitemap;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn new-sitemapService [] (map->SitemapService {})) */
public final class service$new_sitemapService extends AFunction {
    public static final Var mapToSitemapServiceVar = RT.var("caldalix.sitemap.service", "map->SitemapService");

    public Object invoke() {
        // The factory's root is read at call time, so map->SitemapService must already be bound.
        return ((IFn) mapToSitemapServiceVar.getRawRoot()).invoke(PersistentArrayMap.EMPTY);
    }
}
