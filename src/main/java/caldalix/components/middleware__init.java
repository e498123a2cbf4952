/*
 * Defines the caldalix.components.middleware namespace on class initialization. It enters the
 * namespace, runs a loading function and a transactional setup function, binds two private helper
 * functions, sets up the Middleware protocol with a single wrap-mw method, and binds
 * new-middleware. The static block fills all fields via __init0 before calling load(), and wraps
 * load() in namespace and class-loader thread bindings that are always popped. Within load(), the
 * helpers are bound before the protocol exists. The protocol map is merged into the Middleware var
 * before -reset-methods rebuilds its method var from the builder stored under :method-builders.
 */
package caldalix.components;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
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

public class middleware__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn coreSymbol;
    public static Var middlewareFnVar;
    public static AFn middlewareFnMeta;
    public static Var composeMiddlewareVar;
    public static AFn composeMiddlewareMeta;
    public static Object middlewareClass;
    public static Var alterMetaVar;
    public static Var middlewareVar;
    public static Var assocVar;
    public static Keyword docKeyword;
    public static Var assertSameProtocolVar;
    public static ISeq protocolSymbols;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    /**
     * Starting map for the protocol value: :on holds the interface name as a symbol and
     * :on-interface the Class, looked up when __init0 runs.
     */
    public static AFn protocolOpts;
    public static Keyword sigsKeyword;
    public static AFn sigsMap;
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    public static AFn methodMap;
    public static Keyword methodBuildersKeyword;
    public static Var internVar;
    public static Var nsVar;
    public static Var withMetaVar;
    public static AFn wrapMwSymbolWithMeta;
    public static AFn wrapMwSig;
    public static Keyword protocolKeyword;
    public static Var resetMethodsVar;
    public static AFn middlewareSymbol;
    public static Var newMiddlewareVar;
    public static AFn newMiddlewareMeta;

	static {
	__init0();
	// Thread bindings pushed here are popped in the finally block, so they end even when load()
	// throws.
	Compiler.pushNSandLoader(RT.classForName("caldalix.components.middleware__init").getClassLoader());
	try
		{
		load();
	}
	finally
		{
		Var.popThreadBindings();
		}

	}

	/**
	 * in-ns must run first. Later the wrap-mw var is interned in *ns*, and only after in-ns does
	 * *ns* point at this namespace, giving caldalix.components.middleware/wrap-mw.
	 */
	public static void load() {
	    ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
	    ((IFn) new middleware$loading__5569__auto____950()).invoke();
	    // Skips the transactional step only when the namespace symbol equals clojure.core, which
	    // this constant symbol does not.
	    if(!((Symbol)nsSymbol).equals(coreSymbol))
		{
		try
			{
			LockingTransaction.runInTransaction((Callable)(new middleware$fn__952()));
			}
		catch (Exception e)
			{
			// sneakyThrow lets checked exceptions from runInTransaction leave load() unchanged,
			// even though load() declares none.
			throw Util.sneakyThrow(e);
			}
		}
		middlewareFnVar.setMeta((IPersistentMap) middlewareFnMeta);
middlewareFnVar.bindRoot(new middleware$middleware_fn());
// Per its :arglists, compose-middleware takes one argument, middleware, and it is marked private
// like middleware-fn.
composeMiddlewareVar.setMeta((IPersistentMap) composeMiddlewareMeta);
composeMiddlewareVar.bindRoot(new middleware$compose_middleware());
((IFn) (new middleware$fn__968())).invoke();
((IFn) alterMetaVar.getRawRoot()).invoke(middlewareVar, assocVar.getRawRoot(), docKeyword, null);
((IFn) assertSameProtocolVar).invoke(middlewareVar, protocolSymbols);
((IFn) alterVarRootVar.getRawRoot()).invoke(middlewareVar, mergeVar.getRawRoot(), ((IFn) assocVar.getRawRoot()).invoke(protocolOpts, sigsKeyword, sigsMap, varKeyword, middlewareVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.mapUniqueKeys(new Object[] {((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(wrapMwSymbolWithMeta, ((IFn) mergeVar.getRawRoot()).invoke(wrapMwSig, RT.mapUniqueKeys(new Object[] {protocolKeyword, middlewareVar})))), new middleware$fn__971()})));
((IFn) resetMethodsVar.getRawRoot()).invoke(middlewareVar.getRawRoot());
((IFn) (new middleware$fn__983())).invoke();
newMiddlewareVar.setMeta((IPersistentMap) newMiddlewareMeta);
newMiddlewareVar.bindRoot(new middleware$new_middleware());

	} // load

	// Builds the vars, keywords, symbols and metadata maps used by load()
public static void __init0()
{
    inNsVar = (Var) RT.var("clojure.core", "in-ns");
    nsSymbol = (AFn)Symbol.intern(null,"caldalix.components.middleware");
    coreSymbol = (AFn)Symbol.intern(null, "clojure.core");
    middlewareFnVar = (Var) RT.var("caldalix.components.middleware", "middleware-fn");
    middlewareFnMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "middleware"), Symbol.intern(null, "entry")) })), RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "caldalix/components/middleware.clj");
    composeMiddlewareVar = (Var) RT.var("caldalix.components.middleware", "compose-middleware");
    composeMiddlewareMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "middleware")) })), RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "caldalix/components/middleware.clj");
    middlewareClass = RT.classForName("caldalix.components.middleware.Middleware");
    alterMetaVar = (Var) RT.var("clojure.core", "alter-meta!");
    middlewareVar = (Var) RT.var("caldalix.components.middleware", "Middleware");
    assocVar = (Var) RT.var("clojure.core", "assoc");
    docKeyword = (Keyword) RT.keyword(null, "doc");
    assertSameProtocolVar = (Var) RT.var("clojure.core", "assert-same-protocol");
    // Method symbols for assert-same-protocol; the only entry is wrap-mw, with :arglists ([this])
    // and a nil :doc.
    protocolSymbols = (ISeq) PersistentList.create( Arrays.asList(new Object[] { (Symbol.intern(null, "wrap-mw")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) }))))}));
    alterVarRootVar = (Var) RT.var("clojure.core", "alter-var-root");
    mergeVar = (Var) RT.var("clojure.core", "merge");
    protocolOpts = (AFn)RT.map(RT.keyword(null, "on"), Symbol.intern(null, "caldalix.components.middleware.Middleware"), RT.keyword(null, "on-interface"), RT.classForName("caldalix.components.middleware.Middleware"));
    sigsKeyword = (Keyword) RT.keyword(null, "sigs");
    // Signature table keyed by method keyword, e.g. {:wrap-mw {:name wrap-mw, :arglists ([this]),
    // :doc nil}}; wrapMwSig repeats the inner map.
    sigsMap = (AFn)RT.map(RT.keyword(null, "wrap-mw"), RT.map(RT.keyword(null, "name"), (Symbol.intern(null, "wrap-mw")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })))), RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })), RT.keyword(null, "doc"), null));
    varKeyword = (Keyword) RT.keyword(null, "var");
    methodMapKeyword = (Keyword) RT.keyword(null, "method-map");
    methodMap = (AFn)RT.map(RT.keyword(null, "wrap-mw"), RT.keyword(null, "wrap-mw"));
    methodBuildersKeyword = (Keyword) RT.keyword(null, "method-builders");
    internVar = (Var) RT.var("clojure.core", "intern");
    nsVar = (Var) RT.var("clojure.core", "*ns*");
    withMetaVar = (Var) RT.var("clojure.core", "with-meta");
    wrapMwSymbolWithMeta = (AFn)(Symbol.intern(null, "wrap-mw")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) }))));
    // Merged with {:protocol #'Middleware} and put on the wrap-mw symbol as metadata before
    // interning, so the method var records which protocol it belongs to.
    wrapMwSig = (AFn)RT.map(RT.keyword(null, "name"), (Symbol.intern(null, "wrap-mw")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })))), RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })), RT.keyword(null, "doc"), null);
    protocolKeyword = (Keyword) RT.keyword(null, "protocol");
    // -reset-methods is given the protocol value, read from the var root after the merge, so it
    // sees the new :method-builders.
    resetMethodsVar = (Var) RT.var("clojure.core", "-reset-methods");
    middlewareSymbol = (AFn)Symbol.intern(null, "Middleware");
    newMiddlewareVar = (Var) RT.var("caldalix.components.middleware", "new-middleware");
    newMiddlewareMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "middleware")) })), RT.keyword(null, "line"), 46, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "caldalix/components/middleware.clj");
	}
}
