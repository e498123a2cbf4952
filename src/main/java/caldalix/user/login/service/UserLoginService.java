/*
 * Component record that on start reads its UserDal dependency, passes it to list-resource and
 * stores the returned handler under :resources as {:logins handler}. Stop returns the record as it
 * is.
 */
package caldalix.user.login.service;

import caldalix.components.ARecord;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import com.stuartsierra.component.Lifecycle;

/** (defrecord UserLoginService [] component/Lifecycle ...): serves the logins kept in its UserDal dependency. */
public final class UserLoginService extends ARecord implements Lifecycle {
    public static final Keyword userDalKeyword = RT.keyword(null, "UserDal");
    public static final Keyword resourcesKeyword = RT.keyword(null, "resources");
    public static final Keyword loginsKeyword = RT.keyword(null, "logins");
    /**
     * Looked up by name; its root is read at each start, so the function bound to list-resource at
     * that time is the one used.
     */
    public static final Var listResourceVar = RT.var("caldalix.user.login.service", "list-resource");

    public UserLoginService(IPersistentMap fields, IPersistentMap meta) {
        super(fields, meta);
    }

    protected ARecord create(IPersistentMap fields, IPersistentMap meta) {
        return new UserLoginService(fields, meta);
    }

    public Object start() {
        return assoc(resourcesKeyword, RT.mapUniqueKeys(loginsKeyword, ((IFn) listResourceVar.getRawRoot()).invoke(valAt(userDalKeyword))));
    }

    public Object stop() {
        return this;
    }
}
