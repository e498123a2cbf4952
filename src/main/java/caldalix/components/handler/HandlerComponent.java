/*
 * Assembles a request handler from the record's dependencies. It merges the :resources maps of all
 * field values, passes the :Router field's :routes and those resources to bidi's make-handler, and
 * wraps the result in the function that wrap-mw returns for the :Middleware field.
 */
package caldalix.components.handler;

import caldalix.components.ARecord;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defrecord HandlerComponent [] Handler ...): the Router's routes, served by the merged
 * :resources of all its dependencies, inside the Middleware.
 */
public final class HandlerComponent extends ARecord implements Handler {
    public static final Keyword routerKeyword = RT.keyword(null, "Router");
    public static final Keyword middlewareKeyword = RT.keyword(null, "Middleware");
    public static final Keyword routesKeyword = RT.keyword(null, "routes");
    public static final Keyword resourcesKeyword = RT.keyword(null, "resources");
    public static final Var mergeVar = RT.var("clojure.core", "merge");
    public static final Var wrapMwVar = RT.var("caldalix.components.middleware", "wrap-mw");
    public static final Var makeHandlerVar = RT.var("bidi.ring", "make-handler");

    public HandlerComponent(IPersistentMap fields, IPersistentMap meta) {
        super(fields, meta);
    }

    protected ARecord create(IPersistentMap fields, IPersistentMap meta) {
        return new HandlerComponent(fields, meta);
    }

    public Object handler() {
        Object resources = null;
        // Each field value is looked up for :resources. merge with a null accumulator returns the
        // next map, and values lacking :resources add nothing. For example, {:A {:resources {:x
        // 1}} :B {:resources {:y 2}}} gives {:x 1 :y 2}. On a clashing key, the field seen later
        // wins. If no field has :resources, the result stays null.
        for (ISeq s = RT.seq(RT.vals(this)); s != null; s = s.next())
            resources = ((IFn) mergeVar.getRawRoot()).invoke(resources, RT.get(s.first(), resourcesKeyword));
        Object routes = RT.get(valAt(routerKeyword), routesKeyword);
        Object wrap = ((IFn) wrapMwVar.getRawRoot()).invoke(valAt(middlewareKeyword));
        // The middleware wrapper is applied once, around the whole handler that make-handler
        // builds.
        return ((IFn) wrap).invoke(((IFn) makeHandlerVar.getRawRoot()).invoke(routes, resources));
    }
}
