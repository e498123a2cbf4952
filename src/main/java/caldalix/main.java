/*
 * Entry point that assembles and starts the application's component system. start requires every
 * namespace it calls into and builds a config holding the port. It derives the web server from
 * that config, names every component by keyword in a system-map with dependencies declared through
 * using, and starts them with start-system. main parses the port, starts the system and prints the
 * port the server actually bound, read from the value the web server keeps.
 */
package caldalix;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.PersistentVector;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;
import clojure.java.api.Clojure;

/**
 * The start: builds the system of components and starts it, the web server on the port given as
 * the first argument (8080 without one).
 */
public final class main {
    public static final Var requireVar = RT.var("clojure.core", "require");
    public static final Var systemMapVar = RT.var("com.stuartsierra.component", "system-map");
    public static final Var usingVar = RT.var("com.stuartsierra.component", "using");
    public static final Var startSystemVar = RT.var("com.stuartsierra.component", "start-system");
    public static final Var newConfigVar = RT.var("caldalix.components.config", "new-config");
    public static final Var retrieveVar = RT.var("caldalix.components.config", "retrieve");
    public static final Var newWrapperManagerVar = RT.var("caldalix.components.wrapper-manager", "new-wrapperManager");
    public static final Var newBusVar = RT.var("caldalix.components.bus", "new-bus");
    public static final Var newSenteCommunicatorVar = RT.var("caldalix.components.sente", "new-senteCommunicator");
    public static final Var newDalVar = RT.var("caldalix.user.dal", "new-dal");
    public static final Var newUserServiceVar = RT.var("caldalix.user.service", "new-userService");
    public static final Var newUserLoginServiceVar = RT.var("caldalix.user.login.service", "new-userLoginService");
    public static final Var newSitemapServiceVar = RT.var("caldalix.sitemap.service", "new-sitemapService");
    public static final Var newMiddlewareVar = RT.var("caldalix.components.middleware", "new-middleware");
    public static final Var newHandlerVar = RT.var("caldalix.components.handler", "new-handler");
    public static final Var newWebServerVar = RT.var("caldalix.components.web-server", "new-web-server");
    /**
     * The WebServer protocol function; main applies it to the started web server component to get
     * the run-server result.
     */
    public static final Var serverVar = RT.var("caldalix.components.web-server", "server");
    public static final Keyword webServerKeyword = RT.keyword(null, "web-server");
    public static final Keyword portKeyword = RT.keyword(null, "port");
    public static final Keyword localPortKeyword = RT.keyword(null, "local-port");
    /**
     * Route tree in bidi form, read from EDN once when the class loads. It becomes the Router
     * entry of the system, and the sitemap service and handler depend on it. flatten-path joins
     * its segments, so the users branch yields the path /users/:id for the :user leaf.
     */
    public static final Object routes = Clojure.read("{:routes [\"/\" {\"users\" {\"\" :users [\"/\" :id] :user} \"logins\" :logins"
            + " \"sitemap\" :sitemap \"chsk\" :chsk}]}");

    /**
     * Calls using with a vector of the names turned into keywords, so using(x, "UserDal") makes x
     * depend on the :UserDal entry of the system map.
     */
    private static Object using(Object component, String... dependencies) {
        Object[] keys = new Object[dependencies.length];
        for (int i = 0; i < keys.length; i++)
            keys[i] = RT.keyword(null, dependencies[i]);
        return ((IFn) usingVar.getRawRoot()).invoke(component, PersistentVector.create(keys));
    }

    /** Builds the system with the web server on port (0 picks a free one) and starts it. */
    public static Object start(long port) {
        // Each namespace must be loaded before its vars are called below, since calling the root
        // of a var that is still unbound fails.
        for (String ns : new String[]{"com.stuartsierra.component", "caldalix.components.config",
                "caldalix.components.wrapper-manager", "caldalix.components.bus", "caldalix.components.sente",
                "caldalix.user.dal", "caldalix.user.service", "caldalix.user.login.service", "caldalix.sitemap.service",
                "caldalix.components.middleware", "caldalix.components.handler", "caldalix.components.web-server"})
            ((IFn) requireVar.getRawRoot()).invoke(Symbol.intern(null, ns));
        // The port is stored in the config at [:web-server :port] and read back with retrieve on
        // the next line, so the server gets the config's value.
        Object config = ((IFn) newConfigVar.getRawRoot()).invoke(RT.map(webServerKeyword, RT.map(portKeyword, port)));
        // With one argument new-web-server leaves the handler nil and the options empty; the
        // handler is injected at system start.
        Object webServer = ((IFn) newWebServerVar.getRawRoot()).invoke(((IFn) retrieveVar.getRawRoot()).invoke(config, Tuple.create(webServerKeyword, portKeyword)));
        // system-map takes alternating keys and components, and applyTo spreads the array as those
        // arguments. Router is the routes map itself. The web server declares its dependency with
        // a map, so the :Handler component is assoc'ed under the web server's own :handler key,
        // which WebServerComponent.start reads.
        Object system = ((IFn) systemMapVar.getRawRoot()).applyTo(RT.seq(new Object[]{
                RT.keyword(null, "Config"), config,
                RT.keyword(null, "WrapperManager"), ((IFn) newWrapperManagerVar.getRawRoot()).invoke(),
                RT.keyword(null, "Bus"), using(((IFn) newBusVar.getRawRoot()).invoke(), "WrapperManager"),
                RT.keyword(null, "SenteCommunicator"), using(((IFn) newSenteCommunicatorVar.getRawRoot()).invoke(), "Bus"),
                RT.keyword(null, "UserDal"), ((IFn) newDalVar.getRawRoot()).invoke(),
                RT.keyword(null, "UserService"), using(((IFn) newUserServiceVar.getRawRoot()).invoke(), "UserDal"),
                RT.keyword(null, "UserLoginService"), using(((IFn) newUserLoginServiceVar.getRawRoot()).invoke(), "UserDal"),
                RT.keyword(null, "Router"), routes,
                RT.keyword(null, "SitemapService"), using(((IFn) newSitemapServiceVar.getRawRoot()).invoke(), "Router"),
                RT.keyword(null, "Middleware"), ((IFn) newMiddlewareVar.getRawRoot()).invoke(Tuple.create()),
                RT.keyword(null, "Handler"), using(((IFn) newHandlerVar.getRawRoot()).invoke(), "Router", "Middleware",
                        "SenteCommunicator", "UserService", "UserLoginService", "SitemapService"),
                RT.keyword(null, "WebServer"), ((IFn) usingVar.getRawRoot()).invoke(webServer, RT.map(RT.keyword(null, "handler"), RT.keyword(null, "Handler")))}));
        // start-system starts the components in dependency order and returns the system map
        // holding the started components.
        return ((IFn) startSystemVar.getRawRoot()).invoke(system);
    }

    public static void main(String[] args) {
        // A first argument that is not a valid long makes Long.parseLong throw. With no arguments
        // the port is 8080.
        Object started = start(args.length > 0 ? Long.parseLong(args[0]) : 8080);
        // Looks up the started web server by its system key and calls the server protocol function
        // on it, which returns the :server value set by start.
        Object server = ((IFn) serverVar.getRawRoot()).invoke(RT.get(started, RT.keyword(null, "WebServer")));
        // http-kit puts :local-port in the metadata of the value run-server returns, so the
        // printed port is the bound one even when 0 was requested.
        System.out.println("caldalix listening on http://localhost:" + RT.get(RT.meta(server), localPortKeyword) + "/");
    }
}
