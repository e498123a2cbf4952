/*
 * Builds its handler wrapper from the record itself, so wrap-mw sees the :middleware field along
 * with any other fields the component holds.
 */
package caldalix.components.middleware;

import caldalix.components.ARecord;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defrecord MiddlewareComponent [middleware] Middleware (wrap-mw [this] (compose-middleware this))) */
public final class MiddlewareComponent extends ARecord implements Middleware {
    public static final Var composeMiddlewareVar = RT.var("caldalix.components.middleware", "compose-middleware");

    public MiddlewareComponent(IPersistentMap fields, IPersistentMap meta) {
        super(fields, meta);
    }

    protected ARecord create(IPersistentMap fields, IPersistentMap meta) {
        return new MiddlewareComponent(fields, meta);
    }

    public Object wrap_mw() {
        // This goes through the var on each call, and the whole record is passed so that
        // middleware-fn can resolve its arguments against the record's keys.
        return ((IFn) composeMiddlewareVar.getRawRoot()).invoke(this);
    }
}
