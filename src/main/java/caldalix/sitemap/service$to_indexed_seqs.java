package caldalix.sitemap;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;

/** (defn- to-indexed-seqs [coll]): a map's [pattern matched] entries; a vector of routes as is. */
public final class service$to_indexed_seqs extends AFunction {
    public Object invoke(Object coll) {
        if (coll instanceof IPersistentMap)
            return RT.seq(coll);
        return coll;
    }
}
