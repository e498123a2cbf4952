package caldalix;

import clojure.java.api.Clojure;
import clojure.lang.IFn;

/** Evaluates Clojure source the way a REPL user would, for the tests. */
public final class Clj {
    private static final IFn loadString = Clojure.var("clojure.core", "load-string");

    private Clj() {
    }

    public static Object eval(String code) {
        return loadString.invoke(code);
    }

    public static Object read(String edn) {
        return Clojure.read(edn);
    }
}
