/*
 * Loads the Clojure namespace caldalix.sitemap.service into the runtime when this class is
 * initialized. The static block first has __init0 fill the constant fields with Var handles and
 * metadata maps. It then calls load, which switches into the namespace, runs its setup steps and
 * binds six vars, each given its metadata first, to new function objects. Every const__ field is
 * written once by __init0 and read by load, so the two must run in that order. Vars are bound one
 * after another, so a step can rely only on vars bound before it.
 */
package caldalix.sitemap;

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

    public static AFn const__12;

    public static Var const__13;

    public static AFn const__16;

    public static Var const__17;

    public static AFn const__20;

    public static Var const__21;

    public static AFn const__24;

    public static Var const__25;

    public static AFn const__28;

    public static Var const__29;

    public static AFn const__32;

    public static void load() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        // Runs after in-ns has made caldalix.sitemap.service the current namespace, so whatever
        // this step sets up applies to that namespace.
        new service$loading__5569__auto____12310().invoke();
        // const__1 and const__2 are distinct interned symbols, so this test is true whenever this
        // class loads; the branch is skipped only when the namespace being loaded is clojure.core
        // itself.
        if(!((Symbol) (const__1)).equals(const__2)) {
            try {
                // The step runs inside an STM transaction so its ref updates commit together; any
                // exception it throws is rethrown unwrapped through sneakyThrow, even a checked
                // one.
                LockingTransaction.runInTransaction(new service$fn__13885());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }

        }

        Var var = const__3;
        // Metadata is set before the root is bound, so the var already carries :private, :arglists
        // and source position when it first holds a function; const__12 marks to-indexed-seqs
        // private with the single argument coll.
        var.setMeta((IPersistentMap) (const__12));
        var.bindRoot(new service$to_indexed_seqs());

        var = const__13;
        // const__16 marks flatten-path private, taking path and step.
        var.setMeta((IPersistentMap) (const__16));
        var.bindRoot(new service$flatten_path());

        var = const__17;
        var.setMeta((IPersistentMap) (const__20));
        // const__20 has no :private entry, so path-walk stays public; it takes f and coll.
        var.bindRoot(new service$path_walk());

        var = const__21;
        var.setMeta((IPersistentMap) (const__24));
        // -Router->Sitemap is private and takes a single Router argument.
        var.bindRoot(new service$_Router__GT_Sitemap());

        var = const__25;
        var.setMeta((IPersistentMap) (const__28));
        var.bindRoot(new service$entity_resource());

        // Runs after the first five vars have roots and before new-sitemapService is bound, so it
        // can rely on those five but not on the last.
        new service$fn__13906().invoke();

        var = const__29;
        var.setMeta((IPersistentMap) (const__32));
        // Bound last; const__32 holds one empty arglist, so new-sitemapService takes no arguments.
        var.bindRoot(new service$new_sitemapService());
        
    }
    
    static {
        // Must come first because load reads every const__ field assigned there; with those fields
        // still null, load would fail at the first getRawRoot.
        __init0();
        // Pushes thread bindings for the current namespace and class loader, taking the loader
        // from this class so the function classes resolve from the same place.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("caldalix.sitemap.service__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the pushed bindings even when load throws, so the caller's namespace binding is
            // restored.
            Var.popThreadBindings();
        }
    }

    public static void __init0() {
        // RT.var finds or interns each var by namespace and name, so load has handles to bind.
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern(null, "caldalix.sitemap.service");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("caldalix.sitemap.service", "to-indexed-seqs");
        const__12 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "coll"))})), RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "caldalix/sitemap/service.clj"});
        const__13 = (Var)RT.var("caldalix.sitemap.service", "flatten-path");
        const__16 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "path"), Symbol.intern(null, "step"))})), RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "caldalix/sitemap/service.clj"});
        const__17 = (Var)RT.var("caldalix.sitemap.service", "path-walk");
        const__20 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "f"), Symbol.intern(null, "coll"))})), RT.keyword(null, "line"), 33, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "caldalix/sitemap/service.clj"});
        const__21 = (Var)RT.var("caldalix.sitemap.service", "-Router->Sitemap");
        const__24 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "Router"))})), RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "caldalix/sitemap/service.clj"});
        const__25 = (Var)RT.var("caldalix.sitemap.service", "entity-resource");
        const__28 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "Router"))})), RT.keyword(null, "line"), 56, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "caldalix/sitemap/service.clj"});
        const__29 = (Var)RT.var("caldalix.sitemap.service", "new-sitemapService");
        const__32 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 81, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "caldalix/sitemap/service.clj"});
    }
}
