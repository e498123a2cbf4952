/*
 * Creates a ConfigComponent whose only field, :State, holds what new-state returns for the initial
 * config.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn new-config ([] (new-config {})) ([initial-config] (map->ConfigComponent {:State (new-state initial-config)}))) */
public final class config$new_config extends AFunction {
    public static final Var newConfigVar = RT.var("caldalix.components.config", "new-config");
    public static final Var mapToConfigComponentVar = RT.var("caldalix.components.config", "map->ConfigComponent");
    public static final Var newStateVar = RT.var("caldalix.components.state", "new-state");
    public static final Keyword stateKeyword = RT.keyword(null, "State");

    public Object invoke() {
        // The no-argument form calls back through the new-config var with an empty map, so both
        // arities end in the one-argument body.
        return ((IFn) newConfigVar.getRawRoot()).invoke(PersistentArrayMap.EMPTY);
    }

    public Object invoke(Object initialConfig) {
        // For example, an initial config m gives map->ConfigComponent applied to {:State
        // (new-state m)}; new-state runs on each call, so each component gets its own state value.
        return ((IFn) mapToConfigComponentVar.getRawRoot()).invoke(RT.mapUniqueKeys(stateKeyword, ((IFn) newStateVar.getRawRoot()).invoke(initialConfig)));
    }
}
