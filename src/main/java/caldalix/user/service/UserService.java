/*
 * Component record that on start takes its UserDal dependency and builds two handlers over that
 * one store, putting them under :resources as {:users list handler, :user entity handler}. Because
 * they share the store, users posted through one are found through the other. Stop returns the
 * record unchanged.
 */
package caldalix.user.service;

import caldalix.components.ARecord;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import com.stuartsierra.component.Lifecycle;

/** (defrecord UserService [] component/Lifecycle ...): serves the users kept in its UserDal dependency. */
public final class UserService extends ARecord implements Lifecycle {
    public static final Keyword userDalKeyword = RT.keyword(null, "UserDal");
    public static final Keyword resourcesKeyword = RT.keyword(null, "resources");
    public static final Keyword usersKeyword = RT.keyword(null, "users");
    public static final Keyword userKeyword = RT.keyword(null, "user");
    /**
     * Both vars are looked up by name and their roots read at each start, so the functions bound
     * at that time are the ones used.
     */
    public static final Var listResourceVar = RT.var("caldalix.user.service", "list-resource");
    public static final Var entityResourceVar = RT.var("caldalix.user.service", "entity-resource");

    public UserService(IPersistentMap fields, IPersistentMap meta) {
        super(fields, meta);
    }

    protected ARecord create(IPersistentMap fields, IPersistentMap meta) {
        return new UserService(fields, meta);
    }

    public Object start() {
        Object userDal = valAt(userDalKeyword);
        return assoc(resourcesKeyword, RT.mapUniqueKeys(usersKeyword, ((IFn) listResourceVar.getRawRoot()).invoke(userDal),
                userKeyword, ((IFn) entityResourceVar.getRawRoot()).invoke(userDal)));
    }

    public Object stop() {
        return this;
    }
}
