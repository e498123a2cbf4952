package caldalix.components.web_server;

/** The interface of the caldalix.components.web-server/WebServer protocol. */
public interface WebServer {
    Object server();
}
