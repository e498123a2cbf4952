/*
 * Exercises the login endpoint against the full running system, which is rebuilt for each test and
 * closed after it.
 */
package caldalix.user.login;

import caldalix.ServicesSystem;
import clojure.java.api.Clojure;
import clojure.lang.RT;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.net.http.HttpResponse;

import static caldalix.ServicesSystem.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

class UserLoginServiceTest {
    final ServicesSystem system = new ServicesSystem();

    @AfterEach
    void stop() {
        system.close();
    }

    @Test
    void theRightPasswordGetsALoginListedUnderLoginsAWrongOne401() throws Exception {
        system.send("POST", "/users", "{\"name\":\"ann\",\"password\":\"pa\"}");
        system.send("POST", "/users", "{\"name\":\"bob\",\"password\":\"pb\"}");
        HttpResponse<String> created = system.send("POST", "/logins", "{\"name\":\"bob\",\"password\":\"pb\"}");
        assertEquals(201, created.statusCode());
        // The login gets its own id, 1, separate from the user ids, and records bob's user id 2
        // and his name.
        assertEquals(Clojure.read("{\"id\" 1 \"user-id\" 2 \"name\" \"bob\"}"), json(created));
        // ann's password is sent for bob, so the request is refused with 401 and a body that has
        // an "error" key.
        HttpResponse<String> refused = system.send("POST", "/logins", "{\"name\":\"bob\",\"password\":\"pa\"}");
        assertEquals(401, refused.statusCode());
        assertNotNull(RT.get(json(refused), "error"));
        // Only the successful login is listed; the refused attempt adds no entry.
        assertEquals(Clojure.read("{\"1\" {\"id\" 1 \"user-id\" 2 \"name\" \"bob\"}}"), json(system.send("GET", "/logins", null)));
    }
}
