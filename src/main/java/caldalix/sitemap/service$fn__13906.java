/*
 * Installs the map->SitemapService factory and returns the record class. The factory makes a
 * service whose fields are the given map, with nil metadata.
 */
package caldalix.sitemap;

import caldalix.sitemap.service.SitemapService;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defrecord SitemapService ...): binds map->SitemapService, returns the class. */
public final class service$fn__13906 extends AFunction {
    public static final Var mapToSitemapServiceVar = RT.var("caldalix.sitemap.service", "map->SitemapService");

    public Object invoke() {
        mapToSitemapServiceVar.bindRoot(new AFunction() {
            public Object invoke(Object m) {
                // A value that is not an IPersistentMap fails this cast.
                return new SitemapService((IPersistentMap) m, null);
            }
        });
        return SitemapService.class;
    }
}
