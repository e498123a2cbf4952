package caldalix.sitemap;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn path-walk [f coll]): walks the bidi route coll, [pattern matched], where matched is a map
 * of routes, a vector of routes or a leaf; calls (f full-path leaf) at each leaf and returns the
 * results in route order.
 */
public final class service$path_walk extends AFunction {
    public static final Var toIndexedSeqsVar = RT.var("caldalix.sitemap.service", "to-indexed-seqs");
    public static final Var flattenPathVar = RT.var("caldalix.sitemap.service", "flatten-path");

    private static void walk(Object f, Object path, Object route, ITransientCollection results) {
        Object fullPath = ((IFn) flattenPathVar.getRawRoot()).invoke(path, RT.nth(route, 0));
        Object matched = RT.nth(route, 1);
        if (matched instanceof IPersistentMap || matched instanceof IPersistentVector) {
            for (Object s = RT.seq(((IFn) toIndexedSeqsVar.getRawRoot()).invoke(matched)); s != null; s = RT.next(s))
                walk(f, fullPath, RT.first(s), results);
        } else {
            results.conj(((IFn) f).invoke(fullPath, matched));
        }
    }

    public Object invoke(Object f, Object coll) {
        ITransientCollection results = PersistentVector.EMPTY.asTransient();
        walk(f, "", coll, results);
        return results.persistent();
    }
}
