/*
 * Creates a StateComponent whose :state field is a new atom holding the given initial value, or an
 * empty map when no value is given.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn new-state ([] (new-state {})) ([initial-state] (map->StateComponent {:state (atom initial-state)}))) */
public final class state$new_state extends AFunction {
    public static final Var newStateVar = RT.var("caldalix.components.state", "new-state");
    public static final Var mapToStateComponentVar = RT.var("caldalix.components.state", "map->StateComponent");
    public static final Keyword stateKeyword = RT.keyword(null, "state");

    public Object invoke() {
        // Goes through the new-state var rather than straight to the other arity, so a rebound
        // new-state is used.
        return ((IFn) newStateVar.getRawRoot()).invoke(PersistentArrayMap.EMPTY);
    }

    public Object invoke(Object initialState) {
        // A fresh atom is made per call, so components built by separate calls never share one
        // atom.
        return ((IFn) mapToStateComponentVar.getRawRoot()).invoke(RT.mapUniqueKeys(stateKeyword, new Atom(initialState)));
    }
}
