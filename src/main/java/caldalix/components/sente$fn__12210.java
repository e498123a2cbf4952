/*
 * Creates the -event-msg-handler multimethod only when the var has no MultiFn root yet. A reload
 * therefore keeps the existing multimethod and every method already added to it.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defmulti -event-msg-handler :id): binds the var to a new MultiFn unless it holds one already. */
public final class sente$fn__12210 extends AFunction {
    public static final Var eventMsgHandlerVar = RT.var("caldalix.components.sente", "-event-msg-handler");
    public static final Var globalHierarchyVar = RT.var("clojure.core", "global-hierarchy");
    public static final Keyword idKeyword = RT.keyword(null, "id");
    public static final Keyword defaultKeyword = RT.keyword(null, "default");

    public Object invoke() {
        if (eventMsgHandlerVar.hasRoot() && eventMsgHandlerVar.getRawRoot() instanceof MultiFn)
            return null;
        // Dispatches on each message's :id, with :default as the fallback key and the hierarchy
        // read through the global-hierarchy var. A message with :id :chsk/ping runs a :chsk/ping
        // method if one exists, and otherwise :default.
        eventMsgHandlerVar.bindRoot(new MultiFn("-event-msg-handler", idKeyword, defaultKeyword, globalHierarchyVar));
        return eventMsgHandlerVar;
    }
}
