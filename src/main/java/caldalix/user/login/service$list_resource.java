/*
 * Builds the request handler for logins over a UserDal store. GET lists the entries under
 * [:logins]. POST checks the sent name and password against the users under [:users]; on the first
 * match it takes the next number from the counter at [:ids :login] as the id and stores the login
 * under [:logins id]. Body parsing and responses go through readBody and response in
 * caldalix.user.service$list_resource.
 */
package caldalix.user.login;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * (defn list-resource [UserDal]): ring fn for /logins: GET → 200 with all logins by id; POST
 * {name, password} → a new login for the user of that name and password, 201 with it, or 401
 * when there is no such user; else 405.
 */
public final class service$list_resource extends AFunction {
    public static final Var retrieveVar = RT.var("caldalix.components.state", "retrieve");
    public static final Var storeVar = RT.var("caldalix.components.state", "store!");
    public static final Var updateVar = RT.var("caldalix.components.state", "update!");
    public static final Var mapToEntityVar = RT.var("caldalix.user.login.service", "map->entity");
    public static final Var entityToMapVar = RT.var("caldalix.user.login.service", "entity->map");
    public static final Var fnilVar = RT.var("clojure.core", "fnil");
    public static final Var incVar = RT.var("clojure.core", "inc");
    public static final Keyword requestMethodKeyword = RT.keyword(null, "request-method");
    public static final Keyword errorKeyword = RT.keyword(null, "error");
    public static final Keyword getKeyword = RT.keyword(null, "get");
    public static final Keyword postKeyword = RT.keyword(null, "post");
    public static final Keyword usersKeyword = RT.keyword(null, "users");
    public static final Keyword loginsKeyword = RT.keyword(null, "logins");
    public static final Keyword idsKeyword = RT.keyword(null, "ids");
    public static final Keyword loginKeyword = RT.keyword(null, "login");
    public static final Keyword userIdKeyword = RT.keyword("user", "id");
    public static final Keyword userNameKeyword = RT.keyword("user", "name");
    public static final Keyword userPasswordKeyword = RT.keyword("user", "password");
    public static final Keyword loginIdKeyword = RT.keyword("login", "id");
    public static final Keyword loginUserIdKeyword = RT.keyword("login", "user-id");
    public static final Keyword loginNameKeyword = RT.keyword("login", "name");
    public static final Keyword loginPasswordKeyword = RT.keyword("login", "password");

    /**
     * The returned handler closes over UserDal, so every request it serves reads and writes that
     * one store.
     */
    public Object invoke(Object UserDal) {
        return new AFunction() {
            public Object invoke(Object ctx) {
                Object method = RT.get(ctx, requestMethodKeyword);
                // Identity comparison works because keywords are interned: a :get in the request
                // is the same object as getKeyword.
                if (method == getKeyword) {
                    IPersistentMap logins = PersistentArrayMap.EMPTY;
                    Object stored = ((IFn) retrieveVar.getRawRoot()).invoke(UserDal, Tuple.create(loginsKeyword));
                    // Each stored entry is an [id login] pair; the result keeps the id as key and
                    // the outward form as value, so an empty store gives 200 with an empty JSON
                    // object.
                    for (Object s = RT.seq(stored); s != null; s = RT.next(s))
                        logins = logins.assoc(RT.first(RT.first(s)), ((IFn) entityToMapVar.getRawRoot()).invoke(RT.second(RT.first(s))));
                    return caldalix.user.service$list_resource.response(200, logins);
                }
                if (method == postKeyword) {
                    // Passing false keeps nil values, so a body without name or password still
                    // yields both keys, set to nil.
                    Object credentials = ((IFn) mapToEntityVar.getRawRoot()).invoke(Boolean.FALSE, caldalix.user.service$list_resource.readBody(ctx));
                    Object name = RT.get(credentials, loginNameKeyword);
                    Object users = ((IFn) retrieveVar.getRawRoot()).invoke(UserDal, Tuple.create(usersKeyword));
                    for (Object s = RT.seq(users); s != null; s = RT.next(s)) {
                        Object user = RT.second(RT.first(s));
                        // Both name and password must equal the user's stored ones; the loop
                        // returns at the first match, so later users with the same name are not
                        // checked.
                        if (Util.equiv(name, RT.get(user, userNameKeyword))
                                && Util.equiv(RT.get(credentials, loginPasswordKeyword), RT.get(user, userPasswordKeyword))) {
                            // (fnil inc 0) turns an absent counter into 1 and otherwise adds one;
                            // the value update! returns is taken as the new id.
                            Object id = ((IFn) updateVar.getRawRoot()).invoke(UserDal, Tuple.create(idsKeyword, loginKeyword),
                                    ((IFn) fnilVar.getRawRoot()).invoke(incVar.getRawRoot(), 0L));
                            // The stored login keeps the matched user's :user/id and the name, but
                            // no password.
                            Object login = RT.mapUniqueKeys(loginIdKeyword, id, loginUserIdKeyword, RT.get(user, userIdKeyword), loginNameKeyword, name);
                            ((IFn) storeVar.getRawRoot()).invoke(UserDal, Tuple.create(loginsKeyword, id), login);
                            return caldalix.user.service$list_resource.response(201, ((IFn) entityToMapVar.getRawRoot()).invoke(login));
                        }
                    }
                    // Reached when no user matched, including when there are no users at all.
                    return caldalix.user.service$list_resource.response(401, RT.mapUniqueKeys(errorKeyword, "Unknown name or wrong password"));
                }
                return caldalix.user.service$list_resource.response(405, null);
            }
        };
    }
}
