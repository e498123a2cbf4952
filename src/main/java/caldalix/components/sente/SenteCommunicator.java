package caldalix.components.sente;

/** The interface of the caldalix.components.sente/SenteCommunicator protocol. */
public interface SenteCommunicator {
    Object send_BANG_(Object uid, Object eventType, Object payload);

    Object ajax_get_or_ws_handshake_fn();

    Object ajax_post_fn();

    Object connected_uids();
}
