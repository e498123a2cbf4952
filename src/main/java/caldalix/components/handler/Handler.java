package caldalix.components.handler;

/** The interface of the caldalix.components.handler/Handler protocol. */
public interface Handler {
    Object handler();
}
