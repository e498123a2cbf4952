/*
 * Declares the operations a wrapper manager offers, each keyed by a workflow. The dispatch
 * functions for the protocol call these methods directly on any object that implements the
 * interface.
 */
package caldalix.components.wrapper_manager;

/** The interface of the caldalix.components.wrapper-manager/WrapperManager protocol. */
public interface WrapperManager {
    Object register(Object workflow, Object wrapperId, Object wrapper);

    Object activate(Object workflow, Object wrapperId);

    Object deactivate(Object workflow, Object wrapperId);

    Object unregister(Object workflow, Object wrapperId);

    Object wrap_with(Object workflow);

    Object wrap_with(Object workflow, Object handler);
}
