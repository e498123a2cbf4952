/*
 * In the given State, keeps only the entries at [:wrappers workflow] whose :id differs from
 * wrapper-id, and returns whatever update! returns.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** (defn- wm-unregister [State workflow wrapper-id]): drops wrapper-id's entry at [:wrappers workflow]. */
public final class state$wm_unregister extends AFunction {
    public static final Var updateVar = RT.var("caldalix.components.state", "update!");
    public static final Keyword wrappersKeyword = RT.keyword(null, "wrappers");

    public Object invoke(Object State, Object workflow, Object wrapperId) {
        return ((IFn) updateVar.getRawRoot()).invoke(State, Tuple.create(wrappersKeyword, workflow), new AFunction() {
            public Object invoke(Object entries) {
                // For example, entries [{:id :a} {:id :b}] with wrapper-id :a become [{:id :b}];
                // nil entries become an empty vector.
                return state$wm_register.withoutEntry(entries, wrapperId);
            }
        });
    }
}
