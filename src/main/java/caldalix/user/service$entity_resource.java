/*
 * Builds the handler for one user over a UserDal store. The route id selects the path [:users id],
 * and the entry there is fetched first. Only an existing entry reaches the method dispatch, which
 * reads, replaces, merges into or deletes it and answers through response.
 */
package caldalix.user;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * (defn entity-resource [UserDal]): ring fn for /users/:id: unknown id → 404; GET → 200; PUT →
 * replaced, id kept, 200; PATCH → the sent fields merged in, 200; DELETE → removed, 204; else 405.
 */
public final class service$entity_resource extends AFunction {
    public static final Var retrieveVar = RT.var("caldalix.components.state", "retrieve");
    public static final Var storeVar = RT.var("caldalix.components.state", "store!");
    public static final Var deleteVar = RT.var("caldalix.components.state", "delete!");
    public static final Var mapToEntityVar = RT.var("caldalix.user.service", "map->entity");
    public static final Var entityToMapVar = RT.var("caldalix.user.service", "entity->map");
    public static final Var ctxToEntityIdVar = RT.var("caldalix.user.service", "ctx->entity-id");
    public static final Var mergeVar = RT.var("clojure.core", "merge");
    public static final Keyword requestMethodKeyword = RT.keyword(null, "request-method");
    public static final Keyword getKeyword = RT.keyword(null, "get");
    public static final Keyword putKeyword = RT.keyword(null, "put");
    public static final Keyword patchKeyword = RT.keyword(null, "patch");
    public static final Keyword deleteKeyword = RT.keyword(null, "delete");
    public static final Keyword usersKeyword = RT.keyword(null, "users");
    public static final Keyword userIdKeyword = RT.keyword("user", "id");

    public Object invoke(Object UserDal) {
        return new AFunction() {
            public Object invoke(Object ctx) {
                // An id that does not parse as a number is nil, and the lookup then uses [:users
                // nil].
                Object id = ((IFn) ctxToEntityIdVar.getRawRoot()).invoke(ctx);
                Object idPath = Tuple.create(usersKeyword, id);
                Object entity = ((IFn) retrieveVar.getRawRoot()).invoke(UserDal, idPath);
                // Checked before the method, so an unknown id answers 404 even for a method that
                // would otherwise get 405.
                if (entity == null)
                    return service$list_resource.response(404, null);
                Object method = RT.get(ctx, requestMethodKeyword);
                if (method == getKeyword)
                    return service$list_resource.response(200, ((IFn) entityToMapVar.getRawRoot()).invoke(entity));
                if (method == putKeyword || method == patchKeyword) {
                    // The boolean method == patchKeyword is passed as patch?, so PATCH drops
                    // fields the body left out, while PUT keeps them as nil.
                    Object sent = ((IFn) mapToEntityVar.getRawRoot()).invoke(method == patchKeyword, service$list_resource.readBody(ctx));
                    // PATCH merges onto the stored entity, keeping its :user/id and unsent fields:
                    // {:user/id 7 :user/name "a" :user/email "e"} with body {"email":"f"} becomes
                    // {:user/id 7 :user/name "a" :user/email "f"}. PUT replaces the whole entity
                    // and adds the route id back.
                    Object updated = method == patchKeyword
                            ? ((IFn) mergeVar.getRawRoot()).invoke(entity, sent)
                            : RT.assoc(sent, userIdKeyword, id);
                    ((IFn) storeVar.getRawRoot()).invoke(UserDal, idPath, updated);
                    return service$list_resource.response(200, ((IFn) entityToMapVar.getRawRoot()).invoke(updated));
                }
                if (method == deleteKeyword) {
                    ((IFn) deleteVar.getRawRoot()).invoke(UserDal, idPath);
                    return service$list_resource.response(204, null);
                }
                return service$list_resource.response(405, null);
            }
        };
    }
}
