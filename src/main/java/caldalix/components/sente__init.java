/*
 * Loads the Clojure namespace caldalix.components.sente when the class initializes. __init0 first
 * fills the static fields with interned vars, keywords, symbols and constant metadata maps, and
 * load then reads those fields to run the namespace body in order. The body switches to the
 * namespace, builds the SenteCommunicator protocol map over its four methods, and binds the
 * private event-msg-handler var. It then adds a :default method to the -event-msg-handler
 * multimethod and binds new-senteCommunicator. All of this runs inside thread bindings that the
 * static block pushes before load and pops afterwards.
 */
package caldalix.components;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * The static initializer is the entry point, so loading or initializing this class once runs the
 * whole namespace body.
 */
public class sente__init {
/**
 * Each field is written only by __init0 and read by load, so the fields are null until __init0 has
 * run.
 */
static public Var const__0;
static public AFn const__1;
static public AFn const__2;
static public Object const__3;
static public Var const__4;
static public Var const__5;
static public Var const__6;
static public Keyword const__7;
static public Var const__8;
static public ISeq const__9;
static public Var const__10;
static public Var const__11;
static public AFn const__15;
static public Keyword const__16;
static public AFn const__17;
static public Keyword const__18;
static public Keyword const__19;
static public AFn const__24;
static public Keyword const__25;
static public Var const__26;
static public Var const__27;
static public Var const__28;
static public AFn const__29;
static public AFn const__30;
static public Keyword const__31;
static public AFn const__32;
static public AFn const__33;
static public AFn const__34;
static public AFn const__35;
static public AFn const__36;
static public AFn const__37;
static public Var const__38;
static public AFn const__39;
static public Var const__40;
static public AFn const__49;
static public Var const__50;
static public Keyword const__51;
static public Var const__52;
static public AFn const__55;

static {
	// __init0 must come first because load dereferences the fields at once, for example calling
	// getRawRoot on the in-ns var, which would throw on a null field.
	__init0();
	// Pushes thread bindings for the current namespace and for this class's loader, so the in-ns
	// call inside load changes only this thread's binding.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("caldalix.components.sente__init").getClassLoader());
	try {
		load();
	}
	finally {
	// Sits in finally so the pushed bindings are popped even when load throws, leaving the
	// thread's namespace as it was.
	Var.popThreadBindings();
	}
}

/**
 * Switches *ns* to the sente namespace, then runs the loading function and the guarded
 * transaction. It clears the SenteCommunicator var's :doc and checks the protocol's four method
 * signatures with assert-same-protocol. Next, alter-var-root merges in a map holding :on,
 * :on-interface, :sigs, :var, :method-map and :method-builders, where each builder is keyed by a
 * method var interned in *ns* and carrying the merged signature plus :protocol. Finally it calls
 * -reset-methods on the protocol value and defines the handler vars.
 */
public static void load() {
((IFn)const__0.getRawRoot()).invoke(const__1);
((IFn)(new sente$loading__5569__auto____3706())).invoke();
// const__1 names this namespace and const__2 names clojure.core, so the symbols always differ here
// and the transaction always runs.
if(!((Symbol)const__1).equals(const__2))
	{
	try {
		// Runs the fn__12147 body inside an STM transaction, so any ref changes it makes commit
		// together or not at all.
		LockingTransaction.runInTransaction((Callable)(new sente$fn__12147()));
	}
	catch(Exception e) {
		// rethrown unchecked, as the Clojure runtime does
		throw Util.sneakyThrow(e);
	}
	}
((IFn)(new sente$fn__12157())).invoke();
((IFn)const__4.getRawRoot()).invoke(const__5,const__6.getRawRoot(),const__7,null);
((IFn)const__8).invoke(const__5,const__9);
((IFn)const__10.getRawRoot()).invoke(const__5,const__11.getRawRoot(),((IFn)const__6.getRawRoot()).invoke(const__15,const__16,const__17,const__18,const__5,const__19,const__24,const__25,RT.map(((IFn)const__26.getRawRoot()).invoke(const__27.get(),((IFn)const__28.getRawRoot()).invoke(const__29,((IFn)const__11.getRawRoot()).invoke(const__30,RT.mapUniqueKeys(const__31,const__5)))),(new sente$fn__12160()),((IFn)const__26.getRawRoot()).invoke(const__27.get(),((IFn)const__28.getRawRoot()).invoke(const__32,((IFn)const__11.getRawRoot()).invoke(const__33,RT.mapUniqueKeys(const__31,const__5)))),(new sente$fn__12171()),((IFn)const__26.getRawRoot()).invoke(const__27.get(),((IFn)const__28.getRawRoot()).invoke(const__34,((IFn)const__11.getRawRoot()).invoke(const__35,RT.mapUniqueKeys(const__31,const__5)))),(new sente$fn__12182()),((IFn)const__26.getRawRoot()).invoke(const__27.get(),((IFn)const__28.getRawRoot()).invoke(const__36,((IFn)const__11.getRawRoot()).invoke(const__37,RT.mapUniqueKeys(const__31,const__5)))),(new sente$fn__12193()))));
((IFn)const__38.getRawRoot()).invoke(const__5.getRawRoot());
((IFn)(new sente$fn__12210())).invoke();
// The metadata is set before the root is bound, so the var is already marked private with arglists
// [Bus] when the handler becomes visible. Right after this, a :default method is added to the
// -event-msg-handler multimethod, which dispatch falls back to for values without their own
// method. The cast fails if that var's root is not a MultiFn.
Var eventMsgHandler = const__40;
eventMsgHandler.setMeta((IPersistentMap)const__49);
eventMsgHandler.bindRoot(new sente$event_msg_handler());
((MultiFn)const__50.getRawRoot()).addMethod(const__51,(IFn)(new sente$fn__12220()));
((IFn)(new sente$fn__12224())).invoke();
// Last step of load, so new-senteCommunicator gets its root only after the protocol, its method
// vars and the handlers above are in place.
Var newSenteCommunicator = const__52;
newSenteCommunicator.setMeta((IPersistentMap)const__55);
newSenteCommunicator.bindRoot(new sente$new_senteCommunicator());
}

/**
 * Only interns vars and keywords, looks up a class and builds constant data, so it runs no
 * namespace code. RT.var creates a var if none exists, which is why load can bind roots on vars
 * not defined elsewhere.
 */
public static void __init0() {
	const__0 = (Var)RT.var("clojure.core","in-ns");
	const__1 = (AFn)Symbol.intern(null,"caldalix.components.sente");
	const__2 = (AFn)Symbol.intern(null,"clojure.core");
	// Resolves the interface class that backs the protocol, so initialization throws here if that
	// class cannot be loaded.
	const__3 = RT.classForName("caldalix.components.sente.SenteCommunicator");
	const__4 = (Var)RT.var("clojure.core","alter-meta!");
	// The protocol var whose root alter-var-root merges the protocol map into, and whose root
	// value is passed on to -reset-methods.
	const__5 = (Var)RT.var("caldalix.components.sente","SenteCommunicator");
	const__6 = (Var)RT.var("clojure.core","assoc");
	const__7 = (Keyword)RT.keyword(null,"doc");
	const__8 = (Var)RT.var("clojure.core","assert-same-protocol");
	// The four method symbols, each with :doc nil and one arglist, given to assert-same-protocol.
	// send! takes [this uid event-type payload], and the other three take only [this].
	const__9 = (ISeq)PersistentList.create(Arrays.asList(((IObj)Symbol.intern(null,"send!")).withMeta(RT.map(RT.keyword(null,"doc"),null,RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"uid"),Symbol.intern(null,"event-type"),Symbol.intern(null,"payload"))))))
			,((IObj)Symbol.intern(null,"ajax-get-or-ws-handshake-fn")).withMeta((IPersistentMap)RT.map(RT.keyword(null,"doc"),null,RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this")))))),((IObj)Symbol.intern(null,"ajax-post-fn")).withMeta((IPersistentMap)RT.map(RT.keyword(null,"doc"),null,RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this")))))),((IObj)Symbol.intern(null,"connected-uids")).withMeta((IPersistentMap)RT.map(RT.keyword(null,"doc"),null,RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this"))))))));
	const__10 = (Var)RT.var("clojure.core","alter-var-root");
	const__11 = (Var)RT.var("clojure.core","merge");
	// :on holds the interface as a symbol and :on-interface as the loaded Class, so the protocol
	// map refers to the same interface in both forms.
	const__15 = (AFn)RT.map(RT.keyword(null,"on"),Symbol.intern(null,"caldalix.components.sente.SenteCommunicator"),RT.keyword(null,"on-interface"),RT.classForName("caldalix.components.sente.SenteCommunicator"));
	const__16 = (Keyword)RT.keyword(null,"sigs");
	// The :sigs value is keyed by method keyword, and each entry repeats :name, :arglists and :doc
	// nil for that method, with the same arities as the assert-same-protocol list.
	const__17 = (AFn)RT.map(RT.keyword(null,"send!"),RT.map(RT.keyword(null,"name"),((IObj)Symbol.intern(null,"send!")).withMeta((IPersistentMap)RT.map(RT.keyword(null,"doc"),null,RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"uid"),Symbol.intern(null,"event-type"),Symbol.intern(null,"payload")))))),RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"uid"),Symbol.intern(null,"event-type"),Symbol.intern(null,"payload")))),RT.keyword(null,"doc"),null),RT.keyword(null,"ajax-get-or-ws-handshake-fn"),RT.map(RT.keyword(null,"name"),((IObj)Symbol.intern(null,"ajax-get-or-ws-handshake-fn")).withMeta((IPersistentMap)RT.map(RT.keyword(null,"doc"),null,RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this")))))),RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this")))),RT.keyword(null,"doc"),null),RT.keyword(null,"ajax-post-fn"),RT.map(RT.keyword(null,"name"),((IObj)Symbol.intern(null,"ajax-post-fn")).withMeta((IPersistentMap)RT.map(RT.keyword(null,"doc"),null,RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this")))))),RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this")))),RT.keyword(null,"doc"),null),RT.keyword(null,"connected-uids"),RT.map(RT.keyword(null,"name"),((IObj)Symbol.intern(null,"connected-uids")).withMeta((IPersistentMap)RT.map(RT.keyword(null,"doc"),null,RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this")))))),RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this")))),RT.keyword(null,"doc"),null));
	const__18 = (Keyword)RT.keyword(null,"var");
	const__19 = (Keyword)RT.keyword(null,"method-map");
	// The :method-map maps each keyword to itself, so each protocol function uses the same name as
	// its method on the interface.
	const__24 = (AFn)RT.map(RT.keyword(null,"ajax-post-fn"),RT.keyword(null,"ajax-post-fn"),RT.keyword(null,"send!"),RT.keyword(null,"send!"),RT.keyword(null,"connected-uids"),RT.keyword(null,"connected-uids"),RT.keyword(null,"ajax-get-or-ws-handshake-fn"),RT.keyword(null,"ajax-get-or-ws-handshake-fn"));
	const__25 = (Keyword)RT.keyword(null,"method-builders");
	const__26 = (Var)RT.var("clojure.core","intern");
	const__27 = (Var)RT.var("clojure.core","*ns*");
	const__28 = (Var)RT.var("clojure.core","with-meta");
	// Each method gets a pair of fields: the symbol with metadata names the interned var, and the
	// following signature map is merged with {:protocol SenteCommunicator} to become that var's
	// metadata. The same layout repeats for ajax-post-fn, connected-uids and send!.
	const__29 = (AFn)((IObj)Symbol.intern(null,"ajax-get-or-ws-handshake-fn")).withMeta((IPersistentMap)RT.map(RT.keyword(null,"doc"),null,RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this"))))));
	const__30 = (AFn)RT.map(RT.keyword(null,"name"),((IObj)Symbol.intern(null,"ajax-get-or-ws-handshake-fn")).withMeta((IPersistentMap)RT.map(RT.keyword(null,"doc"),null,RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this")))))),RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this")))),RT.keyword(null,"doc"),null);
	const__31 = (Keyword)RT.keyword(null,"protocol");
	const__32 = (AFn)((IObj)Symbol.intern(null,"ajax-post-fn")).withMeta((IPersistentMap)RT.map(RT.keyword(null,"doc"),null,RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this"))))));
	const__33 = (AFn)RT.map(RT.keyword(null,"name"),((IObj)Symbol.intern(null,"ajax-post-fn")).withMeta((IPersistentMap)RT.map(RT.keyword(null,"doc"),null,RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this")))))),RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this")))),RT.keyword(null,"doc"),null);
	const__34 = (AFn)((IObj)Symbol.intern(null,"connected-uids")).withMeta((IPersistentMap)RT.map(RT.keyword(null,"doc"),null,RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this"))))));
	const__35 = (AFn)RT.map(RT.keyword(null,"name"),((IObj)Symbol.intern(null,"connected-uids")).withMeta((IPersistentMap)RT.map(RT.keyword(null,"doc"),null,RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this")))))),RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this")))),RT.keyword(null,"doc"),null);
	const__36 = (AFn)((IObj)Symbol.intern(null,"send!")).withMeta((IPersistentMap)RT.map(RT.keyword(null,"doc"),null,RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"uid"),Symbol.intern(null,"event-type"),Symbol.intern(null,"payload"))))));
	const__37 = (AFn)RT.map(RT.keyword(null,"name"),((IObj)Symbol.intern(null,"send!")).withMeta((IPersistentMap)RT.map(RT.keyword(null,"doc"),null,RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"uid"),Symbol.intern(null,"event-type"),Symbol.intern(null,"payload")))))),RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"this"),Symbol.intern(null,"uid"),Symbol.intern(null,"event-type"),Symbol.intern(null,"payload")))),RT.keyword(null,"doc"),null);
	const__38 = (Var)RT.var("clojure.core","-reset-methods");
	const__39 = (AFn)Symbol.intern(null,"SenteCommunicator");
	// Bound to the sente$event_msg_handler instance in load, after setMeta applies const__49.
	const__40 = (Var)RT.var("caldalix.components.sente","event-msg-handler");
	// Marks event-msg-handler private with a single arity taking Bus and records its source file
	// position.
	const__49 = (AFn)RT.map(RT.keyword(null,"private"),Boolean.TRUE,RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"Bus")))),RT.keyword(null,"line"),Integer.valueOf(29),RT.keyword(null,"column"),Integer.valueOf(1),RT.keyword(null,"file"),"caldalix/components/sente.clj");
	// Only its root is read, as a MultiFn, to register the :default method, so this var must
	// already hold a multimethod when load reaches that step.
	const__50 = (Var)RT.var("caldalix.components.sente","-event-msg-handler");
	const__51 = (Keyword)RT.keyword(null,"default");
	const__52 = (Var)RT.var("caldalix.components.sente","new-senteCommunicator");
	// A single zero-argument arglist, so the metadata advertises new-senteCommunicator as called
	// with no arguments.
	const__55 = (AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create())),RT.keyword(null,"line"),Integer.valueOf(96),RT.keyword(null,"column"),Integer.valueOf(1),RT.keyword(null,"file"),"caldalix/components/sente.clj");
}
}
