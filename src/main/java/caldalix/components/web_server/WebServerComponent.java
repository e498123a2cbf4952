/*
 * Record component that runs an http-kit server for a handler. start resolves the handler, calls
 * run-server with the stored options and keeps the returned value under :server. stop calls that
 * value and clears :server, and server reads it. stop needs a prior start, because it invokes
 * whatever :server holds as a function.
 */
package caldalix.components.web_server;

import caldalix.components.ARecord;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import com.stuartsierra.component.Lifecycle;

/**
 * (defrecord WebServerComponent [options handler] ...): start serves the handler with run-server,
 * taking (handler h) when the injected handler satisfies Handler; :server is run-server's stop fn.
 */
public final class WebServerComponent extends ARecord implements WebServer, Lifecycle {
    public static final Keyword optionsKeyword = RT.keyword(null, "options");
    public static final Keyword handlerKeyword = RT.keyword(null, "handler");
    public static final Keyword serverKeyword = RT.keyword(null, "server");
    public static final Var satisfiesVar = RT.var("clojure.core", "satisfies?");
    public static final Var handlerProtocolVar = RT.var("caldalix.components.handler", "Handler");
    public static final Var handlerVar = RT.var("caldalix.components.handler", "handler");
    public static final Var runServerVar = RT.var("org.httpkit.server", "run-server");

    public WebServerComponent(IPersistentMap fields, IPersistentMap meta) {
        super(fields, meta);
    }

    protected ARecord create(IPersistentMap fields, IPersistentMap meta) {
        return new WebServerComponent(fields, meta);
    }

    public Object start() {
        Object h = valAt(handlerKeyword);
        // A handler that satisfies the Handler protocol is turned into a request function by
        // calling handler on it. Any other value, such as a plain function, goes to run-server as
        // it is.
        if (RT.booleanCast(((IFn) satisfiesVar.getRawRoot()).invoke(handlerProtocolVar.getRawRoot(), h)))
            h = ((IFn) handlerVar.getRawRoot()).invoke(h);
        // The result is the record with :server added, and it is this returned record that stop
        // and server must be given.
        return assoc(serverKeyword, ((IFn) runServerVar.getRawRoot()).invoke(h, valAt(optionsKeyword)));
    }

    public Object stop() {
        ((IFn) valAt(serverKeyword)).invoke();
        // Setting :server to nil marks the returned record as stopped.
        return assoc(serverKeyword, null);
    }

    public Object server() {
        return valAt(serverKeyword);
    }
}
