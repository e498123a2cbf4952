/*
 * Loads the Clojure namespace caldalix.user.service into the runtime when this class is
 * initialized. __init0 first fills the constant fields with Var handles and metadata maps, and
 * load then switches into the namespace and runs its setup steps. It goes on to bind six vars,
 * each given its metadata map before its root, to new function objects. One extra step runs just
 * before the last var is bound. Vars are bound in sequence, so each step sees only the vars bound
 * before it.
 */
package caldalix.user;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class service__init {
    public static Var const__0;

    public static AFn const__1;

    public static AFn const__2;

    public static Var const__3;

    public static AFn const__11;

    public static Var const__12;

    public static AFn const__15;

    public static Var const__16;

    public static AFn const__20;

    public static Var const__21;

    public static AFn const__24;

    public static Var const__25;

    public static AFn const__28;

    public static Var const__29;

    public static AFn const__32;

    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        // Runs after in-ns has made caldalix.user.service the current namespace.
        new service$loading__5569__auto____13931().invoke();
        // const__1 and const__2 differ, so this branch always runs here; it is skipped only when
        // loading clojure.core.
        if(!((Symbol) (const__1)).equals(const__2)) {
            try {
                // Runs inside an STM transaction so its ref changes commit together; exceptions
                // come out unwrapped through sneakyThrow.
                LockingTransaction.runInTransaction(new service$fn__17118());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }

        }

        Var var = const__3;
        // const__11 gives map->entity the arguments patch? and m and no :private entry, so it
        // stays public.
        var.setMeta((IPersistentMap) (const__11));
        var.bindRoot(new service$map__GT_entity());

        var = const__12;
        // entity->map is public and takes a single argument, e.
        var.setMeta((IPersistentMap) (const__15));
        var.bindRoot(new service$entity__GT_map());

        var = const__16;
        // const__20 marks ctx->entity-id private with the single argument ctx.
        var.setMeta((IPersistentMap) (const__20));
        var.bindRoot(new service$ctx__GT_entity_id());

        var = const__21;
        // list-resource takes a UserDal argument, as does entity-resource below.
        var.setMeta((IPersistentMap) (const__24));
        var.bindRoot(new service$list_resource());

        var = const__25;
        var.setMeta((IPersistentMap) (const__28));
        var.bindRoot(new service$entity_resource());

        // Runs after five vars have roots and before new-userService is bound, so it can rely on
        // those five but not on the last.
        new service$fn__17131().invoke();

        var = const__29;
        var.setMeta((IPersistentMap) (const__32));
        // Bound last; its metadata lists one empty arglist, so new-userService takes no arguments.
        var.bindRoot(new service$new_userService());
        
    }
    
    static {
        // Must run before load, which reads every field assigned there.
        __init0();
        // Binds the current namespace and class loader for this thread, with the loader taken from
        // this class so function classes resolve alongside it.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("caldalix.user.service__init").getClassLoader());
        try {
            load();
        } finally {
            // Restores the caller's bindings even when load throws.
            Var.popThreadBindings();
        }
    }

    public static void __init0() {
        // RT.var finds or interns each var by namespace and name, so load has handles to bind.
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern(null, "caldalix.user.service");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("caldalix.user.service", "map->entity");
        const__11 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "patch?"), Symbol.intern(null, "m"))})), RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "caldalix/user/service.clj"});
        const__12 = (Var)RT.var("caldalix.user.service", "entity->map");
        const__15 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "e"))})), RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "caldalix/user/service.clj"});
        const__16 = (Var)RT.var("caldalix.user.service", "ctx->entity-id");
        const__20 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"))})), RT.keyword(null, "line"), 46, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "caldalix/user/service.clj"});
        const__21 = (Var)RT.var("caldalix.user.service", "list-resource");
        const__24 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "UserDal"))})), RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "caldalix/user/service.clj"});
        const__25 = (Var)RT.var("caldalix.user.service", "entity-resource");
        const__28 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "UserDal"))})), RT.keyword(null, "line"), 59, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "caldalix/user/service.clj"});
        const__29 = (Var)RT.var("caldalix.user.service", "new-userService");
        const__32 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 86, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "caldalix/user/service.clj"});
    }
}
