/*
 * Records the sitemap service namespace as loaded by conj-ing its symbol onto clojure.core's
 * *loaded-libs* ref, so later requires of it do not reload it.
 */
package caldalix.sitemap;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** (commute @#'clojure.core/*loaded-libs* conj 'caldalix.sitemap.service) */
public final class service$fn__13885 extends AFunction {
    public static final Var commuteVar = RT.var("clojure.core", "commute");
    public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    public static final Var conjVar = RT.var("clojure.core", "conj");
    public static final Symbol nsSymbol = Symbol.intern(null, "caldalix.sitemap.service");

    public Object invoke() {
        // get() returns the ref, which commute updates. commute requires a running transaction.
        return ((IFn) commuteVar.getRawRoot()).invoke(loadedLibsVar.get(), conjVar.getRawRoot(), nsSymbol);
    }
}
