/*
 * Keeps a nested map in the atom under :state and reads or changes it by key paths such as
 * [:wrappers :wf]. Writes go through swap or a compare-and-set loop, so each write applies to the
 * latest map even when callers run concurrently.
 */
package caldalix.components.state;

import caldalix.components.ARecord;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defrecord StateComponent [state] State ...): state is an atom of a map. */
public final class StateComponent extends ARecord implements State {
    public static final Keyword stateKeyword = RT.keyword(null, "state");
    public static final Var getInVar = RT.var("clojure.core", "get-in");
    public static final Var assocInVar = RT.var("clojure.core", "assoc-in");
    public static final Var updateInVar = RT.var("clojure.core", "update-in");
    public static final Var butlastVar = RT.var("clojure.core", "butlast");
    public static final Var lastVar = RT.var("clojure.core", "last");

    public StateComponent(IPersistentMap fields, IPersistentMap meta) {
        super(fields, meta);
    }

    protected ARecord create(IPersistentMap fields, IPersistentMap meta) {
        return new StateComponent(fields, meta);
    }

    private Atom state() {
        // Throws a ClassCastException when :state is not an Atom; new-state always stores an Atom
        // here.
        return (Atom) valAt(stateKeyword);
    }

    public Object store_BANG_(Object idPath, Object value) {
        state().swap((IFn) assocInVar.getRawRoot(), idPath, value);
        // Returns the stored value, not the new map.
        return value;
    }

    public Object delete_BANG_(Object idPath) {
        // For [:a :b], parentPath is (:a) and key is :b; for a one-key path, butlast gives null
        // and the parent is the whole map. With {:a {:b 1 :c 2}}, deleting [:a :b] leaves {:a {:c
        // 2}} and returns 1.
        Object parentPath = ((IFn) butlastVar.getRawRoot()).invoke(idPath);
        Object key = ((IFn) lastVar.getRawRoot()).invoke(idPath);
        while (true) {
            Object old = state().deref();
            Object parent = parentPath == null ? old : ((IFn) getInVar.getRawRoot()).invoke(old, parentPath);
            // When the parent is not a map or lacks the key, nothing changes and null is returned,
            // the same result as deleting a key whose value was nil.
            if (!(parent instanceof IPersistentMap) || !((IPersistentMap) parent).containsKey(key))
                return null;
            Object updated = ((IPersistentMap) parent).without(key);
            if (parentPath != null)
                updated = ((IFn) assocInVar.getRawRoot()).invoke(old, parentPath, updated);
            // Loops again from a fresh read when another writer changed the atom between deref and
            // compareAndSet.
            if (state().compareAndSet(old, updated))
                return ((IPersistentMap) parent).valAt(key);
        }
    }

    public Object retrieve(Object idPath) {
        return ((IFn) getInVar.getRawRoot()).invoke(state().deref(), idPath);
    }

    public Object update_BANG_(Object idPath, Object f) {
        // f receives the current value at idPath, or nil when the path is absent, and may run more
        // than once if swap retries; the method returns the value at idPath after the swap.
        Object updated = state().swap((IFn) updateInVar.getRawRoot(), idPath, f);
        return ((IFn) getInVar.getRawRoot()).invoke(updated, idPath);
    }

    public Object snapshot() {
        return state().deref();
    }
}
