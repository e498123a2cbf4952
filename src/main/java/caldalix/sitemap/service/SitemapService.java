/*
 * Component record whose start reads the Router dependency placed in it and stores, under
 * :resources, a map {:sitemap handler} built by entity-resource from that Router. Stop hands the
 * record back unchanged, so the resources built at start stay in place.
 */
package caldalix.sitemap.service;

import caldalix.components.ARecord;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import com.stuartsierra.component.Lifecycle;

/** (defrecord SitemapService [] component/Lifecycle ...): serves the sitemap of its Router dependency. */
public final class SitemapService extends ARecord implements Lifecycle {
    public static final Keyword routerKeyword = RT.keyword(null, "Router");
    public static final Keyword resourcesKeyword = RT.keyword(null, "resources");
    public static final Keyword sitemapKeyword = RT.keyword(null, "sitemap");
    /**
     * Looked up by name; its root is read on each start, so the function bound to entity-resource
     * at that moment is the one used.
     */
    public static final Var entityResourceVar = RT.var("caldalix.sitemap.service", "entity-resource");

    public SitemapService(IPersistentMap fields, IPersistentMap meta) {
        super(fields, meta);
    }

    protected ARecord create(IPersistentMap fields, IPersistentMap meta) {
        return new SitemapService(fields, meta);
    }

    public Object start() {
        return assoc(resourcesKeyword, RT.mapUniqueKeys(sitemapKeyword, ((IFn) entityResourceVar.getRawRoot()).invoke(valAt(routerKeyword))));
    }

    public Object stop() {
        return this;
    }
}
