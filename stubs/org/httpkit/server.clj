;; Stand-in for http-kit's org.httpkit.server, which no reachable registry serves.
;; Only what this project calls: run-server, a ring server on the JDK's com.sun.net.httpserver.
(ns org.httpkit.server
  (:require [clojure.string :as str])
  (:import (com.sun.net.httpserver HttpExchange HttpHandler HttpServer)
           (java.io InputStream)
           (java.net InetSocketAddress)
           (java.nio.charset StandardCharsets)
           (java.util.concurrent Executors)))

(defn- request-map [^HttpExchange exchange]
  (let [uri (.getRequestURI exchange)]
    {:request-method (keyword (str/lower-case (.getRequestMethod exchange)))
     :uri (.getRawPath uri)
     :query-string (.getRawQuery uri)
     :headers (into {} (for [[k vs] (.getRequestHeaders exchange)]
                         [(str/lower-case k) (str/join "," vs)]))
     :body (.getRequestBody exchange)
     :server-port (.getPort (.getLocalAddress exchange))
     :remote-addr (.getHostAddress (.getAddress (.getRemoteAddress exchange)))
     :scheme :http}))

(defn- send-response [^HttpExchange exchange {:keys [status headers body]}]
  (doseq [[k v] headers]
    (.add (.getResponseHeaders exchange) (name k) (str v)))
  (cond
    (string? body)
    (let [bytes (.getBytes ^String body StandardCharsets/UTF_8)]
      (.sendResponseHeaders exchange status (if (zero? (alength bytes)) -1 (alength bytes)))
      (.write (.getResponseBody exchange) bytes))
    (instance? InputStream body)
    (with-open [^InputStream in body]
      (.sendResponseHeaders exchange status 0)
      (.transferTo in (.getResponseBody exchange)))
    :else
    (.sendResponseHeaders exchange status -1)))

(defn run-server
  "Serves the ring handler on ip (default 0.0.0.0) and port (0 picks a free one). Returns a fn
  that stops the server; its metadata has the :local-port."
  [handler {:keys [port ip] :or {ip "0.0.0.0"}}]
  (let [server (HttpServer/create (InetSocketAddress. ^String ip (int port)) 0)
        executor (Executors/newCachedThreadPool)]
    (.createContext server "/"
                    (reify HttpHandler
                      (handle [_ exchange]
                        (try
                          (send-response exchange
                                         (or (try (handler (request-map exchange))
                                                  (catch Exception e
                                                    (.printStackTrace e)
                                                    {:status 500 :body "Internal Server Error"}))
                                             {:status 404 :body "Not Found"}))
                          (finally (.close exchange))))))
    (.setExecutor server executor)
    (.start server)
    (with-meta (fn stop-server []
                 (.stop server 0)
                 (.shutdown executor))
      {:local-port (.getPort (.getAddress server))})))
