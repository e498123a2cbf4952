/*
 * Builds an unstarted WebServerComponent record from a port, a handler and extra server options.
 * The one- and two-argument forms fill in a nil handler and then an empty options map, so every
 * call ends in the three-argument form.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn new-web-server [port handler options]): (map->WebServerComponent {:options (merge {:port port} options) :handler handler}) */
public final class web_server$new_web_server extends AFunction {
    public static final Var mapToWebServerComponentVar = RT.var("caldalix.components.web-server", "map->WebServerComponent");
    public static final Var mergeVar = RT.var("clojure.core", "merge");
    public static final Keyword portKeyword = RT.keyword(null, "port");
    public static final Keyword optionsKeyword = RT.keyword(null, "options");
    public static final Keyword handlerKeyword = RT.keyword(null, "handler");

    public Object invoke(Object port) {
        return invoke(port, null);
    }

    public Object invoke(Object port, Object handler) {
        return invoke(port, handler, PersistentArrayMap.EMPTY);
    }

    public Object invoke(Object port, Object handler, Object options) {
        // The port map comes first in merge, so an options map with its own :port wins. Port 8080
        // with options {:port 9000} gives {:port 9000}, and nil options give {:port 8080}.
        Object merged = ((IFn) mergeVar.getRawRoot()).invoke(RT.mapUniqueKeys(portKeyword, port), options);
        // The handler is stored unresolved; WebServerComponent.start decides how to turn it into a
        // request function.
        return ((IFn) mapToWebServerComponentVar.getRawRoot()).invoke(RT.mapUniqueKeys(optionsKeyword, merged, handlerKeyword, handler));
    }
}
