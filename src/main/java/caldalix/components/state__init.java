/*
 * Sets up the caldalix.components.state namespace in a fixed order when the class initializes.
 * First, __init0 fills the static fields with Vars, symbols, keywords and metadata maps. Then load
 * makes the namespace current, runs its setup functions, builds the State protocol description and
 * binds the roots of wm-register, wm-unregister and new-state. The static fields are the only
 * state the two steps share, and load reads them, so running load before __init0 would hit null
 * fields. The protocol's five operations are store!, delete!, retrieve, update! and snapshot; the
 * first four take an id-path.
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

/**
 * Loader for the caldalix.components.state namespace. Its static block defines the State
 * protocol, the private helpers wm-register and wm-unregister, and new-state. Everything happens
 * once, when this class is first initialized.
 */
public class state__init {

/**
 * Root of clojure.core/in-ns, called first in load to make this namespace current on the thread.
 */
public static Var inNsVar;

/**
 * Symbol of this namespace; passed to in-ns and compared with clojureCoreSymbol to decide whether
 * the transactional setup step runs.
 */
public static AFn namespaceSymbol;

public static AFn clojureCoreSymbol;

/**
 * The State interface class, looked up by name in __init0; protocolTarget holds the same class
 * under :on-interface.
 */
public static Object stateInterfaceClass;

public static Var alterMetaVar;

/**
 * Var caldalix.components.state/State. Load merges the protocol description map into its root and
 * then hands that root to -reset-methods.
 */
public static Var stateProtocolVar;

public static Var assocVar;

public static Keyword docKeyword;

public static Var assertSameProtocolVar;

/**
 * The five method symbols, each with :doc nil and an :arglists list. assert-same-protocol checks
 * them against the State Var before the description is merged in.
 */
public static ISeq protocolMethodSymbols;

public static Var alterVarRootVar;

public static Var mergeVar;

/**
 * Map of :on, the interface symbol, and :on-interface, the interface class. Load assocs :sigs,
 * :var, :method-map and :method-builders onto it to form the full protocol description.
 */
public static AFn protocolTarget;

public static Keyword sigsKeyword;

/**
 * Maps each method keyword to a map of :name, :arglists and :doc. For example, store! takes this,
 * id-path and value; update! takes this, id-path and f; and snapshot takes only this.
 */
public static AFn protocolSigs;

public static Keyword varKeyword;

public static Keyword methodMapKeyword;

/**
 * Maps each of the five method keywords to itself, so every method is looked up under its own
 * name.
 */
public static AFn methodMap;

public static Keyword methodBuildersKeyword;

public static Var internVar;

public static Var currentNsVar;

public static Var withMetaVar;

/**
 * update! symbol with its metadata. Load interns a Var under it in the current namespace, whose
 * metadata is updateSig merged with :protocol set to the State Var.
 */
public static AFn updateSymbol;

/**
 * Signature map that becomes the metadata of the interned update! Var, together with the :protocol
 * entry.
 */
public static AFn updateSig;

public static Keyword protocolKeyword;

/**
 * The delete!, store!, retrieve and snapshot pairs below follow the same pattern as the update!
 * pair, each with its own argument list.
 */
public static AFn deleteSymbol;

public static AFn deleteSig;

public static AFn storeSymbol;

public static AFn storeSig;

public static AFn retrieveSymbol;

public static AFn retrieveSig;

public static AFn snapshotSymbol;

public static AFn snapshotSig;

public static Var resetMethodsVar;

public static AFn stateSymbol;

public static Var wmRegisterVar;

/**
 * Metadata set on wm-register before its root is bound: the Var is private, takes State, workflow,
 * wrapper-id and wrapper, and has its source position recorded.
 */
public static AFn wmRegisterMeta;

public static Var wmUnregisterVar;

/**
 * Metadata for wm-unregister, which is also private and has the same first three arguments as
 * wm-register, without wrapper.
 */
public static AFn wmUnregisterMeta;

public static Var newStateVar;

/**
 * Metadata for new-state, which has two arities: one with no arguments and one taking
 * initial-state.
 */
public static AFn newStateMeta;


static{
// Must come before load, because load dereferences the fields this call sets.
__init0();
// Pushes thread bindings that include *ns* and this class's loader. The in-ns call in load then
// changes only this thread's binding of *ns*, not the global root.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("caldalix.components.state__init").getClassLoader());
try{
    // Any exception from load propagates out of the static block, so the class fails to
    // initialize.
    load();
}
finally{
    // Pops the pushed bindings even when load throws, so *ns* on the calling thread returns to its
    // earlier value.
    Var.popThreadBindings();
}
}

/**
 * Order matters here. The namespace must be current before intern reads *ns*, the State root must
 * hold the merged description before -reset-methods runs, and each Var gets its metadata before
 * its root is bound.
 */
public static void load(){

//  (ns caldalix.components.state)
((IFn)inNsVar.getRawRoot()).invoke(namespaceSymbol);
((IFn)new state$loading__5569__auto____401()).invoke();
// The transactional step runs only when this namespace is not clojure.core; the two symbols set in
// __init0 always differ, so it always runs here.
if(!((Symbol)namespaceSymbol).equals(clojureCoreSymbol)){
    try {
    // Runs inside an STM transaction. A checked exception thrown inside is rethrown as-is through
    // sneakyThrow rather than wrapped.
    LockingTransaction.runInTransaction((Callable)new state$fn__563());
    } catch (Exception e) {
        throw Util.sneakyThrow(e);
    }
}
((IFn)new state$fn__575()).invoke();

//  (defprotocol State ...): doc, signature check and protocol description map
((IFn)alterMetaVar.getRawRoot()).invoke(stateProtocolVar,assocVar.getRawRoot(),docKeyword,null);
((IFn)assertSameProtocolVar).invoke(stateProtocolVar,protocolMethodSymbols);
((IFn)alterVarRootVar.getRawRoot()).invoke(stateProtocolVar,mergeVar.getRawRoot(),
((IFn)assocVar.getRawRoot()).invoke(protocolTarget,sigsKeyword,protocolSigs,varKeyword,stateProtocolVar,methodMapKeyword,methodMap,methodBuildersKeyword,
RT.map(new Object[]{
((IFn)internVar.getRawRoot()).invoke(currentNsVar.get(),((IFn)withMetaVar.getRawRoot()).invoke(updateSymbol,((IFn)mergeVar.getRawRoot()).invoke(updateSig,RT.mapUniqueKeys(new Object[]{protocolKeyword,stateProtocolVar})))),
new state$fn__578(),
((IFn)internVar.getRawRoot()).invoke(currentNsVar.get(),((IFn)withMetaVar.getRawRoot()).invoke(deleteSymbol,((IFn)mergeVar.getRawRoot()).invoke(deleteSig,RT.mapUniqueKeys(new Object[]{protocolKeyword,stateProtocolVar})))),
new state$fn__593(),
((IFn)internVar.getRawRoot()).invoke(currentNsVar.get(),((IFn)withMetaVar.getRawRoot()).invoke(storeSymbol,((IFn)mergeVar.getRawRoot()).invoke(storeSig,RT.mapUniqueKeys(new Object[]{protocolKeyword,stateProtocolVar})))),
new state$fn__606(),
((IFn)internVar.getRawRoot()).invoke(currentNsVar.get(),((IFn)withMetaVar.getRawRoot()).invoke(retrieveSymbol,((IFn)mergeVar.getRawRoot()).invoke(retrieveSig,RT.mapUniqueKeys(new Object[]{protocolKeyword,stateProtocolVar})))),
new state$fn__621(),
((IFn)internVar.getRawRoot()).invoke(currentNsVar.get(),((IFn)withMetaVar.getRawRoot()).invoke(snapshotSymbol,((IFn)mergeVar.getRawRoot()).invoke(snapshotSig,RT.mapUniqueKeys(new Object[]{protocolKeyword,stateProtocolVar})))),
new state$fn__634()})));
((IFn)resetMethodsVar.getRawRoot()).invoke(stateProtocolVar.getRawRoot());

//  private helpers wm-register and wm-unregister
wmRegisterVar.setMeta((IPersistentMap)wmRegisterMeta);
// The helper becomes callable through its Var only once this root is bound; its metadata,
// including private, was set on the line before.
wmRegisterVar.bindRoot(new state$wm_register());
// Same metadata-then-root order as wm-register, with the three-argument metadata.
wmUnregisterVar.setMeta((IPersistentMap)wmUnregisterMeta);
wmUnregisterVar.bindRoot(new state$wm_unregister());
((IFn)new state$fn__655()).invoke();

//  (defn new-state ...)
newStateVar.setMeta((IPersistentMap)newStateMeta);
// Last step of load. new-state is bound only after the protocol and both helpers are in place, so
// a call to it can reach all of them.
newStateVar.bindRoot(new state$new_state());

}

/**
 * Sets every static field. RT.var creates the State, wm-register, wm-unregister and new-state Vars
 * if they do not exist yet; their values are given later in load.
 */
public static void __init0(){
inNsVar = (Var)RT.var("clojure.core","in-ns");
namespaceSymbol = (AFn)Symbol.intern(null,"caldalix.components.state");
clojureCoreSymbol = (AFn)Symbol.intern(null,"clojure.core");
// Lookup fails if the State interface class cannot be found by this name, which aborts class
// initialization before load runs.
stateInterfaceClass = RT.classForName("caldalix.components.state.State");
alterMetaVar = (Var)RT.var("clojure.core","alter-meta!");
stateProtocolVar = (Var)RT.var("caldalix.components.state","State");
assocVar = (Var)RT.var("clojure.core","assoc");
docKeyword = (Keyword)RT.keyword(null, "doc");
assertSameProtocolVar = (Var)RT.var("clojure.core","assert-same-protocol");
// List order is store!, delete!, retrieve, update!, snapshot. Each symbol's :arglists holds a
// single vector, so each method has exactly one arity.
protocolMethodSymbols = (ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern(null,"store!")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"),Symbol.intern(null,"value"))}))})),((IObj)Symbol.intern(null,"delete!")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"))}))})),((IObj)Symbol.intern(null,"retrieve")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"))}))})),((IObj)Symbol.intern(null,"update!")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"),Symbol.intern(null,"f"))}))})),((IObj)Symbol.intern(null,"snapshot")).withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"))}))}))}));
alterVarRootVar = (Var)RT.var("clojure.core","alter-var-root");
mergeVar = (Var)RT.var("clojure.core","merge");
// Both entries name the same interface: once as a symbol and once as the loaded class.
protocolTarget = (AFn)RT.map(new Object[]{RT.keyword(null, "on"),Symbol.intern(null,"caldalix.components.state.State"), RT.keyword(null, "on-interface"),RT.classForName("caldalix.components.state.State")});
sigsKeyword = (Keyword)RT.keyword(null, "sigs");
protocolSigs = (AFn)RT.map(new Object[]{RT.keyword(null, "store!"),RT.map(new Object[]{RT.keyword(null, "name"),((IObj)Symbol.intern(null,"store!")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"),Symbol.intern(null,"value"))}))})),RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"),Symbol.intern(null,"value"))})),RT.keyword(null, "doc"), null}),RT.keyword(null, "delete!"),RT.map(new Object[]{RT.keyword(null, "name"),((IObj)Symbol.intern(null,"delete!")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"))}))})),RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"))})),RT.keyword(null, "doc"), null}),RT.keyword(null, "retrieve"),RT.map(new Object[]{RT.keyword(null, "name"),((IObj)Symbol.intern(null,"retrieve")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"))}))})),RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"))})),RT.keyword(null, "doc"), null}),RT.keyword(null, "update!"),RT.map(new Object[]{RT.keyword(null, "name"),((IObj)Symbol.intern(null,"update!")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"),Symbol.intern(null,"f"))}))})),RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"),Symbol.intern(null,"f"))})),RT.keyword(null, "doc"), null}),RT.keyword(null, "snapshot"),RT.map(new Object[]{RT.keyword(null, "name"),((IObj)Symbol.intern(null,"snapshot")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"))}))})),RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"))})),RT.keyword(null, "doc"), null})});
varKeyword = (Keyword)RT.keyword(null, "var");
methodMapKeyword = (Keyword)RT.keyword(null, "method-map");
methodMap = (AFn)RT.map(new Object[]{RT.keyword(null, "store!"),RT.keyword(null, "store!"), RT.keyword(null, "retrieve"),RT.keyword(null, "retrieve"), RT.keyword(null, "snapshot"),RT.keyword(null, "snapshot"), RT.keyword(null, "delete!"),RT.keyword(null, "delete!"), RT.keyword(null, "update!"),RT.keyword(null, "update!")});
methodBuildersKeyword = (Keyword)RT.keyword(null, "method-builders");
internVar = (Var)RT.var("clojure.core","intern");
// The *ns* Var. Load reads its thread binding with get(), which is this namespace after in-ns and
// under the bindings pushed in the static block.
currentNsVar = (Var)RT.var("clojure.core","*ns*");
withMetaVar = (Var)RT.var("clojure.core","with-meta");
// The symbol here and the :name inside updateSig carry equal metadata, built as two separate maps.
updateSymbol = (AFn)((IObj)Symbol.intern(null,"update!")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"),Symbol.intern(null,"f"))}))}));
updateSig = (AFn)RT.map(new Object[]{RT.keyword(null, "name"),((IObj)Symbol.intern(null,"update!")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"),Symbol.intern(null,"f"))}))})),RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"),Symbol.intern(null,"f"))})),RT.keyword(null, "doc"), null});
protocolKeyword = (Keyword)RT.keyword(null, "protocol");
deleteSymbol = (AFn)((IObj)Symbol.intern(null,"delete!")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"))}))}));
deleteSig = (AFn)RT.map(new Object[]{RT.keyword(null, "name"),((IObj)Symbol.intern(null,"delete!")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"))}))})),RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"))})),RT.keyword(null, "doc"), null});
storeSymbol = (AFn)((IObj)Symbol.intern(null,"store!")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"),Symbol.intern(null,"value"))}))}));
storeSig = (AFn)RT.map(new Object[]{RT.keyword(null, "name"),((IObj)Symbol.intern(null,"store!")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"),Symbol.intern(null,"value"))}))})),RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"),Symbol.intern(null,"value"))})),RT.keyword(null, "doc"), null});
retrieveSymbol = (AFn)((IObj)Symbol.intern(null,"retrieve")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"))}))}));
retrieveSig = (AFn)RT.map(new Object[]{RT.keyword(null, "name"),((IObj)Symbol.intern(null,"retrieve")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"))}))})),RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"id-path"))})),RT.keyword(null, "doc"), null});
snapshotSymbol = (AFn)((IObj)Symbol.intern(null,"snapshot")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"))}))}));
snapshotSig = (AFn)RT.map(new Object[]{RT.keyword(null, "name"),((IObj)Symbol.intern(null,"snapshot")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"))}))})),RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"this"))})),RT.keyword(null, "doc"), null});
// Called at the end of the protocol step with the State root, after the merge has stored the
// method builders it uses.
resetMethodsVar = (Var)RT.var("clojure.core","-reset-methods");
stateSymbol = (AFn)Symbol.intern(null,"State");
wmRegisterVar = (Var)RT.var("caldalix.components.state","wm-register");
// Besides private and the four-argument list, the map records the source file, line and column
// where wm-register is defined.
wmRegisterMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"State"),Symbol.intern(null,"workflow"),Symbol.intern(null,"wrapper-id"),Symbol.intern(null,"wrapper"))})), RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "caldalix/components/state.cljc"});
wmUnregisterVar = (Var)RT.var("caldalix.components.state","wm-unregister");
wmUnregisterMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"State"),Symbol.intern(null,"workflow"),Symbol.intern(null,"wrapper-id"))})), RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "caldalix/components/state.cljc"});
newStateVar = (Var)RT.var("caldalix.components.state","new-state");
// Tuple.create() with no arguments is the empty vector, which stands for the no-argument arity of
// new-state.
newStateMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(),Tuple.create(Symbol.intern(null,"initial-state"))})), RT.keyword(null, "line"), 94, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "caldalix/components/state.cljc"});
}

}
