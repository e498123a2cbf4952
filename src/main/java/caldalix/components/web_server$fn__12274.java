/*
 * Gives the WebServer var an empty map as its root the first time it runs and returns the var;
 * later runs return null and keep the existing root.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce WebServer {}) */
public final class web_server$fn__12274 extends AFunction {
    public static final Var webServerVar = RT.var("caldalix.components.web-server", "WebServer");

    public Object invoke() {
        if (webServerVar.hasRoot())
            return null;
        webServerVar.bindRoot(PersistentArrayMap.EMPTY);
        return webServerVar;
    }
}
