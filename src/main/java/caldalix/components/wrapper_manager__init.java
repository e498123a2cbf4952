/*
 * Loads the caldalix.components.wrapper-manager namespace: it defines a WrapperManager protocol
 * with the methods register, activate, deactivate, unregister and wrap-with, and binds a
 * zero-argument new-wrapperManager var. The static initializer fills every static field through
 * __init0, then runs load with namespace and loader thread bindings pushed, and pops them
 * afterwards. load switches to the namespace, merges the protocol description into the
 * WrapperManager var, interns one var per method, rebuilds their functions and finally binds
 * new-wrapperManager. The fields are constants shared by the two methods, so __init0 has to run
 * before load reads any of them.
 */
package caldalix.components;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class wrapper_manager__init {
    /**
     * Each static field is set once by __init0 and then read by load, which therefore resolves no
     * var or keyword by name itself.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn coreSymbol;
    public static Object wrapperManagerClass;
    public static Var alterMetaVar;
    public static Var wrapperManagerVar;
    public static Var assocVar;
    public static Keyword docKeyword;
    public static Var assertSameProtocolVar;
    public static ISeq methodSigs;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    public static AFn protocolMap;
    public static Keyword sigsKeyword;
    public static AFn sigsMap;
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    public static AFn methodMap;
    public static Keyword methodBuildersKeyword;
    public static Var internVar;
    public static Var nsVar;
    public static Var withMetaVar;
    public static AFn unregisterSymbol;
    public static AFn unregisterMethodMap;
    public static Keyword protocolKeyword;
    public static AFn registerSymbol;
    public static AFn registerMethodMap;
    public static AFn wrapWithSymbol;
    public static AFn wrapWithMethodMap;
    public static AFn deactivateSymbol;
    public static AFn deactivateMethodMap;
    public static AFn activateSymbol;
    public static AFn activateMethodMap;
    public static Var resetMethodsVar;
    public static AFn wrapperManagerSymbol;
    public static Var newWrapperManagerVar;
    public static AFn metadata;

    static {
        // __init0 must come first because load dereferences the fields it assigns; running load
        // with the fields still null would throw a NullPointerException.
        __init0();
        // Pushes thread bindings for the current namespace and the class loader, taken from this
        // class found by name, so that in-ns inside load can set *ns* on a thread-local binding.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("caldalix.components.wrapper_manager__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs even when load throws, so the bindings pushed above are always popped and never
            // stay on the loading thread.
            Var.popThreadBindings();
        }
    }

    /**
     * Works through the namespace in order: in-ns selects the namespace, the WrapperManager var
     * gets :doc nil metadata, and assert-same-protocol receives the method signatures.
     * alter-var-root then merges protocolMap plus :sigs, :var, :method-map and :method-builders
     * into the var's root. While the builders map is evaluated, five method vars are interned in
     * *ns*, each paired with a builder function. -reset-methods reads the root only after that
     * merge, so it sees the builders.
     */
    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        ((IFn)new wrapper_manager$loading__5569__auto____399()).invoke();
        // With the values __init0 assigns, the namespace symbol and clojure.core differ, so the
        // transaction below runs on each load.
        if (!((Symbol) nsSymbol).equals(coreSymbol)) {
            try {
                // The callable runs inside an STM transaction, which may retry it when it
                // conflicts with another transaction; any exception it throws reaches the catch
                // below.
                LockingTransaction.runInTransaction((Callable) new wrapper_manager$fn__697());
            } catch (Exception e) {
                // rethrown unchecked, as the compiled namespace loader does
                throw Util.sneakyThrow(e);
            }
        }
        ((IFn)new wrapper_manager$fn__709()).invoke();
        ((IFn) alterMetaVar.getRawRoot()).invoke(wrapperManagerVar, assocVar.getRawRoot(), docKeyword, null);
        ((IFn) assertSameProtocolVar).invoke(wrapperManagerVar, methodSigs);
        // Merge the protocol description (signatures, method map and builders) into the WrapperManager var
        ((IFn) alterVarRootVar.getRawRoot()).invoke(wrapperManagerVar, mergeVar.getRawRoot(), ((IFn) assocVar.getRawRoot()).invoke(protocolMap, sigsKeyword, sigsMap, varKeyword, wrapperManagerVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.map(new Object[]{((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(unregisterSymbol, ((IFn) mergeVar.getRawRoot()).invoke(unregisterMethodMap, RT.mapUniqueKeys(new Object[]{protocolKeyword, wrapperManagerVar})))), new wrapper_manager$fn__712(), ((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(registerSymbol, ((IFn) mergeVar.getRawRoot()).invoke(registerMethodMap, RT.mapUniqueKeys(new Object[]{protocolKeyword, wrapperManagerVar})))), new wrapper_manager$fn__727(), ((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(wrapWithSymbol, ((IFn) mergeVar.getRawRoot()).invoke(wrapWithMethodMap, RT.mapUniqueKeys(new Object[]{protocolKeyword, wrapperManagerVar})))), new wrapper_manager$fn__744(), ((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(deactivateSymbol, ((IFn) mergeVar.getRawRoot()).invoke(deactivateMethodMap, RT.mapUniqueKeys(new Object[]{protocolKeyword, wrapperManagerVar})))), new wrapper_manager$fn__765(), ((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(activateSymbol, ((IFn) mergeVar.getRawRoot()).invoke(activateMethodMap, RT.mapUniqueKeys(new Object[]{protocolKeyword, wrapperManagerVar})))), new wrapper_manager$fn__780()})));
        ((IFn) resetMethodsVar.getRawRoot()).invoke(wrapperManagerVar.getRawRoot());
        ((IFn) (new wrapper_manager$fn__798())).invoke();
        // Metadata is attached before the root is bound; it gives an empty arglist, so
        // new-wrapperManager is called with no arguments, plus the source file and position.
        newWrapperManagerVar.setMeta((IPersistentMap) metadata);
        // The root is bound last, after the protocol, its method vars and their functions are in
        // place.
        newWrapperManagerVar.bindRoot(new wrapper_manager$new_wrapperManager());
    }

    /**
     * Fills every field that load reads: vars come from RT.var, which creates the namespace and
     * the var if either does not exist yet; the rest are keywords and persistent maps and lists
     * describing the protocol signatures.
     */
    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn)Symbol.intern(null,"caldalix.components.wrapper-manager");
        coreSymbol = (AFn)Symbol.intern(null,"clojure.core");
        wrapperManagerClass = RT.classForName("caldalix.components.wrapper_manager.WrapperManager");
        alterMetaVar = (Var) RT.var("clojure.core", "alter-meta!");
        // The protocol's own var: load alters its metadata and root, and each method var's
        // metadata points back to it under :protocol.
        wrapperManagerVar = (Var) RT.var("caldalix.components.wrapper-manager", "WrapperManager");
        assocVar = (Var) RT.var("clojure.core", "assoc");
        docKeyword = (Keyword) RT.keyword(null, "doc");
        assertSameProtocolVar = (Var) RT.var("clojure.core", "assert-same-protocol");
        // Five method-name symbols, each with :doc nil and :arglists metadata: register takes
        // this, workflow, wrapper-id and wrapper; activate, deactivate and unregister take this,
        // workflow and wrapper-id; wrap-with has two arities, one without and one with handler.
        methodSigs = (ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern(null,"register")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"), Symbol.intern(null,"wrapper"))}))})), ((IObj)Symbol.intern(null,"activate")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"))}))})), ((IObj)Symbol.intern(null,"deactivate")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"))}))})), ((IObj)Symbol.intern(null,"unregister")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"))}))})), ((IObj)Symbol.intern(null,"wrap-with")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow")), Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"handler"))}))}))}));
        alterVarRootVar = (Var) RT.var("clojure.core", "alter-var-root");
        mergeVar = (Var) RT.var("clojure.core", "merge");
        // Base protocol map: :on holds the interface name as a symbol and :on-interface the loaded
        // class, so the class must be loadable when __init0 runs or this initializer fails.
        protocolMap = (AFn)RT.map(new Object[]{RT.keyword(null, "on"), Symbol.intern(null,"caldalix.components.wrapper_manager.WrapperManager"), RT.keyword(null, "on-interface"), RT.classForName("caldalix.components.wrapper_manager.WrapperManager")});
        sigsKeyword = (Keyword) RT.keyword(null, "sigs");
        // Keyed by method keyword, each entry holds the method's :name symbol with its metadata,
        // its :arglists and :doc nil, matching the signatures in methodSigs; load stores this map
        // under :sigs.
        sigsMap = (AFn)RT.map(new Object[]{RT.keyword(null, "register"), RT.map(new Object[]{RT.keyword(null, "name"), ((IObj)Symbol.intern(null,"register")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"), Symbol.intern(null,"wrapper"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"), Symbol.intern(null,"wrapper"))})), RT.keyword(null, "doc"), null}), RT.keyword(null, "activate"), RT.map(new Object[]{RT.keyword(null, "name"), ((IObj)Symbol.intern(null,"activate")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"))})), RT.keyword(null, "doc"), null}), RT.keyword(null, "deactivate"), RT.map(new Object[]{RT.keyword(null, "name"), ((IObj)Symbol.intern(null,"deactivate")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"))})), RT.keyword(null, "doc"), null}), RT.keyword(null, "unregister"), RT.map(new Object[]{RT.keyword(null, "name"), ((IObj)Symbol.intern(null,"unregister")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"))})), RT.keyword(null, "doc"), null}), RT.keyword(null, "wrap-with"), RT.map(new Object[]{RT.keyword(null, "name"), ((IObj)Symbol.intern(null,"wrap-with")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow")), Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"handler"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow")), Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"handler"))})), RT.keyword(null, "doc"), null})});
        varKeyword = (Keyword) RT.keyword(null, "var");
        methodMapKeyword = (Keyword) RT.keyword(null, "method-map");
        // Maps each of the five method keywords to the identical keyword; load stores it under
        // :method-map.
        methodMap = (AFn)RT.map(new Object[]{RT.keyword(null, "unregister"), RT.keyword(null, "unregister"), RT.keyword(null, "wrap-with"), RT.keyword(null, "wrap-with"), RT.keyword(null, "deactivate"), RT.keyword(null, "deactivate"), RT.keyword(null, "register"), RT.keyword(null, "register"), RT.keyword(null, "activate"), RT.keyword(null, "activate")});
        methodBuildersKeyword = (Keyword) RT.keyword(null, "method-builders");
        internVar = (Var) RT.var("clojure.core", "intern");
        // load reads *ns* with get(), so the method vars go into whatever namespace is current,
        // which in-ns has just set to caldalix.components.wrapper-manager.
        nsVar = (Var) RT.var("clojure.core", "*ns*");
        withMetaVar = (Var) RT.var("clojure.core", "with-meta");
        // Each method has a symbol and method-map pair: with-meta replaces the symbol's metadata
        // with the method map merged with {:protocol WrapperManager var}, and the two-argument
        // intern copies that metadata onto the new var, so each method var ends up carrying :name,
        // :arglists, :doc and :protocol.
        unregisterSymbol = (AFn)((IObj)Symbol.intern(null,"unregister")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"))}))}));
        unregisterMethodMap = (AFn)RT.map(new Object[]{RT.keyword(null, "name"), ((IObj)Symbol.intern(null,"unregister")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"))})), RT.keyword(null, "doc"), null});
        // Key under which each method var's metadata refers back to the WrapperManager var.
        protocolKeyword = (Keyword) RT.keyword(null, "protocol");
        registerSymbol = (AFn)((IObj)Symbol.intern(null,"register")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"), Symbol.intern(null,"wrapper"))}))}));
        registerMethodMap = (AFn)RT.map(new Object[]{RT.keyword(null, "name"), ((IObj)Symbol.intern(null,"register")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"), Symbol.intern(null,"wrapper"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"), Symbol.intern(null,"wrapper"))})), RT.keyword(null, "doc"), null});
        wrapWithSymbol = (AFn)((IObj)Symbol.intern(null,"wrap-with")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow")), Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"handler"))}))}));
        wrapWithMethodMap = (AFn)RT.map(new Object[]{RT.keyword(null, "name"), ((IObj)Symbol.intern(null,"wrap-with")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow")), Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"handler"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow")), Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"handler"))})), RT.keyword(null, "doc"), null});
        deactivateSymbol = (AFn)((IObj)Symbol.intern(null,"deactivate")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"))}))}));
        deactivateMethodMap = (AFn)RT.map(new Object[]{RT.keyword(null, "name"), ((IObj)Symbol.intern(null,"deactivate")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"))})), RT.keyword(null, "doc"), null});
        activateSymbol = (AFn)((IObj)Symbol.intern(null,"activate")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"))}))}));
        activateMethodMap = (AFn)RT.map(new Object[]{RT.keyword(null, "name"), ((IObj)Symbol.intern(null,"activate")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"), Symbol.intern(null,"workflow"), Symbol.intern(null,"wrapper-id"))})), RT.keyword(null, "doc"), null});
        // -reset-methods takes the protocol map, that is the var's root rather than the var, and
        // binds each method var in :method-builders to the function its builder returns.
        resetMethodsVar = (Var) RT.var("clojure.core", "-reset-methods");
        wrapperManagerSymbol = (AFn)Symbol.intern(null,"WrapperManager");
        newWrapperManagerVar = (Var) RT.var("caldalix.components.wrapper-manager", "new-wrapperManager");
        // Metadata for new-wrapperManager: :arglists holds one empty vector, and :line, :column
        // and :file locate the definition in wrapper_manager.cljc.
        metadata = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 80, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "caldalix/components/wrapper_manager.cljc"});
    }
}
