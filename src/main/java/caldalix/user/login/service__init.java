/*
 * Defines the caldalix.user.login.service namespace once, when the class is first initialized.
 * __init0 builds every symbol, Var reference and metadata map. load then switches the current
 * namespace, runs the setup functions, and gives each public Var (map->entity, entity->map,
 * list-resource, new-userLoginService) its metadata and root function. The static block must call
 * __init0 first, because load reads every field that __init0 fills.
 */
package caldalix.user.login;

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
import java.util.concurrent.Callable;

/**
 * Sets up the caldalix.user.login.service namespace once, when this class is first initialized.
 */
public class service__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn coreNsSymbol;
public static Var mapToEntityVar;
public static AFn mapToEntityMeta;
public static Var entityToMapVar;
public static AFn entityToMapMeta;
public static Var listResourceVar;
public static AFn listResourceMeta;
public static Var newUserLoginServiceVar;
public static AFn newUserLoginServiceMeta;
static{
	__init0();
	// This pushes thread bindings for the current namespace and class loader, and the finally
	// block pops them. Because the pop sits in a finally, the bindings do not stay on the
	// initializing thread even if load throws.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("caldalix.user.login.service__init").getClassLoader());
	try{
		load();
	}
	finally {		Var.popThreadBindings();
	}
}
public static void load(){
		((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
		((IFn)(new service$loading__5569__auto____17161())).invoke();
		// The two symbols differ here, so the transaction below is always run.
		if(!((Symbol)nsSymbol).equals(coreNsSymbol))
			try {
			// The Callable runs inside a Clojure STM transaction, which may retry it if it
			// conflicts with another transaction.
			LockingTransaction.runInTransaction((Callable)(new service$fn__17163()));
			} catch (Exception e) {
			    // sneakyThrow rethrows a checked exception unchanged, without wrapping it.
			    throw Util.sneakyThrow(e);
			}
		// setMeta replaces the Var's whole metadata map. It is set before the root is bound, so
		// the Var never holds a function without its arglists and source position.
		mapToEntityVar.setMeta((IPersistentMap)mapToEntityMeta);
		mapToEntityVar.bindRoot(new service$map__GT_entity());
		entityToMapVar.setMeta((IPersistentMap)entityToMapMeta);
		entityToMapVar.bindRoot(new service$entity__GT_map());
		listResourceVar.setMeta((IPersistentMap)listResourceMeta);
		listResourceVar.bindRoot(new service$list_resource());
		((IFn)(new service$fn__17179())).invoke();
		newUserLoginServiceVar.setMeta((IPersistentMap)newUserLoginServiceMeta);
		newUserLoginServiceVar.bindRoot(new service$new_userLoginService());
}

public static void __init0(){
	inNsVar=(Var)RT.var("clojure.core","in-ns");
	nsSymbol=(AFn)Symbol.intern(null,"caldalix.user.login.service");
	coreNsSymbol=(AFn)Symbol.intern(null,"clojure.core");
	mapToEntityVar=(Var)RT.var("caldalix.user.login.service","map->entity");
	mapToEntityMeta=(AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"patch?"),Symbol.intern(null,"m")))),RT.keyword(null,"line"),26,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"caldalix/user/login/service.clj");
	entityToMapVar=(Var)RT.var("caldalix.user.login.service","entity->map");
	entityToMapMeta=(AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"e")))),RT.keyword(null,"line"),32,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"caldalix/user/login/service.clj");
	listResourceVar=(Var)RT.var("caldalix.user.login.service","list-resource");
	listResourceMeta=(AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null,"UserDal")))),RT.keyword(null,"line"),39,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"caldalix/user/login/service.clj");
	newUserLoginServiceVar=(Var)RT.var("caldalix.user.login.service","new-userLoginService");
	// Tuple.create() with no arguments gives an empty vector, so the only arity recorded for
	// new-userLoginService takes no arguments.
	newUserLoginServiceMeta=(AFn)RT.map(RT.keyword(null,"arglists"),PersistentList.create(Arrays.asList(Tuple.create())),RT.keyword(null,"line"),75,RT.keyword(null,"column"),1,RT.keyword(null,"file"),"caldalix/user/login/service.clj");
}
}
