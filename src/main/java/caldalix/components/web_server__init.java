/*
 * Loads the caldalix.components.web-server namespace into the Clojure runtime. The static
 * initializer first fills every static field with vars, symbols, keywords and literal maps, then
 * runs load while a namespace and class-loader binding is pushed for the thread. load moves into
 * the namespace and runs its setup functions. It then builds the WebServer protocol, whose single
 * server method takes this, into the WebServer var. Last, it binds new-web-server. load reads only
 * the fields that initConstants sets, so initConstants has to run first.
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

public class web_server__init {
    public static Var inNsVar;
    public static AFn webServerNsSymbol;
    public static AFn coreNsSymbol;
    public static Object webServerClass;
    public static Var alterMetaVar;
    public static Var webServerVar;
    public static Var assocVar;
    public static Keyword docKeyword;
    /**
     * Called through the Var itself rather than its raw root, so Var.invoke forwards the call to
     * whatever root is current.
     */
    public static Var assertSameProtocolVar;
    /**
     * A one-element list holding the server symbol, with metadata {:doc nil, :arglists ([this])}.
     */
    public static ISeq serverSigs;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    /**
     * Base protocol map of {:on symbol, :on-interface class}, which load extends with assoc.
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
    public static AFn serverSymbolWithMeta;
    public static AFn nameMap;
    public static Keyword protocolKeyword;
    public static Var resetMethodsVar;
    public static AFn webServerSymbol;
    public static Var newWebServerVar;
    public static AFn newWebServerMeta;
    
    static {
        // Every field is still null before this call, and load dereferences them at once, so
        // swapping these two steps would throw a NullPointerException.
        initConstants();
        // Binds the current namespace and loader for this thread, so in-ns and *ns* inside load
        // act on a thread-local binding. It uses this class's own loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("caldalix.components.web_server__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the binding in finally, so the thread's binding stack stays balanced even when
            // load throws.
            Var.popThreadBindings();
        }
    }
    
    /**
     * After the setup functions, load sets the :doc of WebServer to nil and checks the var against
     * serverSigs. It then merges into the var's root the protocol map with :sigs, :var,
     * :method-map and :method-builders. The builders key is a server var interned in *ns*, whose
     * metadata gets {:protocol WebServer var}. -reset-methods then runs on the new root value.
     */
    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(webServerNsSymbol);
        ((IFn)new web_server$loading__5569__auto____12268()).invoke();
        // Symbol.equals compares namespace and name. Here the two symbols differ, so the
        // transaction always runs.
        if(!((Symbol)webServerNsSymbol).equals(coreNsSymbol)) {
            try {
            // runInTransaction declares checked exceptions. sneakyThrow rethrows them unchanged
            // without wrapping.
            LockingTransaction.runInTransaction((Callable)new web_server$fn__12270());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        ((IFn)new web_server$fn__12274()).invoke();
        ((IFn)alterMetaVar.getRawRoot())
            .invoke(webServerVar, 
                    assocVar.getRawRoot(), 
                    docKeyword, 
                    null);
        ((IFn)assertSameProtocolVar)
            .invoke(webServerVar, serverSigs);
        // Merges the WebServer protocol's signatures, method map and method builders into its var
        ((IFn)alterVarRootVar.getRawRoot())
            .invoke(
                    webServerVar, 
                    mergeVar.getRawRoot(), 
                    ((IFn)assocVar.getRawRoot())
                        .invoke(protocolOpts, 
                                sigsKeyword, 
                                sigsMap, 
                                varKeyword, 
                                webServerVar, 
                                methodMapKeyword, 
                                methodMap, 
                                methodBuildersKeyword, 
                                RT.mapUniqueKeys(((IFn)internVar.getRawRoot())
                                                    .invoke(nsVar.get(), 
                                                            ((IFn)withMetaVar.getRawRoot())
                                                                .invoke(serverSymbolWithMeta, 
                                                                        ((IFn)mergeVar.getRawRoot())
                                                                            .invoke(nameMap, 
                                                                                    RT.mapUniqueKeys(protocolKeyword, webServerVar)))), 
                                                 new web_server$fn__12277()))
                        
                    );
        ((IFn)resetMethodsVar.getRawRoot())
            .invoke(webServerVar.getRawRoot());
        ((IFn)new web_server$fn__12289()).invoke();
        // Adds arglists for three arities, (port), (port handler) and (port handler options), plus
        // the source file and position.
        newWebServerVar.setMeta((IPersistentMap)newWebServerMeta);
        // Replaces the var root with a fresh function instance. Callers that go through the var
        // see it from this point on.
        newWebServerVar.bindRoot(new web_server$new_web_server());
    }
    
    /**
     * RT.var looks up or creates each var by namespace and name, and RT.keyword interns the
     * keywords. The server symbol with {:doc nil, :arglists ([this])} is built four separate times
     * here, giving equal but distinct objects.
     */
    public static void initConstants() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        webServerNsSymbol = (AFn)Symbol.intern(null, "caldalix.components.web-server");
        coreNsSymbol = (AFn)Symbol.intern(null, "clojure.core");
        // Throws if the WebServer interface cannot be loaded. That error would stop the static
        // initializer before load runs.
        webServerClass = RT.classForName("caldalix.components.web_server.WebServer");
        alterMetaVar = (Var)RT.var("clojure.core", "alter-meta!");
        webServerVar = (Var)RT.var("caldalix.components.web-server", "WebServer");
        assocVar = (Var)RT.var("clojure.core", "assoc");
        docKeyword = (Keyword)RT.keyword(null, "doc");
        assertSameProtocolVar = (Var)RT.var("clojure.core", "assert-same-protocol");
        serverSigs = (ISeq)PersistentList.create(Arrays.asList(new Object[] { ((IObj)Symbol.intern(null, "server")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })) })) }));
        alterVarRootVar = (Var)RT.var("clojure.core", "alter-var-root");
        mergeVar = (Var)RT.var("clojure.core", "merge");
        protocolOpts = (AFn)RT.map(new Object[] { RT.keyword(null, "on"), Symbol.intern(null, "caldalix.components.web_server.WebServer"), RT.keyword(null, "on-interface"), RT.classForName("caldalix.components.web_server.WebServer") });
        sigsKeyword = (Keyword)RT.keyword(null, "sigs");
        // Maps :server to a signature entry with :name, :arglists and :doc, in the shape :sigs
        // expects.
        sigsMap = (AFn)RT.map(new Object[] { RT.keyword(null, "server"), RT.map(new Object[] { RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "server")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })) })), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })), RT.keyword(null, "doc"), null }) });
        varKeyword = (Keyword)RT.keyword(null, "var");
        methodMapKeyword = (Keyword)RT.keyword(null, "method-map");
        // Maps the protocol method keyword to the interface method name. Both are :server here.
        methodMap = (AFn)RT.map(new Object[] { RT.keyword(null, "server"), RT.keyword(null, "server") });
        methodBuildersKeyword = (Keyword)RT.keyword(null, "method-builders");
        internVar = (Var)RT.var("clojure.core", "intern");
        // load reads this with get(), so intern targets the namespace that in-ns bound for the
        // thread.
        nsVar = (Var)RT.var("clojure.core", "*ns*");
        withMetaVar = (Var)RT.var("clojure.core", "with-meta");
        serverSymbolWithMeta = (AFn)((IObj)Symbol.intern(null, "server")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })) }));
        nameMap = (AFn)RT.map(new Object[] { RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "server")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })) })), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })), RT.keyword(null, "doc"), null });
        protocolKeyword = (Keyword)RT.keyword(null, "protocol");
        resetMethodsVar = (Var)RT.var("clojure.core", "-reset-methods");
        webServerSymbol = (AFn)Symbol.intern(null, "WebServer");
        newWebServerVar = (Var)RT.var("caldalix.components.web-server", "new-web-server");
        // Lists the three arities as separate vectors, which lets tools show every calling form.
        newWebServerMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "port")), Tuple.create(Symbol.intern(null, "port"), Symbol.intern(null, "handler")), Tuple.create(Symbol.intern(null, "port"), Symbol.intern(null, "handler"), Symbol.intern(null, "options")) })), RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "caldalix/components/web_server.clj" });
    }
}
