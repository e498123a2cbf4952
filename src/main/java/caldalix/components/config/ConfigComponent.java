/*
 * Implements the Config protocol by forwarding each call to the matching function of
 * caldalix.components.state, passing the record's :State field first. The record itself holds no
 * configuration data.
 */
package caldalix.components.config;

import caldalix.components.ARecord;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defrecord ConfigComponent [State] Config ...): delegates to its State. */
public final class ConfigComponent extends ARecord implements Config {
    public static final Keyword stateKeyword = RT.keyword(null, "State");
    /**
     * These are resolved through vars, so each call uses the current root of the state function.
     */
    public static final Var storeVar = RT.var("caldalix.components.state", "store!");
    public static final Var deleteVar = RT.var("caldalix.components.state", "delete!");
    public static final Var retrieveVar = RT.var("caldalix.components.state", "retrieve");

    public ConfigComponent(IPersistentMap fields, IPersistentMap meta) {
        super(fields, meta);
    }

    protected ARecord create(IPersistentMap fields, IPersistentMap meta) {
        return new ConfigComponent(fields, meta);
    }

    public Object store_BANG_(Object idPath, Object value) {
        // :State is read at call time. A component built without it passes null to store!, and the
        // return value is whatever store! returns.
        return ((IFn) storeVar.getRawRoot()).invoke(valAt(stateKeyword), idPath, value);
    }

    public Object delete_BANG_(Object idPath) {
        return ((IFn) deleteVar.getRawRoot()).invoke(valAt(stateKeyword), idPath);
    }

    public Object retrieve(Object idPath) {
        return ((IFn) retrieveVar.getRawRoot()).invoke(valAt(stateKeyword), idPath);
    }
}
