/*
 * Handles any event message that has no method of its own. It passes the message's :id and :?data
 * to bus send! along with the message's :Bus, then hands the result to :?reply-fn when one is
 * present.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defmethod -event-msg-handler :default ...): sends id and ?data on the Bus, replies with its response. */
public final class sente$fn__12220 extends AFunction {
    public static final Var sendVar = RT.var("caldalix.components.bus", "send!");
    public static final Keyword busKeyword = RT.keyword(null, "Bus");
    public static final Keyword idKeyword = RT.keyword(null, "id");
    public static final Keyword dataKeyword = RT.keyword(null, "?data");
    public static final Keyword replyFnKeyword = RT.keyword(null, "?reply-fn");

    public Object invoke(Object evMsg) {
        Object r = ((IFn) sendVar.getRawRoot()).invoke(RT.get(evMsg, busKeyword), RT.get(evMsg, idKeyword), RT.get(evMsg, dataKeyword));
        Object replyFn = RT.get(evMsg, replyFnKeyword);
        // send! has already run either way; when :?reply-fn is absent or false, the result is
        // dropped and null is returned.
        if (RT.booleanCast(replyFn))
            return ((IFn) replyFn).invoke(r);
        return null;
    }
}
