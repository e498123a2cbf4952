/*
 * Holds the handler for the user collection plus readBody and response, which the user and login
 * handlers share. GET lists the entries under [:users] of the UserDal store. POST turns the JSON
 * body into a user entity, gives it the next number of the [:ids :user] counter as its id and
 * stores it under [:users id].
 */
package caldalix.user;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * (defn list-resource [UserDal]): ring fn for /users: GET → 200 with all users by id; POST → a
 * new user from the JSON body, 201 with it; else 405.
 */
public final class service$list_resource extends AFunction {
    public static final Var retrieveVar = RT.var("caldalix.components.state", "retrieve");
    public static final Var storeVar = RT.var("caldalix.components.state", "store!");
    public static final Var updateVar = RT.var("caldalix.components.state", "update!");
    public static final Var mapToEntityVar = RT.var("caldalix.user.service", "map->entity");
    public static final Var entityToMapVar = RT.var("caldalix.user.service", "entity->map");
    public static final Var readStrVar = RT.var("clojure.data.json", "read-str");
    public static final Var writeStrVar = RT.var("clojure.data.json", "write-str");
    public static final Var slurpVar = RT.var("clojure.core", "slurp");
    public static final Var fnilVar = RT.var("clojure.core", "fnil");
    public static final Var incVar = RT.var("clojure.core", "inc");
    public static final Var keywordVar = RT.var("clojure.core", "keyword");
    public static final Keyword keyFnKeyword = RT.keyword(null, "key-fn");
    public static final Keyword requestMethodKeyword = RT.keyword(null, "request-method");
    public static final Keyword bodyKeyword = RT.keyword(null, "body");
    public static final Keyword statusKeyword = RT.keyword(null, "status");
    public static final Keyword headersKeyword = RT.keyword(null, "headers");
    public static final Keyword getKeyword = RT.keyword(null, "get");
    public static final Keyword postKeyword = RT.keyword(null, "post");
    public static final Keyword usersKeyword = RT.keyword(null, "users");
    public static final Keyword idsKeyword = RT.keyword(null, "ids");
    public static final Keyword userKeyword = RT.keyword(null, "user");
    public static final Keyword userIdKeyword = RT.keyword("user", "id");

    /** The request's JSON body, keys keywordized. */
    public static Object readBody(Object ctx) {
        // slurp reads the whole request body into one string.
        Object text = ((IFn) slurpVar.getRawRoot()).invoke(RT.get(ctx, bodyKeyword));
        // :key-fn keyword turns each JSON key into a keyword, so {"name":"a"} becomes {:name "a"},
        // the shape map->entity reads.
        return ((IFn) readStrVar.getRawRoot()).invoke(text, keyFnKeyword, keywordVar.getRawRoot());
    }

    /** A ring response of status with body as JSON, or with an empty body when it is nil. */
    public static Object response(long status, Object body) {
        // A nil body gives an empty header map and an empty string body, as the 204, 404 and 405
        // replies use; an empty map is not nil and is written as JSON.
        if (body == null)
            return RT.mapUniqueKeys(statusKeyword, status, headersKeyword, PersistentArrayMap.EMPTY, bodyKeyword, "");
        // Header names are strings. Example: status 201 with {:id 1} gives {:status 201, :headers
        // {"Content-Type" "application/json"}, :body the JSON text {"id":1}}.
        return RT.mapUniqueKeys(statusKeyword, status,
                headersKeyword, RT.mapUniqueKeys("Content-Type", "application/json"),
                bodyKeyword, ((IFn) writeStrVar.getRawRoot()).invoke(body));
    }

    /**
     * The handler closes over one UserDal, shared by all requests it serves.
     */
    public Object invoke(Object UserDal) {
        return new AFunction() {
            public Object invoke(Object ctx) {
                Object method = RT.get(ctx, requestMethodKeyword);
                if (method == getKeyword) {
                    IPersistentMap users = PersistentArrayMap.EMPTY;
                    Object stored = ((IFn) retrieveVar.getRawRoot()).invoke(UserDal, Tuple.create(usersKeyword));
                    for (Object s = RT.seq(stored); s != null; s = RT.next(s))
                        users = users.assoc(RT.first(RT.first(s)), ((IFn) entityToMapVar.getRawRoot()).invoke(RT.second(RT.first(s))));
                    return response(200, users);
                }
                if (method == postKeyword) {
                    // With patch? false every field is kept, so fields missing from the body are
                    // stored as nil.
                    Object entity = ((IFn) mapToEntityVar.getRawRoot()).invoke(Boolean.FALSE, readBody(ctx));
                    // (fnil inc 0) makes an absent counter 1 and otherwise adds one; the value
                    // update! returns becomes the id, so with no counter yet the first user gets
                    // 1.
                    Object id = ((IFn) updateVar.getRawRoot()).invoke(UserDal, Tuple.create(idsKeyword, userKeyword),
                            ((IFn) fnilVar.getRawRoot()).invoke(incVar.getRawRoot(), 0L));
                    // The id is added here because the map->entity output carries no :user/id.
                    entity = RT.assoc(entity, userIdKeyword, id);
                    ((IFn) storeVar.getRawRoot()).invoke(UserDal, Tuple.create(usersKeyword, id), entity);
                    // entity->map keeps the password out of the response.
                    return response(201, ((IFn) entityToMapVar.getRawRoot()).invoke(entity));
                }
                return response(405, null);
            }
        };
    }
}
