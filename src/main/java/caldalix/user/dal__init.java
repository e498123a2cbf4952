/*
 * Loads the Clojure namespace caldalix.user.dal when this class is initialized: __init0 fills the
 * constant fields, then load switches into the namespace, runs its setup steps and binds the one
 * var new-dal, metadata first, to a new function object.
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

public class dal__init {
    public static Var const__0;

    public static AFn const__1;

    public static AFn const__2;

    public static Var const__3;

    public static AFn const__11;

    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        // Runs once in-ns has made caldalix.user.dal the current namespace.
        new dal$loading__5569__auto____17156().invoke();
        // Skipped only when loading clojure.core; the two symbols here differ, so the transaction
        // always runs.
        if(!((Symbol) (const__1)).equals(const__2)) {
            try {
                // Exceptions from the transaction are rethrown unwrapped by sneakyThrow.
                LockingTransaction.runInTransaction(new dal$fn__17158());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }

        }

        Var var = const__3;
        // Metadata goes on before the root is bound; const__11 holds one empty arglist, so new-dal
        // takes no arguments.
        var.setMeta((IPersistentMap) (const__11));
        var.bindRoot(new dal$new_dal());
        
    }
    
    static {
        // Fills the fields load reads, so it must run before load.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("caldalix.user.dal__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the bindings pushed above even if load throws.
            Var.popThreadBindings();
        }
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern(null, "caldalix.user.dal");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("caldalix.user.dal", "new-dal");
        const__11 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "caldalix/user/dal.clj"});
    }
}
