/*
 * Exercises the user REST endpoints against the full running system. JUnit creates a new instance
 * for each test, so each test gets its own system, which is closed after the test, and user ids
 * start again at 1.
 */
package caldalix.user;

import caldalix.ServicesSystem;
import clojure.java.api.Clojure;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static caldalix.ServicesSystem.json;
import static org.junit.jupiter.api.Assertions.assertEquals;

class UserServiceTest {
    final ServicesSystem system = new ServicesSystem();

    @AfterEach
    void stop() {
        system.close();
    }

    /**
     * Creates ann as id 1 and bob as id 2. The response holds the new user without the password,
     * and the creation status is 201.
     */
    void postUsers() throws Exception {
        assertEquals(Clojure.read("{\"id\" 1 \"name\" \"ann\" \"email\" \"a@x\"}"),
                json(system.send("POST", "/users", "{\"name\":\"ann\",\"email\":\"a@x\",\"password\":\"pa\"}")));
        assertEquals(201, system.send("POST", "/users", "{\"name\":\"bob\",\"email\":\"b@x\",\"password\":\"pb\"}").statusCode());
    }

    @Test
    void postedUsersAreListedByIdAndReadWithoutPasswords() throws Exception {
        postUsers();
        // The list is a map keyed by id; the keys are strings because JSON object keys are
        // strings.
        assertEquals(Clojure.read("{\"1\" {\"id\" 1 \"name\" \"ann\" \"email\" \"a@x\"} \"2\" {\"id\" 2 \"name\" \"bob\" \"email\" \"b@x\"}}"),
                json(system.send("GET", "/users", null)));
        assertEquals(Clojure.read("{\"id\" 2 \"name\" \"bob\" \"email\" \"b@x\"}"), json(system.send("GET", "/users/2", null)));
    }

    @Test
    void putReplacesPatchChangesOnlyTheSentFieldsDeleteRemoves() throws Exception {
        postUsers();
        // PUT replaces the whole record, so the email left out of the body becomes null. PATCH on
        // user 2 changes only the email.
        assertEquals(Clojure.read("{\"id\" 1 \"name\" \"anna\" \"email\" nil}"),
                json(system.send("PUT", "/users/1", "{\"name\":\"anna\"}")));
        assertEquals(Clojure.read("{\"id\" 2 \"name\" \"bob\" \"email\" \"new@x\"}"),
                json(system.send("PATCH", "/users/2", "{\"email\":\"new@x\"}")));
        assertEquals(Clojure.read("{\"id\" 2 \"name\" \"bob\" \"email\" \"new@x\"}"), json(system.send("GET", "/users/2", null)));
        assertEquals(204, system.send("DELETE", "/users/1", null).statusCode());
        assertEquals(Clojure.read("{\"2\" {\"id\" 2 \"name\" \"bob\" \"email\" \"new@x\"}}"), json(system.send("GET", "/users", null)));
    }

    @Test
    void unknownOrNonNumericIdsGet404AndUnservedMethods405() throws Exception {
        postUsers();
        // Id 3 does not exist and "x" is not a number, so both get 404. POST on a single user and
        // DELETE on the collection are not served, so both get 405.
        assertEquals(404, system.send("GET", "/users/3", null).statusCode());
        assertEquals(404, system.send("PATCH", "/users/x", "{}").statusCode());
        assertEquals(405, system.send("POST", "/users/1", "{}").statusCode());
        assertEquals(405, system.send("DELETE", "/users", null).statusCode());
    }
}
