/*
 * On start, this component creates a sente channel socket server over the http-kit adapter and
 * copies the server's receive channel, send function, ajax and handshake handlers and
 * connected-uids into its fields. It then starts a router that feeds received events to a handler
 * built from :Bus, and exposes one ring handler under [:resources :chsk]. stop halts that router.
 * The SenteCommunicator methods only read back fields that start stored, so they need a started
 * record.
 */
package caldalix.components.sente;

import caldalix.components.ARecord;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.stuartsierra.component.Lifecycle;

/**
 * (defrecord SenteCommunicatorComponent [] ...): start makes the sente channel socket server, keeps
 * its fns, routes its events to the Bus dependency and offers the :chsk ring fn as :resources.
 */
public final class SenteCommunicatorComponent extends ARecord implements SenteCommunicator, Lifecycle {
    public static final Keyword busKeyword = RT.keyword(null, "Bus");
    public static final Keyword chRecvKeyword = RT.keyword(null, "ch-recv");
    public static final Keyword sendFnKeyword = RT.keyword(null, "send-fn");
    public static final Keyword ajaxPostFnKeyword = RT.keyword(null, "ajax-post-fn");
    public static final Keyword ajaxGetOrWsHandshakeFnKeyword = RT.keyword(null, "ajax-get-or-ws-handshake-fn");
    public static final Keyword connectedUidsKeyword = RT.keyword(null, "connected-uids");
    public static final Keyword routerKeyword = RT.keyword(null, "router");
    public static final Keyword resourcesKeyword = RT.keyword(null, "resources");
    public static final Keyword chskKeyword = RT.keyword(null, "chsk");
    public static final Keyword userIdFnKeyword = RT.keyword(null, "user-id-fn");
    public static final Keyword clientIdKeyword = RT.keyword(null, "client-id");
    public static final Keyword requestMethodKeyword = RT.keyword(null, "request-method");
    public static final Keyword postKeyword = RT.keyword(null, "post");
    public static final Var makeChannelSocketServerVar = RT.var("taoensso.sente", "make-channel-socket-server!");
    public static final Var startServerChskRouterVar = RT.var("taoensso.sente", "start-server-chsk-router!");
    public static final Var getSchAdapterVar = RT.var("taoensso.sente.server-adapters.http-kit", "get-sch-adapter");
    /**
     * Called with the :Bus value during start; its result is the handler the router runs for each
     * received event.
     */
    public static final Var eventMsgHandlerVar = RT.var("caldalix.components.sente", "event-msg-handler");

    public SenteCommunicatorComponent(IPersistentMap fields, IPersistentMap meta) {
        super(fields, meta);
    }

    protected ARecord create(IPersistentMap fields, IPersistentMap meta) {
        return new SenteCommunicatorComponent(fields, meta);
    }

    public Object start() {
        // The :user-id-fn option is the :client-id keyword, which, used as a function, reads
        // :client-id from the map it is given.
        Object chsk = ((IFn) makeChannelSocketServerVar.getRawRoot())
                .invoke(((IFn) getSchAdapterVar.getRawRoot()).invoke(), RT.mapUniqueKeys(userIdFnKeyword, clientIdKeyword));
        Object chRecv = RT.get(chsk, chRecvKeyword);
        SenteCommunicatorComponent started = (SenteCommunicatorComponent) assoc(chRecvKeyword, chRecv)
                .assoc(sendFnKeyword, RT.get(chsk, sendFnKeyword))
                .assoc(ajaxPostFnKeyword, RT.get(chsk, ajaxPostFnKeyword))
                .assoc(ajaxGetOrWsHandshakeFnKeyword, RT.get(chsk, ajaxGetOrWsHandshakeFnKeyword))
                .assoc(connectedUidsKeyword, RT.get(chsk, connectedUidsKeyword));
        // The router reads events from chRecv; its return value is kept under :router and is
        // called with no arguments by stop.
        Object router = ((IFn) startServerChskRouterVar.getRawRoot())
                .invoke(chRecv, ((IFn) eventMsgHandlerVar.getRawRoot()).invoke(valAt(busKeyword)));
        // Closes over started, so requests are served by the handler functions that this start
        // call stored.
        AFunction chskResource = new AFunction() {
            public Object invoke(Object request) {
                // POST requests go to the ajax-post handler, and any other method, such as a GET
                // websocket handshake, goes to the handshake handler; for example,
                // {:request-method :post} is served by ajax_post_fn.
                if (Util.equiv(RT.get(request, requestMethodKeyword), postKeyword))
                    return ((IFn) started.ajax_post_fn()).invoke(request);
                return ((IFn) started.ajax_get_or_ws_handshake_fn()).invoke(request);
            }
        };
        // The returned record holds :router and :resources {:chsk handler} in addition to the five
        // server values.
        return started.assoc(routerKeyword, router).assoc(resourcesKeyword, RT.mapUniqueKeys(chskKeyword, chskResource));
    }

    public Object stop() {
        ((IFn) valAt(routerKeyword)).invoke();
        return this;
    }

    public Object send_BANG_(Object uid, Object eventType, Object payload) {
        // Wraps the event as a two-element vector: send!(uid, :app/msg, {:n 1}) calls send-fn with
        // uid and [:app/msg {:n 1}].
        return ((IFn) valAt(sendFnKeyword)).invoke(uid, RT.vector(eventType, payload));
    }

    public Object ajax_get_or_ws_handshake_fn() {
        return valAt(ajaxGetOrWsHandshakeFnKeyword);
    }

    public Object ajax_post_fn() {
        return valAt(ajaxPostFnKeyword);
    }

    public Object connected_uids() {
        return valAt(connectedUidsKeyword);
    }
}
