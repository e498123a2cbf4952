package caldalix.wrapper.core;

/** The interface of the caldalix.wrapper.core/Wrapper protocol. */
public interface Wrapper {
    Object before(Object payload);

    Object after(Object response, Object payload);
}
