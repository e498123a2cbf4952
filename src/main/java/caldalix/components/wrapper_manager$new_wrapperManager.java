/*
 * Creates a wrapper manager whose :State field holds the result of a fresh new-state call. Every
 * WrapperManagerComponent method reads that field.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn new-wrapperManager [] (map->WrapperManagerComponent {:State (new-state)})) */
public final class wrapper_manager$new_wrapperManager extends AFunction {
    public static final Var mapToWrapperManagerComponentVar = RT.var("caldalix.components.wrapper-manager", "map->WrapperManagerComponent");
    public static final Var newStateVar = RT.var("caldalix.components.state", "new-state");
    public static final Keyword stateKeyword = RT.keyword(null, "State");

    public Object invoke() {
        // Both var roots are read at call time, so this works only after
        // map->WrapperManagerComponent and new-state have been bound.
        return ((IFn) mapToWrapperManagerComponentVar.getRawRoot()).invoke(RT.mapUniqueKeys(stateKeyword, ((IFn) newStateVar.getRawRoot()).invoke()));
    }
}
