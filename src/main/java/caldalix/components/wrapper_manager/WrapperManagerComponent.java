/*
 * Record component that keeps wrapper registrations in the state object under :State, with storage
 * left to the state namespace. register and unregister pass straight through. activate and
 * deactivate rewrite the entry list at [:wrappers workflow], and wrap_with reads that list to wrap
 * a handler with the active wrappers. Entries are read as maps with :id, :wrapper and :active?.
 */
package caldalix.components.wrapper_manager;

import caldalix.components.ARecord;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * (defrecord WrapperManagerComponent [State] WrapperManager ...): keeps, per workflow, the
 * registered wrappers in its State, and wraps handlers with the active ones, in order.
 */
public final class WrapperManagerComponent extends ARecord implements WrapperManager {
    public static final Keyword stateKeyword = RT.keyword(null, "State");
    public static final Keyword wrappersKeyword = RT.keyword(null, "wrappers");
    public static final Keyword idKeyword = RT.keyword(null, "id");
    public static final Keyword wrapperKeyword = RT.keyword(null, "wrapper");
    public static final Keyword activeKeyword = RT.keyword(null, "active?");
    public static final Var wmRegisterVar = RT.var("caldalix.components.state", "wm-register");
    public static final Var wmUnregisterVar = RT.var("caldalix.components.state", "wm-unregister");
    public static final Var updateVar = RT.var("caldalix.components.state", "update!");
    public static final Var retrieveVar = RT.var("caldalix.components.state", "retrieve");
    public static final Var wrapWithVar = RT.var("caldalix.wrapper.core", "wrap-with");
    public static final Var handlerVar = RT.var("caldalix.wrapper.core", "handler");
    public static final Var applyVar = RT.var("clojure.core", "apply");
    public static final Var identityVar = RT.var("clojure.core", "identity");

    public WrapperManagerComponent(IPersistentMap fields, IPersistentMap meta) {
        super(fields, meta);
    }

    protected ARecord create(IPersistentMap fields, IPersistentMap meta) {
        return new WrapperManagerComponent(fields, meta);
    }

    /**
     * The state object goes first, then the arguments unchanged; the result is whatever
     * wm-register returns.
     */
    public Object register(Object workflow, Object wrapperId, Object wrapper) {
        return ((IFn) wmRegisterVar.getRawRoot()).invoke(valAt(stateKeyword), workflow, wrapperId, wrapper);
    }

    /**
     * Removal is left entirely to wm-unregister, which gets the same state object and keys.
     */
    public Object unregister(Object workflow, Object wrapperId) {
        return ((IFn) wmUnregisterVar.getRawRoot()).invoke(valAt(stateKeyword), workflow, wrapperId);
    }

    public Object activate(Object workflow, Object wrapperId) {
        return setActive(workflow, wrapperId, Boolean.TRUE);
    }

    public Object deactivate(Object workflow, Object wrapperId) {
        return setActive(workflow, wrapperId, Boolean.FALSE);
    }

    /**
     * Rewrites the whole entry list for the workflow through update!, setting :active? on each
     * entry whose :id equals wrapperId and keeping the rest as they are. For example, entries
     * [{:id :a} {:id :b}] with id :b become [{:id :a} {:id :b :active? true}]. An unknown id
     * leaves every entry unchanged.
     */
    private Object setActive(Object workflow, Object wrapperId, Boolean active) {
        return ((IFn) updateVar.getRawRoot()).invoke(valAt(stateKeyword), Tuple.create(wrappersKeyword, workflow), new AFunction() {
            public Object invoke(Object entries) {
                IPersistentVector updated = PersistentVector.EMPTY;
                // Consing onto an empty vector keeps the original order. A nil or empty list gives
                // an empty vector, not nil.
                for (Object s = RT.seq(entries); s != null; s = RT.next(s)) {
                    Object entry = RT.first(s);
                    // Util.equiv compares by value, so equal numbers or strings match even when
                    // they are different objects. Every entry with the id is changed, duplicates
                    // included.
                    updated = updated.cons(Util.equiv(wrapperId, RT.get(entry, idKeyword)) ? RT.assoc(entry, activeKeyword, active) : entry);
                }
                return updated;
            }
        });
    }

    public Object wrap_with(Object workflow) {
        // Without a handler, identity is the base that the wrappers wrap.
        return wrap_with(workflow, identityVar.getRawRoot());
    }

    public Object wrap_with(Object workflow, Object handler) {
        // Reads the same [:wrappers workflow] path that setActive updates.
        Object entries = ((IFn) retrieveVar.getRawRoot()).invoke(valAt(stateKeyword), Tuple.create(wrappersKeyword, workflow));
        IPersistentVector wrappers = PersistentVector.EMPTY;
        // Only entries whose :active? is truthy contribute, in entry order. An entry with false,
        // nil or no :active? is skipped.
        for (Object s = RT.seq(entries); s != null; s = RT.next(s))
            if (RT.booleanCast(RT.get(RT.first(s), activeKeyword)))
                wrappers = wrappers.cons(RT.get(RT.first(s), wrapperKeyword));
        // The handler first passes through wrapper.core's handler. apply then spreads the wrapper
        // vector as extra arguments, so wrappers [w1 w2] give (wrap-with (handler h) w1 w2), and
        // no active wrappers give (wrap-with (handler h)).
        return ((IFn) applyVar.getRawRoot()).invoke(wrapWithVar.getRawRoot(), ((IFn) handlerVar.getRawRoot()).invoke(handler), wrappers);
    }
}
