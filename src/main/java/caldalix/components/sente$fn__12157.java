/*
 * Gives the SenteCommunicator var an empty map as its root the first time it runs and returns the
 * var; later runs return null and keep whatever root the var already has.
 */
package caldalix.components;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce SenteCommunicator {}) */
public final class sente$fn__12157 extends AFunction {
    public static final Var senteCommunicatorVar = RT.var("caldalix.components.sente", "SenteCommunicator");

    public Object invoke() {
        if (senteCommunicatorVar.hasRoot())
            return null;
        senteCommunicatorVar.bindRoot(PersistentArrayMap.EMPTY);
        return senteCommunicatorVar;
    }
}
