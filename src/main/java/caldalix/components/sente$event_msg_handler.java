/*
 * Returns a closure over the given Bus. The closure adds the Bus under :Bus to each incoming event
 * message, then passes the message to -event-msg-handler.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn- event-msg-handler [Bus] (fn [ev-msg] (-event-msg-handler (assoc ev-msg :Bus Bus)))) */
public final class sente$event_msg_handler extends AFunction {
    public static final Var eventMsgHandlerVar = RT.var("caldalix.components.sente", "-event-msg-handler");
    public static final Keyword busKeyword = RT.keyword(null, "Bus");

    public Object invoke(Object bus) {
        return new AFunction() {
            public Object invoke(Object evMsg) {
                // assoc on a null message yields {:Bus bus}. The handler var is read on each call,
                // so a later redefinition takes effect.
                return ((IFn) eventMsgHandlerVar.getRawRoot()).invoke(RT.assoc(evMsg, busKeyword, bus));
            }
        };
    }
}
