/*
 * Sets up the caldalix.wrapper.core namespace when the class is initialized. It defines the
 * Wrapper protocol, backed by the interface caldalix.wrapper.core.Wrapper, with the methods before
 * and after, and then binds wrap-with and handler. __init0 resolves the clojure.core Vars it needs
 * and builds the signature and metadata maps. load uses those fields to attach the protocol
 * docstring, check the signatures, merge the protocol description into the Wrapper Var's root, and
 * refresh the method functions. The static block runs __init0, then load, with namespace bindings
 * pushed around load.
 */
package caldalix.wrapper;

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
 * Initializes caldalix.wrapper.core: defines the Wrapper protocol with its before and after
 * methods, then binds wrap-with and handler.
 */
public class core__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn coreNsSymbol;
/**
 * Holds the interface class resolved in __init0, so the interface is loaded before load runs.
 */
public static Object wrapperClass;
public static Var alterMetaVar;
public static Var wrapperVar;
public static Var assocVar;
public static Keyword docKeyword;
public static Var assertSameProtocolVar;
/**
 * Lists the method symbols before and after, each carrying :doc and :arglists metadata. load
 * passes this list to assert-same-protocol together with the Wrapper Var.
 */
public static ISeq wrapperSigs;
public static Var alterVarRootVar;
public static Var mergeVar;
/**
 * The base protocol map with :on, :on-interface and :doc. load assoc's :sigs, :var, :method-map
 * and :method-builders onto it and merges the result into the Wrapper Var's root.
 */
public static AFn wrapperProtocolMeta;
public static Keyword sigsKeyword;
/**
 * The :sigs value: for each method keyword, a map of :name (the symbol with metadata), :arglists
 * and :doc. For example, :after lists the arguments [this response payload].
 */
public static AFn wrapperSigsMap;
public static Keyword varKeyword;
public static Keyword methodMapKeyword;
/**
 * The :method-map value, which maps each method keyword to the keyword of the same name, :before
 * to :before and :after to :after.
 */
public static AFn methodMap;
public static Keyword methodBuildersKeyword;
public static Var internVar;
/**
 * The *ns* Var. load reads its current binding after in-ns has run, so the method Vars are
 * interned into caldalix.wrapper.core.
 */
public static Var nsVar;
public static Var withMetaVar;
/**
 * The before symbol with its doc and arglists. load gives it extra metadata merged from
 * beforeNameMap plus :protocol (the Wrapper Var) before interning it, so the method Var is linked
 * to its protocol.
 */
public static AFn beforeSymbolWithMeta;
public static AFn beforeNameMap;
public static Keyword protocolKeyword;
public static AFn afterSymbolWithMeta;
public static AFn afterNameMap;
/**
 * -reset-methods is called with the Wrapper Var's new root. It must run after alter-var-root, so
 * that it sees the :method-builders that were just merged in.
 */
public static Var resetMethodsVar;
public static AFn wrapperSymbol;
public static Var wrapWithVar;
public static AFn wrapWithMeta;
public static Var handlerVar;
public static AFn handlerMeta;
static{
	// __init0 must finish before the bindings are pushed and load runs, because load dereferences
	// nearly every static field.
	__init0();
	// The bindings pushed here are popped in the finally block. Because in-ns changes the pushed
	// *ns* binding only for this thread, the namespace in effect before class initialization comes
	// back afterwards.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("caldalix.wrapper.core__init").getClassLoader());
	try{
		load();
	}
	finally {		Var.popThreadBindings();
	}
}
/**
 * Steps, in order: enter the namespace; run the setup functions and the transaction; attach the
 * docstring to Wrapper; check the signatures; merge the protocol map, whose :method-builders map
 * keys each freshly interned before and after Var to its builder function; reset the methods; bind
 * wrap-with and handler. Reordering the protocol steps would make -reset-methods read a root
 * without the builders.
 */
public static void load(){
		((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
		((IFn)(new core$loading__5569__auto____403())).invoke();
		// nsSymbol is caldalix.wrapper.core, so this condition always holds.
		if(!((Symbol)nsSymbol).equals(coreNsSymbol))
			try {
			// The Callable runs inside an STM transaction, which may retry it if it conflicts with
			// another transaction.
			LockingTransaction.runInTransaction((Callable)(new core$fn__499()));
			} catch (Exception e) {
			    // sneakyThrow rethrows a checked exception unchanged, without wrapping it.
			    throw Util.sneakyThrow(e);
			}
		((IFn)(new core$fn__502())).invoke();
		((IFn)(new core$fn__522())).invoke();
		// defprotocol Wrapper: docstring, signature check, protocol map and method builders
		((IFn)alterMetaVar.getRawRoot()).invoke(wrapperVar, assocVar.getRawRoot(), docKeyword, "A protocol to easily/modularly extends functionnalities using wrappers.\n\n  Usage:\n  (deftype TimeCommandWrapper\n   Wrapper\n   (before [this payload]\n    (merge payload\n           {::start-time (System/nanoTime)}))\n\n   (after [this response payload]\n    (assoc response\n           :elapsed (- (System/nanoTime)\n                       (::start-time payload)))))\n\n  (def wrapped-command [cmd]\n    (wrap-with cmd\n      (TimeCommandWrapper.)))");
		((IFn)assertSameProtocolVar).invoke(wrapperVar, wrapperSigs);
		((IFn)alterVarRootVar.getRawRoot()).invoke(wrapperVar, mergeVar.getRawRoot(), ((IFn)assocVar.getRawRoot()).invoke(wrapperProtocolMeta, sigsKeyword,wrapperSigsMap, varKeyword,wrapperVar, methodMapKeyword,methodMap, methodBuildersKeyword,RT.map(new Object[]{((IFn)internVar.getRawRoot()).invoke(nsVar.get(),((IFn)withMetaVar.getRawRoot()).invoke(beforeSymbolWithMeta,((IFn)mergeVar.getRawRoot()).invoke(beforeNameMap, RT.mapUniqueKeys(protocolKeyword,wrapperVar)))),new core$fn__525(),((IFn)internVar.getRawRoot()).invoke(nsVar.get(),((IFn)withMetaVar.getRawRoot()).invoke(afterSymbolWithMeta,((IFn)mergeVar.getRawRoot()).invoke(afterNameMap, RT.mapUniqueKeys(protocolKeyword,wrapperVar)))),new core$fn__538()})));
		((IFn)resetMethodsVar.getRawRoot()).invoke(wrapperVar.getRawRoot());
		// wrap-with and handler are bound only after the protocol is fully set up. Each Var's
		// metadata is replaced, not merged, before its root function is installed.
		wrapWithVar.setMeta((IPersistentMap)wrapWithMeta);
		wrapWithVar.bindRoot(new core$wrap_with());
		handlerVar.setMeta((IPersistentMap)handlerMeta);
		handlerVar.bindRoot(new core$handler());
}

/**
 * Fills every static field that load reads. Resolving a Var with RT.var creates it in its
 * namespace if it does not yet exist.
 */
public static void __init0(){
	inNsVar=(Var)RT.var("clojure.core","in-ns");
	nsSymbol=(AFn)Symbol.intern(null,"caldalix.wrapper.core");
	coreNsSymbol=(AFn)Symbol.intern(null,"clojure.core");
	// Loading the interface here makes class initialization fail at once if
	// caldalix.wrapper.core.Wrapper is absent, before any Var is changed.
	wrapperClass=(RT.classForName("caldalix.wrapper.core.Wrapper"));
	alterMetaVar=(Var)RT.var("clojure.core","alter-meta!");
	wrapperVar=(Var)RT.var("caldalix.wrapper.core","Wrapper");
	assocVar=(Var)RT.var("clojure.core","assoc");
	docKeyword=(Keyword)RT.keyword(null,"doc");
	assertSameProtocolVar=(Var)RT.var("clojure.core","assert-same-protocol");
	// The same before and after metadata also appears in wrapperSigsMap, beforeSymbolWithMeta,
	// beforeNameMap, afterSymbolWithMeta and afterNameMap, so a change to a docstring or arglist
	// has to be made in every copy.
	wrapperSigs=(ISeq)PersistentList.create(Arrays.asList(((IObj)Symbol.intern(null,"before")).withMeta(RT.map(RT.keyword(null,"doc"),"The before method will be called before delegating to wrapped handlers.\n    It returns the [optionnaly instrumentized] payload.",RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"payload")))))),((IObj)Symbol.intern(null,"after")).withMeta(RT.map(RT.keyword(null,"doc"),"The after medthod is called after delegating to wrapped handlers.\n    It returns the [optionnaly instrumentized] response.\n    The payload parameter is the payload as instrumentized by this Wrapper\n    (can be useful for keeping track of 'local vars').",RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"response"),Symbol.intern(null,"payload"))))))));
	alterVarRootVar=(Var)RT.var("clojure.core","alter-var-root");
	mergeVar=(Var)RT.var("clojure.core","merge");
	// :on holds the interface name as a symbol, and :on-interface holds the Class itself, resolved
	// again here through RT.classForName.
	wrapperProtocolMeta=(AFn)RT.map(RT.keyword(null,"on"),Symbol.intern(null,"caldalix.wrapper.core.Wrapper"),RT.keyword(null,"on-interface"),RT.classForName("caldalix.wrapper.core.Wrapper"),RT.keyword(null,"doc"),"A protocol to easily/modularly extends functionnalities using wrappers.\n\n  Usage:\n  (deftype TimeCommandWrapper\n   Wrapper\n   (before [this payload]\n    (merge payload\n           {::start-time (System/nanoTime)}))\n\n   (after [this response payload]\n    (assoc response\n           :elapsed (- (System/nanoTime)\n                       (::start-time payload)))))\n\n  (def wrapped-command [cmd]\n    (wrap-with cmd\n      (TimeCommandWrapper.)))");
	sigsKeyword=(Keyword)RT.keyword(null,"sigs");
	wrapperSigsMap=(AFn)RT.map(RT.keyword(null,"before"),RT.map(RT.keyword(null,"name"),((IObj)Symbol.intern(null,"before")).withMeta(RT.map(RT.keyword(null,"doc"),"The before method will be called before delegating to wrapped handlers.\n    It returns the [optionnaly instrumentized] payload.",RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"payload")))))),RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"payload")))),RT.keyword(null,"doc"),"The before method will be called before delegating to wrapped handlers.\n    It returns the [optionnaly instrumentized] payload."),RT.keyword(null,"after"),RT.map(RT.keyword(null,"name"),((IObj)Symbol.intern(null,"after")).withMeta(RT.map(RT.keyword(null,"doc"),"The after medthod is called after delegating to wrapped handlers.\n    It returns the [optionnaly instrumentized] response.\n    The payload parameter is the payload as instrumentized by this Wrapper\n    (can be useful for keeping track of 'local vars').",RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"response"),Symbol.intern(null,"payload")))))),RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"response"),Symbol.intern(null,"payload")))),RT.keyword(null,"doc"),"The after medthod is called after delegating to wrapped handlers.\n    It returns the [optionnaly instrumentized] response.\n    The payload parameter is the payload as instrumentized by this Wrapper\n    (can be useful for keeping track of 'local vars')."));
	varKeyword=(Keyword)RT.keyword(null,"var");
	methodMapKeyword=(Keyword)RT.keyword(null,"method-map");
	// Keys and values are the same keywords, so each protocol method keeps the name of its
	// interface method.
	methodMap=(AFn)RT.map(RT.keyword(null,"after"),RT.keyword(null,"after"),RT.keyword(null,"before"),RT.keyword(null,"before"));
	methodBuildersKeyword=(Keyword)RT.keyword(null,"method-builders");
	internVar=(Var)RT.var("clojure.core","intern");
	nsVar=(Var)RT.var("clojure.core","*ns*");
	withMetaVar=(Var)RT.var("clojure.core","with-meta");
	beforeSymbolWithMeta=(AFn)((IObj)Symbol.intern(null,"before")).withMeta(RT.map(RT.keyword(null,"doc"),"The before method will be called before delegating to wrapped handlers.\n    It returns the [optionnaly instrumentized] payload.",RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"payload"))))));
	beforeNameMap=(AFn)RT.map(RT.keyword(null,"name"),((IObj)Symbol.intern(null,"before")).withMeta(RT.map(RT.keyword(null,"doc"),"The before method will be called before delegating to wrapped handlers.\n    It returns the [optionnaly instrumentized] payload.",RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"payload")))))),RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"payload")))),RT.keyword(null,"doc"),"The before method will be called before delegating to wrapped handlers.\n    It returns the [optionnaly instrumentized] payload.");
	protocolKeyword=(Keyword)RT.keyword(null,"protocol");
	afterSymbolWithMeta=(AFn)((IObj)Symbol.intern(null,"after")).withMeta(RT.map(RT.keyword(null,"doc"),"The after medthod is called after delegating to wrapped handlers.\n    It returns the [optionnaly instrumentized] response.\n    The payload parameter is the payload as instrumentized by this Wrapper\n    (can be useful for keeping track of 'local vars').",RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"response"),Symbol.intern(null,"payload"))))));
	afterNameMap=(AFn)RT.map(RT.keyword(null,"name"),((IObj)Symbol.intern(null,"after")).withMeta(RT.map(RT.keyword(null,"doc"),"The after medthod is called after delegating to wrapped handlers.\n    It returns the [optionnaly instrumentized] response.\n    The payload parameter is the payload as instrumentized by this Wrapper\n    (can be useful for keeping track of 'local vars').",RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"response"),Symbol.intern(null,"payload")))))),RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"response"),Symbol.intern(null,"payload")))),RT.keyword(null,"doc"),"The after medthod is called after delegating to wrapped handlers.\n    It returns the [optionnaly instrumentized] response.\n    The payload parameter is the payload as instrumentized by this Wrapper\n    (can be useful for keeping track of 'local vars').");
	// Reached through its Var, like the other clojure.core functions that load calls.
	resetMethodsVar=(Var)RT.var("clojure.core","-reset-methods");
	wrapperSymbol=(AFn)Symbol.intern(null,"Wrapper");
	wrapWithVar=(Var)RT.var("caldalix.wrapper.core","wrap-with");
	wrapWithMeta=(AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"handler"),Symbol.intern(null,"&"),Symbol.intern(null,"all-decorators")))),RT.keyword(null,"doc"),"Wraps a function around some wrappers/decorators.\n  Each of the all-decorators must instanciate the Wrapper protocol.\n\n  Usage:\n\n  (defn command [param]\n    [..])\n\n  (def wrapped-command\n    (wrap-with command\n      (Wrapper1.)\n      (Wrapper2. :with :args)\n      [..]))\n\n  (wrapped-command :arg)",RT.keyword(null,"line"),46,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"caldalix/wrapper/core.cljc");
	handlerVar=(Var)RT.var("caldalix.wrapper.core","handler");
	handlerMeta=(AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"f")))),RT.keyword(null,"line"),81,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"caldalix/wrapper/core.cljc");
}
}
