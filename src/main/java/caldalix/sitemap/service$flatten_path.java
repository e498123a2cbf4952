package caldalix.sitemap;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * (defn- flatten-path [path step]): path with step appended: a string as is, a keyword as
 * ":name", a vector step by step.
 */
public final class service$flatten_path extends AFunction {
    public Object invoke(Object path, Object step) {
        if (step instanceof Keyword)
            return path + ":" + ((Keyword) step).getName();
        if (step instanceof IPersistentVector) {
            Object flattened = path;
            for (Object s = RT.seq(step); s != null; s = RT.next(s))
                flattened = invoke(flattened, RT.first(s));
            return flattened;
        }
        return path + (String) step;
    }
}
