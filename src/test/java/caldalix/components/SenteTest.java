/*
 * Starts one system for all tests, made of a wrapper manager, a bus and a Sente communicator. The
 * communicator's :chsk resource is served on a loopback port, and the tests check POSTed events
 * and the GET delivery of queued sends.
 */
package caldalix.components;

import static org.junit.jupiter.api.Assertions.assertEquals;

import caldalix.Clj;
import caldalix.Http;
import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SenteTest {
    private static IFn stopServer;

    @BeforeAll
    static void start() {
        // The system is kept in a def so that later eval strings and the @AfterAll method can
        // reach it by name.
        stopServer = (IFn) Clj.eval("(require '[caldalix.components.sente :as sente] '[caldalix.components.bus :as bus]"
                + " '[caldalix.components.wrapper-manager :as wm] '[caldalix.wrapper.core :as w]"
                + " '[com.stuartsierra.component :as component] '[org.httpkit.server :as hk])"
                + "(def sente-system (component/start-system (component/system-map"
                + "  :WrapperManager (wm/new-wrapperManager)"
                + "  :Bus (component/using (bus/new-bus) [:WrapperManager])"
                + "  :SenteCommunicator (component/using (sente/new-senteCommunicator) [:Bus]))))"
                + "(hk/run-server (get-in sente-system [:SenteCommunicator :resources :chsk]) {:port 0 :ip \"127.0.0.1\"})");
    }

    @AfterAll
    static void stop() {
        // The HTTP server is stopped before the communicator component, so no request can reach a
        // stopped communicator.
        stopServer.invoke();
        Clj.eval("(component/stop (:SenteCommunicator sente-system))");
    }

    @Test
    void aPostedEventRunsThroughItsWorkflowsWrappersAndIsAnsweredWithTheBusResponse() throws Exception {
        // Registering under the event id :some/id makes that wrapper apply to events with this id.
        Clj.eval("(wm/register (:WrapperManager sente-system) :some/id :inc"
                + "  (reify w/Wrapper (before [_ p] (update p :n inc)) (after [_ r p] {:reply r})))");
        String body = Http.send(stopServer, "POST", "/chsk?client-id=c1", "[:some/id {:n 1}]").body();
        // The event [:some/id {:n 1}] goes through before, which gives {:n 2}; the bus answers
        // with it, and after wraps the answer as {:reply {:n 2}}.
        assertEquals(Clojure.read("{:reply {:n 2}}"), Clojure.read(body));
    }

    @Test
    void sendIsReturnedOnceByTheClientsNextGetWhichConnectsItsUid() throws Exception {
        // The GETs below show a client id joining :any: c3 and c2 are both present once each has
        // made a GET.
        String uids = "(:any @(sente/connected-uids (:SenteCommunicator sente-system)))";
        assertEquals(Clojure.read("#{}"), Clj.eval(uids));
        Clj.eval("(sente/send! (:SenteCommunicator sente-system) \"c2\" :srv/push {:n 1})");
        // c3 has nothing queued, so it gets an empty vector. c2 gets its push on the first GET and
        // an empty vector on the second, showing that a queued send is delivered once.
        assertEquals("[]", Http.send(stopServer, "GET", "/chsk?client-id=c3", null).body());
        assertEquals("[[:srv/push {:n 1}]]", Http.send(stopServer, "GET", "/chsk?client-id=c2", null).body());
        assertEquals("[]", Http.send(stopServer, "GET", "/chsk?client-id=c2", null).body());
        assertEquals(Clojure.read("#{\"c2\" \"c3\"}"), Clj.eval(uids));
    }
}
