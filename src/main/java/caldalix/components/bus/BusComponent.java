package caldalix.components.bus;

import caldalix.components.ARecord;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defrecord BusComponent [] Bus ...): a message runs through the wrappers that its
 * WrapperManager dependency has active for the workflow named by the topic.
 */
public final class BusComponent extends ARecord implements Bus {
    public static final Keyword wrapperManagerKeyword = RT.keyword(null, "WrapperManager");
    public static final Var wrapWithVar = RT.var("caldalix.components.wrapper-manager", "wrap-with");

    public BusComponent(IPersistentMap fields, IPersistentMap meta) {
        super(fields, meta);
    }

    protected ARecord create(IPersistentMap fields, IPersistentMap meta) {
        return new BusComponent(fields, meta);
    }

    public Object send_BANG_(Object topic) {
        return send_BANG_(topic, null);
    }

    public Object send_BANG_(Object topic, Object payload) {
        return ((IFn) ((IFn) wrapWithVar.getRawRoot()).invoke(valAt(wrapperManagerKeyword), topic)).invoke(payload);
    }
}
