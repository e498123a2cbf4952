package caldalix.components.middleware;

/** The interface of the caldalix.components.middleware/Middleware protocol. */
public interface Middleware {
    Object wrap_mw();
}
