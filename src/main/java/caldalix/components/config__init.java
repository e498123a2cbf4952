/*
 * Runs the caldalix.components.config namespace when this class is initialized. The static block
 * calls __init0 to assign every static field, then pushes *ns* and loader bindings and calls load,
 * which depends on those fields being set. load enters the namespace and invokes several function
 * objects. It then defines the Config protocol with three methods: store! takes an id-path and a
 * value, and delete! and retrieve each take an id-path. Finally it gives new-config its metadata
 * and root function, and the bindings pushed before load are popped whether or not it succeeds.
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
 * Loading this class loads the caldalix.components.config namespace: it defines the Config
 * protocol with store!, delete! and retrieve, and binds the new-config var.
 */
public class config__init{
/**
 * RT.var creates caldalix.components.config and its Config and new-config vars if they are absent,
 * so load alters and binds vars that already exist.
 */
public static void __init0(){
	inNs = ((Var)RT.var("clojure.core", "in-ns"));
	nsSymbol = ((AFn)Symbol.intern(null, "caldalix.components.config"));
	coreSymbol = ((AFn)Symbol.intern(null, "clojure.core"));
	// Makes class initialization fail with an exception if the caldalix.components.config.Config
	// interface cannot be loaded.
	configClass = RT.classForName("caldalix.components.config.Config");
	alterMeta = ((Var)RT.var("clojure.core", "alter-meta!"));
	configVar = ((Var)RT.var("caldalix.components.config", "Config"));
	assoc = ((Var)RT.var("clojure.core", "assoc"));
	docKeyword = ((Keyword)RT.keyword(null, "doc"));
	assertSameProtocol = ((Var)RT.var("clojure.core", "assert-same-protocol"));
	// Three signatures for assert-same-protocol: store! takes [this id-path value], while delete!
	// and retrieve each take [this id-path], and every :doc is nil.
	protocolSigs = ((ISeq)PersistentList.create(Arrays.asList(((IObj)Symbol.intern(null, "store!")).withMeta(RT.map(RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "id-path"),Symbol.intern(null, "value")))))), ((IObj)Symbol.intern(null, "delete!")).withMeta(RT.map(RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "id-path")))))), ((IObj)Symbol.intern(null, "retrieve")).withMeta(RT.map(RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "id-path")))))))));
	alterVarRoot = ((Var)RT.var("clojure.core", "alter-var-root"));
	merge = ((Var)RT.var("clojure.core", "merge"));
	// :on names the interface by symbol, and :on-interface holds the loaded Class. Both must refer
	// to caldalix.components.config.Config.
	protocolMap = ((AFn)RT.map(RT.keyword(null, "on"), ((Symbol)Symbol.intern(null, "caldalix.components.config.Config")),RT.keyword(null, "on-interface"), ((Class)RT.classForName("caldalix.components.config.Config"))));
	sigsKeyword = ((Keyword)RT.keyword(null, "sigs"));
	// The :sigs value is keyed by method keyword; for example :retrieve maps to {:name retrieve,
	// :arglists ([this id-path]), :doc nil}, matching protocolSigs entry for entry.
	sigsMap = ((AFn)RT.map(RT.keyword(null, "store!"), RT.map(RT.keyword(null, "name"), ((Symbol)((IObj)Symbol.intern(null, "store!")).withMeta(RT.map(RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "id-path"),Symbol.intern(null, "value"))))))),RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "id-path"),Symbol.intern(null, "value")))),RT.keyword(null, "doc"), null),RT.keyword(null, "delete!"), RT.map(RT.keyword(null, "name"), ((Symbol)((IObj)Symbol.intern(null, "delete!")).withMeta(RT.map(RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "id-path"))))))),RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "id-path")))),RT.keyword(null, "doc"), null), RT.keyword(null, "retrieve"), RT.map(RT.keyword(null, "name"), ((Symbol)((IObj)Symbol.intern(null, "retrieve")).withMeta(RT.map(RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "id-path"))))))),RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "id-path")))),RT.keyword(null, "doc"), null)));
	varKeyword = ((Keyword)RT.keyword(null, "var"));
	methodMapKeyword = ((Keyword)RT.keyword(null, "method-map"));
	// Each of the three method keywords maps to itself, so the protocol method names and the
	// interface method names are the same.
	methodMap = ((AFn)RT.map(RT.keyword(null, "store!"), RT.keyword(null, "store!"),RT.keyword(null, "retrieve"), RT.keyword(null, "retrieve"),RT.keyword(null, "delete!"), RT.keyword(null, "delete!")));
	methodBuildersKeyword = ((Keyword)RT.keyword(null, "method-builders"));
	intern = ((Var)RT.var("clojure.core", "intern"));
	nsVar = ((Var)RT.var("clojure.core", "*ns*"));
	withMeta = ((Var)RT.var("clojure.core", "with-meta"));
	// Each symbol-with-meta field pairs with the name map that follows it; load merges that map
	// with {:protocol Config} and attaches the result to the symbol, so the var intern creates
	// carries it.
	deleteSymbolWithMeta = ((AFn)((IObj)Symbol.intern(null, "delete!")).withMeta(RT.map(RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "id-path")))))));
	deleteNameMap = ((AFn)RT.map(RT.keyword(null, "name"), ((Symbol)((IObj)Symbol.intern(null, "delete!")).withMeta(RT.map(RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "id-path"))))))),RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "id-path")))),RT.keyword(null, "doc"), null));
	protocolKeyword = ((Keyword)RT.keyword(null, "protocol"));
	storeSymbolWithMeta = ((AFn)((IObj)Symbol.intern(null, "store!")).withMeta(RT.map(RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "id-path"),Symbol.intern(null, "value")))))));
	storeNameMap = ((AFn)RT.map(RT.keyword(null, "name"), ((Symbol)((IObj)Symbol.intern(null, "store!")).withMeta(RT.map(RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "id-path"),Symbol.intern(null, "value"))))))),RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "id-path"),Symbol.intern(null, "value")))),RT.keyword(null, "doc"), null));
	retrieveSymbolWithMeta = ((AFn)((IObj)Symbol.intern(null, "retrieve")).withMeta(RT.map(RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "id-path")))))));
	retrieveNameMap = ((AFn)RT.map(RT.keyword(null, "name"), ((Symbol)((IObj)Symbol.intern(null, "retrieve")).withMeta(RT.map(RT.keyword(null, "doc"), null,RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "id-path"))))))),RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"),Symbol.intern(null, "id-path")))),RT.keyword(null, "doc"), null));
	resetMethods = ((Var)RT.var("clojure.core", "-reset-methods"));
	configSymbol = ((AFn)Symbol.intern(null, "Config"));
	newConfigVar = ((Var)RT.var("caldalix.components.config", "new-config"));
	// Two arglists, [] and [initial-config], let new-config take zero or one argument, and :file,
	// :line and :column point at its definition.
	newConfigMeta = ((AFn)RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(Tuple.create(), Tuple.create(Symbol.intern(null, "initial-config")))),RT.keyword(null, "line"), Integer.valueOf(51),RT.keyword(null, "column"), Integer.valueOf(1),RT.keyword(null, "file"), "caldalix/components/config.cljc"));
}
/**
 * load builds :method-builders with RT.map, which checks for duplicate keys, from three vars
 * interned into *ns* in the order delete!, store!, retrieve, each paired with its builder object.
 * Distinct names give distinct vars, but a repeated key would make RT.map throw
 * IllegalArgumentException. intern runs only after in-ns, so the three vars land in this
 * namespace, and -reset-methods reads the protocol map only after alter-var-root has merged it in.
 */
public static void load(){
	((IFn)(inNs.getRawRoot())).invoke(nsSymbol);
	((IFn)(new config$loading__5569__auto____873())).invoke();
	// The namespace symbol is caldalix.components.config, not clojure.core, so this branch is
	// taken.
	if(!((Symbol)nsSymbol).equals(coreSymbol))
		try {
		// Runs the callable inside an STM transaction, which may run it again if a conflicting ref
		// update occurs.
		LockingTransaction.runInTransaction((Callable)(new config$fn__875()));
		} catch (Exception e) {
		    // Rethrows the checked exception as it is, so load needs no throws clause.
		    throw Util.sneakyThrow(e);
		}
	((IFn)(new config$fn__883())).invoke();
	// Define the Config protocol: clear its doc, check the signatures, then register the delete!, store! and retrieve method builders
	((IFn)(alterMeta.getRawRoot())).invoke(configVar, assoc.getRawRoot(), docKeyword, null);
	((IFn)(assertSameProtocol)).invoke(configVar, protocolSigs);
	((IFn)(alterVarRoot.getRawRoot())).invoke(configVar, merge.getRawRoot(), ((IFn)(assoc.getRawRoot())).invoke(protocolMap, sigsKeyword, sigsMap, varKeyword, configVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.map(((IFn)(intern.getRawRoot())).invoke(nsVar.get(), ((IFn)(withMeta.getRawRoot())).invoke(deleteSymbolWithMeta, ((IFn)(merge.getRawRoot())).invoke(deleteNameMap, RT.mapUniqueKeys(protocolKeyword, configVar)))), new config$fn__886(), ((IFn)(intern.getRawRoot())).invoke(nsVar.get(), ((IFn)(withMeta.getRawRoot())).invoke(storeSymbolWithMeta, ((IFn)(merge.getRawRoot())).invoke(storeNameMap, RT.mapUniqueKeys(protocolKeyword, configVar)))), new config$fn__899(), ((IFn)(intern.getRawRoot())).invoke(nsVar.get(), ((IFn)(withMeta.getRawRoot())).invoke(retrieveSymbolWithMeta, ((IFn)(merge.getRawRoot())).invoke(retrieveNameMap, RT.mapUniqueKeys(protocolKeyword, configVar)))), new config$fn__914())));
	((IFn)(resetMethods.getRawRoot())).invoke(configVar.getRawRoot());
	((IFn)(new config$fn__928())).invoke();
	// The metadata goes on first, and bindRoot then gives the var its function as root value.
	newConfigVar.setMeta((IPersistentMap)newConfigMeta);
	newConfigVar.bindRoot(new config$new_config());
}
public static Var inNs;
public static AFn nsSymbol;
public static AFn coreSymbol;
public static Object configClass;
public static Var alterMeta;
/**
 * The var holding the Config protocol map; load alters both its metadata and its root.
 */
public static Var configVar;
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
 * Read through get() on each use, which returns the thread binding that in-ns set, so every intern
 * call targets caldalix.components.config.
 */
public static Var nsVar;
public static Var withMeta;
public static AFn deleteSymbolWithMeta;
public static AFn deleteNameMap;
public static Keyword protocolKeyword;
public static AFn storeSymbolWithMeta;
public static AFn storeNameMap;
public static AFn retrieveSymbolWithMeta;
public static AFn retrieveNameMap;
public static Var resetMethods;
public static AFn configSymbol;
public static Var newConfigVar;
public static AFn newConfigMeta;
static{
	// __init0 must run first because load dereferences these fields and would throw
	// NullPointerException on unset ones.
	__init0();
	// Pushes thread bindings for *ns* and for the loader taken from this class; in-ns can set *ns*
	// only while it is thread-bound.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("caldalix.components.config__init").getClassLoader());
	try{
		load();
	} finally{
		// Sits in finally so the pushed bindings are popped even when load fails partway.
		Var.popThreadBindings();
	}
}
}
