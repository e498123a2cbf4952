package caldalix.components.config;

/** The interface of the caldalix.components.config/Config protocol. */
public interface Config {
    Object store_BANG_(Object idPath, Object value);

    Object delete_BANG_(Object idPath);

    Object retrieve(Object idPath);
}
