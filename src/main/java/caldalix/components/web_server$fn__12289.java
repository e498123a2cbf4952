/*
 * Installs map->WebServerComponent as a function that builds the record from a field map with null
 * metadata, then returns the record class.
 */
package caldalix.components;

import caldalix.components.web_server.WebServerComponent;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defrecord WebServerComponent ...): binds map->WebServerComponent, returns the class. */
public final class web_server$fn__12289 extends AFunction {
    public static final Var mapToWebServerComponentVar = RT.var("caldalix.components.web-server", "map->WebServerComponent");

    public Object invoke() {
        mapToWebServerComponentVar.bindRoot(new AFunction() {
            public Object invoke(Object m) {
                // A non-map argument fails this cast with a ClassCastException, and the new record
                // never carries metadata.
                return new WebServerComponent((IPersistentMap) m, null);
            }
        });
        return WebServerComponent.class;
    }
}
