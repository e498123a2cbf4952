package caldalix.components.bus;

/** The interface of the caldalix.components.bus/Bus protocol. */
public interface Bus {
    Object send_BANG_(Object topic);

    Object send_BANG_(Object topic, Object payload);
}
