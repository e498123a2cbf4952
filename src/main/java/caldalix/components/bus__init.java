/*
 * Runs the caldalix.components.bus namespace when this class is initialized. The static block
 * first calls __init0, which fills every static field with vars, symbols, keywords and prebuilt
 * metadata maps. It then binds *ns* and the class loader for the thread and calls load, which
 * reads those fields and so depends on __init0 having finished. load switches into the namespace
 * and merges a description of the Bus protocol, with its one method send!, into the Bus var. It
 * then rebuilds the method vars and ends by binding new-bus.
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
 * Loading this class loads the caldalix.components.bus namespace: it defines the Bus protocol
 * and binds the new-bus var.
 */
public class bus__init{
/**
 * RT.var creates the namespace and the var when they are absent, so Bus and new-bus already exist,
 * still unbound, before load gives them values.
 */
public static void __init0(){
	inNs = ((Var)RT.var("clojure.core", "in-ns"));
	nsSymbol = ((AFn)Symbol.intern(null, "caldalix.components.bus"));
	coreSymbol = ((AFn)Symbol.intern(null, "clojure.core"));
	// Looking the interface up here makes class initialization fail with an exception if
	// caldalix.components.bus.Bus cannot be loaded.
	busClass = RT.classForName("caldalix.components.bus.Bus");
	alterMeta = ((Var)RT.var("clojure.core", "alter-meta!"));
	busVar = ((Var)RT.var("caldalix.components.bus", "Bus"));
	assoc = ((Var)RT.var("clojure.core", "assoc"));
	docKeyword = ((Keyword)RT.keyword(null, "doc"));
	assertSameProtocol = ((Var)RT.var("clojure.core", "assert-same-protocol"));
	// Passed to assert-same-protocol in load: a single symbol, send!, whose metadata holds :doc
	// nil and two arglists, [this topic] and [this topic payload].
	protocolSigs = ((ISeq)PersistentList.create(Arrays.asList(((IObj)Symbol.intern(null, "send!")).withMeta(RT.map(RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "topic")), Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "topic"),Symbol.intern(null, "payload")))))))));
	alterVarRoot = ((Var)RT.var("clojure.core", "alter-var-root"));
	merge = ((Var)RT.var("clojure.core", "merge"));
	// :on names the interface by symbol, and :on-interface holds the loaded Class. Both must refer
	// to caldalix.components.bus.Bus.
	protocolMap = ((AFn)RT.map(RT.keyword(null, "on"), ((Symbol)Symbol.intern(null, "caldalix.components.bus.Bus")),RT.keyword(null, "on-interface"), ((Class)RT.classForName("caldalix.components.bus.Bus"))));
	sigsKeyword = ((Keyword)RT.keyword(null, "sigs"));
	// Becomes the :sigs entry and reads {:send! {:name send!, :arglists ([this topic] [this topic
	// payload]), :doc nil}}, with the same name and arities as protocolSigs.
	sigsMap = ((AFn)RT.map(RT.keyword(null, "send!"), RT.map(RT.keyword(null, "name"), ((Symbol)((IObj)Symbol.intern(null, "send!")).withMeta(RT.map(RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "topic")), Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "topic"),Symbol.intern(null, "payload"))))))),RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "topic")), Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "topic"),Symbol.intern(null, "payload")))),RT.keyword(null, "doc"), null)));
	varKeyword = ((Keyword)RT.keyword(null, "var"));
	methodMapKeyword = ((Keyword)RT.keyword(null, "method-map"));
	methodMap = ((AFn)RT.map(RT.keyword(null, "send!"), RT.keyword(null, "send!")));
	methodBuildersKeyword = ((Keyword)RT.keyword(null, "method-builders"));
	intern = ((Var)RT.var("clojure.core", "intern"));
	nsVar = ((Var)RT.var("clojure.core", "*ns*"));
	withMeta = ((Var)RT.var("clojure.core", "with-meta"));
	sendSymbolWithMeta = ((AFn)((IObj)Symbol.intern(null, "send!")).withMeta(RT.map(RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "topic")), Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "topic"),Symbol.intern(null, "payload")))))));
	// Merged with {:protocol Bus} in load and attached to sendSymbolWithMeta, so the var that
	// intern creates for send! carries its name, arglists, nil doc and owning protocol.
	sendNameMap = ((AFn)RT.map(RT.keyword(null, "name"), ((Symbol)((IObj)Symbol.intern(null, "send!")).withMeta(RT.map(RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "topic")), Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "topic"),Symbol.intern(null, "payload"))))))),RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "topic")), Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "topic"),Symbol.intern(null, "payload")))),RT.keyword(null, "doc"), null));
	protocolKeyword = ((Keyword)RT.keyword(null, "protocol"));
	resetMethods = ((Var)RT.var("clojure.core", "-reset-methods"));
	busSymbol = ((AFn)Symbol.intern(null, "Bus"));
	newBusVar = ((Var)RT.var("caldalix.components.bus", "new-bus"));
	// The single empty arglist marks new-bus as taking no arguments, and :file, :line and :column
	// record where it is defined.
	newBusMeta = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create())),RT.keyword(null, "line"), Integer.valueOf(45),RT.keyword(null, "column"), Integer.valueOf(1),RT.keyword(null, "file"), "caldalix/components/bus.cljc"));
}
/**
 * Once in-ns makes the namespace current, the Bus var's root is merged with protocolMap extended
 * by :sigs, :var, :method-map and :method-builders, whose one key is the send! var interned into
 * *ns*. -reset-methods reads that merged map, so the merge must come first, and intern must follow
 * in-ns or send! would land in another namespace.
 */
public static void load(){
	((IFn)(inNs.getRawRoot())).invoke(nsSymbol);
	((IFn)(new bus$loading__5569__auto____397())).invoke();
	// nsSymbol names caldalix.components.bus, not clojure.core, so the transaction runs.
	if(!((Symbol)nsSymbol).equals(coreSymbol))
		try {
		LockingTransaction.runInTransaction((Callable)(new bus$fn__827()));
		} catch (Exception e) {
		    // sneakyThrow rethrows the checked exception unchanged, so load does not need a throws
		    // clause.
		    throw Util.sneakyThrow(e);
		}
	((IFn)(new bus$fn__831())).invoke();
	// Define the Bus protocol: clear its doc, check the signatures, then register the send! method builder
	((IFn)(alterMeta.getRawRoot())).invoke(busVar, assoc.getRawRoot(), docKeyword, null);
	((IFn)(assertSameProtocol)).invoke(busVar, protocolSigs);
	((IFn)(alterVarRoot.getRawRoot())).invoke(busVar, merge.getRawRoot(), ((IFn)(assoc.getRawRoot())).invoke(protocolMap, sigsKeyword, sigsMap, varKeyword, busVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.mapUniqueKeys(((IFn)(intern.getRawRoot())).invoke(nsVar.get(), ((IFn)(withMeta.getRawRoot())).invoke(sendSymbolWithMeta, ((IFn)(merge.getRawRoot())).invoke(sendNameMap, RT.mapUniqueKeys(protocolKeyword, busVar)))), new bus$fn__834())));
	((IFn)(resetMethods.getRawRoot())).invoke(busVar.getRawRoot());
	((IFn)(new bus$fn__856())).invoke();
	newBusVar.setMeta((IPersistentMap)newBusMeta);
	// Installs the function as the var's root value, which any thread without its own binding
	// sees.
	newBusVar.bindRoot(new bus$new_bus());
}
public static Var inNs;
public static AFn nsSymbol;
public static AFn coreSymbol;
public static Object busClass;
public static Var alterMeta;
public static Var busVar;
public static Var assoc;
public static Keyword docKeyword;
public static Var assertSameProtocol;
public static ISeq protocolSigs;
public static Var alterVarRoot;
public static Var merge;
public static AFn protocolMap;
public static Keyword sigsKeyword;
public static AFn sigsMap;
public static Keyword varKeyword;
public static Keyword methodMapKeyword;
public static AFn methodMap;
public static Keyword methodBuildersKeyword;
public static Var intern;
/**
 * get() returns this thread's binding of *ns*, which in-ns has set to this namespace, so intern
 * places send! here.
 */
public static Var nsVar;
public static Var withMeta;
public static AFn sendSymbolWithMeta;
public static AFn sendNameMap;
public static Keyword protocolKeyword;
public static Var resetMethods;
public static AFn busSymbol;
public static Var newBusVar;
public static AFn newBusMeta;
static{
	// Must run before load, which reads the fields assigned here.
	__init0();
	// in-ns changes *ns* with set!, which works only while *ns* has a thread binding; this push
	// supplies that binding together with the class loader.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("caldalix.components.bus__init").getClassLoader());
	try{
		load();
	} finally{
		// Runs even if load throws, restoring the bindings that existed before the push.
		Var.popThreadBindings();
	}
}
}
