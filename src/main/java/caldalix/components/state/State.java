/*
 * Protocol operations that read and change a value tree addressed by key paths; StateComponent
 * implements them over an atom.
 */
package caldalix.components.state;

/** The interface of the caldalix.components.state/State protocol. */
public interface State {
    Object store_BANG_(Object idPath, Object value);

    Object delete_BANG_(Object idPath);

    Object retrieve(Object idPath);

    Object update_BANG_(Object idPath, Object f);

    Object snapshot();
}
