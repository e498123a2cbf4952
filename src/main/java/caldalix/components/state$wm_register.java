package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * (defn- wm-register [State workflow wrapper-id wrapper]): in the entries at [:wrappers workflow],
 * drops any entry of wrapper-id and appends {:id wrapper-id :wrapper wrapper :active? true}.
 */
public final class state$wm_register extends AFunction {
    public static final Var updateVar = RT.var("caldalix.components.state", "update!");
    public static final Keyword wrappersKeyword = RT.keyword(null, "wrappers");
    public static final Keyword idKeyword = RT.keyword(null, "id");
    public static final Keyword wrapperKeyword = RT.keyword(null, "wrapper");
    public static final Keyword activeKeyword = RT.keyword(null, "active?");

    /** The entries without any of wrapper-id's, as a vector. */
    static IPersistentVector withoutEntry(Object entries, Object wrapperId) {
        IPersistentVector kept = PersistentVector.EMPTY;
        for (Object s = RT.seq(entries); s != null; s = RT.next(s))
            if (!Util.equiv(wrapperId, RT.get(RT.first(s), idKeyword)))
                kept = kept.cons(RT.first(s));
        return kept;
    }

    public Object invoke(Object State, Object workflow, Object wrapperId, Object wrapper) {
        return ((IFn) updateVar.getRawRoot()).invoke(State, Tuple.create(wrappersKeyword, workflow), new AFunction() {
            public Object invoke(Object entries) {
                return withoutEntry(entries, wrapperId).cons(RT.mapUniqueKeys(idKeyword, wrapperId, wrapperKeyword, wrapper, activeKeyword, Boolean.TRUE));
            }
        });
    }
}
