/*
 * Defines the caldalix.components.handler namespace when the class initializes: it switches into
 * the namespace, runs a loading function, runs a further setup function inside an STM transaction,
 * sets up the Handler protocol with its single handler method, and binds new-handler. The static
 * block fills every field through __init0 first, because load() reads those vars, keywords and
 * metadata maps. load() then runs under namespace and class-loader thread bindings, which are
 * popped afterwards even if loading throws. Protocol setup keeps a fixed order: metadata,
 * signature check, merging the protocol map into the Handler var, and only then resetting its
 * method vars from the merged builders.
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

public class handler__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn coreSymbol;
    public static Object handlerClass;
    public static Var alterMetaVar;
    public static Var handlerVar;
    public static Var assocVar;
    public static Keyword docKeyword;
    public static Var assertSameProtocolVar;
    /**
     * Symbols of the protocol methods, each carrying :arglists ([this]) and a nil :doc;
     * assert-same-protocol receives this list.
     */
    public static ISeq protocolSymbols;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    /**
     * Base of the map merged into the Handler protocol var: :on names the interface as a symbol
     * and :on-interface holds its Class, so __init0 fails if that class cannot be loaded.
     */
    public static AFn protocolOpts;
    public static Keyword sigsKeyword;
    /**
     * Keyed by method keyword, for example {:handler {:name handler, :arglists ([this]), :doc
     * nil}}.
     */
    public static AFn sigsMap;
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    public static AFn methodMap;
    public static Keyword methodBuildersKeyword;
    public static Var internVar;
    public static Var nsVar;
    public static Var withMetaVar;
    public static AFn handlerSymbolWithMeta;
    public static AFn handlerSig;
    public static Keyword protocolKeyword;
    public static Var resetMethodsVar;
    public static AFn handlerSymbol;
    public static Var newHandlerVar;
    public static AFn newHandlerMeta;

	static {
	// Fields must be filled before load() runs, because load() dereferences them directly.
	__init0();
	// Binds the current namespace and class loader for this thread; the matching pop in finally
	// keeps those bindings from outliving class initialization.
	Compiler.pushNSandLoader(RT.classForName("caldalix.components.handler__init").getClassLoader());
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
	 * Each step reads var roots at call time. The alter-var-root call below merges into the
	 * Handler value a map like {:on ..., :on-interface Handler, :sigs {...}, :var #'Handler,
	 * :method-map {:handler :handler}, :method-builders {#'caldalix.components.handler/handler
	 * builder}}. The key var is interned in *ns*, which in-ns has just made this namespace, so
	 * in-ns must stay first.
	 */
	public static void load() {
	    ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
	    ((IFn) new handler$loading__5569__auto____948()).invoke();
	    // The symbol is constant, so the transaction below is skipped only when the namespace is
	    // clojure.core itself.
	    if(!((Symbol)nsSymbol).equals(coreSymbol))
		{
		try
			{
			LockingTransaction.runInTransaction((Callable)(new handler$fn__1699()));
			}
		catch (Exception e)
			{
			// Rethrows whatever the transaction raised, checked exceptions included, without
			// wrapping it.
			throw Util.sneakyThrow(e);
			}
		}
	    ((IFn) new handler$fn__1703()).invoke();
	    ((IFn) alterMetaVar.getRawRoot()).invoke(handlerVar, assocVar.getRawRoot(), docKeyword, null);
	    ((IFn) assertSameProtocolVar).invoke(handlerVar, protocolSymbols);
((IFn) alterVarRootVar.getRawRoot()).invoke(handlerVar, mergeVar.getRawRoot(), ((IFn) assocVar.getRawRoot()).invoke(protocolOpts, sigsKeyword, sigsMap, varKeyword, handlerVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.mapUniqueKeys(new Object[] {((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(handlerSymbolWithMeta, ((IFn) mergeVar.getRawRoot()).invoke(handlerSig, RT.mapUniqueKeys(new Object[] {protocolKeyword, handlerVar})))), new handler$fn__1706()})));
((IFn) resetMethodsVar.getRawRoot()).invoke(handlerVar.getRawRoot());
((IFn) (new handler$fn__1718())).invoke();
// Metadata goes on before the root is bound, so the var carries :arglists ([]) and its source
// position as soon as new-handler has a value.
newHandlerVar.setMeta((IPersistentMap) newHandlerMeta);
newHandlerVar.bindRoot(new handler$new_handler());

	} // load

	// Builds the vars, keywords, symbols and metadata maps used by load()
public static void __init0()
{
    inNsVar = (Var) RT.var("clojure.core", "in-ns");
    nsSymbol = (AFn)Symbol.intern(null,"caldalix.components.handler");
    coreSymbol = (AFn)Symbol.intern(null, "clojure.core");
    handlerClass = RT.classForName("caldalix.components.handler.Handler");
    alterMetaVar = (Var) RT.var("clojure.core", "alter-meta!");
    handlerVar = (Var) RT.var("caldalix.components.handler", "Handler");
    assocVar = (Var) RT.var("clojure.core", "assoc");
    docKeyword = (Keyword) RT.keyword(null, "doc");
    assertSameProtocolVar = (Var) RT.var("clojure.core", "assert-same-protocol");
    protocolSymbols = (ISeq) PersistentList.create( Arrays.asList(new Object[] { (Symbol.intern(null, "handler")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) }))))}));
alterVarRootVar = (Var) RT.var("clojure.core", "alter-var-root");
mergeVar = (Var) RT.var("clojure.core", "merge");
protocolOpts = (AFn)RT.map(RT.keyword(null, "on"), Symbol.intern(null,"caldalix.components.handler.Handler"), RT.keyword(null, "on-interface"), RT.classForName("caldalix.components.handler.Handler"));
sigsKeyword = (Keyword) RT.keyword(null, "sigs");
sigsMap = (AFn)RT.map(RT.keyword(null, "handler"), RT.map(RT.keyword(null, "name"), (Symbol.intern(null, "handler")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })))), RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })), RT.keyword(null, "doc"), null));
varKeyword = (Keyword) RT.keyword(null, "var");
methodMapKeyword = (Keyword) RT.keyword(null, "method-map");
methodMap = (AFn)RT.map(RT.keyword(null, "handler"), RT.keyword(null, "handler"));
methodBuildersKeyword = (Keyword) RT.keyword(null, "method-builders");
internVar = (Var) RT.var("clojure.core", "intern");
nsVar = (Var) RT.var("clojure.core", "*ns*");
withMetaVar = (Var) RT.var("clojure.core", "with-meta");
handlerSymbolWithMeta = (AFn)(Symbol.intern(null, "handler")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) }))));
handlerSig = (AFn)RT.map(RT.keyword(null, "name"), (Symbol.intern(null, "handler")).withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })))), RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })), RT.keyword(null, "doc"), null);
protocolKeyword = (Keyword) RT.keyword(null, "protocol");
// -reset-methods reads the merged :method-builders, so load() calls it only after alter-var-root
// has updated the protocol var.
resetMethodsVar = (Var) RT.var("clojure.core", "-reset-methods");
handlerSymbol = (AFn)Symbol.intern(null,"Handler");
newHandlerVar = (Var) RT.var("caldalix.components.handler", "new-handler");
newHandlerMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create( Arrays.asList(new Object[] { Tuple.create() })), RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "caldalix/components/handler.clj");
	}
}
