;; Stand-in for the server side of taoensso/sente, which no reachable registry serves.
;; Only what this project calls, Ajax only (no WebSocket): make-channel-socket-server! and
;; start-server-chsk-router!.
(ns taoensso.sente
  (:require [clojure.edn :as edn]
            [clojure.string :as str])
  (:import (java.net URLDecoder)
           (java.nio.charset StandardCharsets)
           (java.util.concurrent LinkedBlockingQueue)))

(defn- client-id
  "The client-id query parameter of the request."
  [{:keys [query-string]}]
  (some (fn [param]
          (let [[k v] (str/split param #"=" 2)]
            (when (= "client-id" k)
              (URLDecoder/decode (str v) StandardCharsets/UTF_8))))
        (some-> query-string (str/split #"&"))))

(defn- edn-response [body]
  {:status 200 :headers {"Content-Type" "application/edn"} :body body})

(defn make-channel-socket-server!
  "Returns {:ch-recv :send-fn :ajax-post-fn :ajax-get-or-ws-handshake-fn :connected-uids}. A
  request's :client-id is its client-id query parameter; its uid is ((:user-id-fn opts) request)."
  [adapter & [opts]]
  (let [user-id-fn (:user-id-fn opts)
        ch-recv (LinkedBlockingQueue.)
        connected-uids (atom {:ws #{} :ajax #{} :any #{}})
        queued (atom {})
        with-client-id #(assoc % :client-id (client-id %))]
    {:ch-recv ch-recv
     :send-fn (fn [uid event]
                (swap! queued update uid (fnil conj []) event)
                nil)
     :ajax-get-or-ws-handshake-fn
     (fn [request]
       (let [uid (user-id-fn (with-client-id request))
             [before] (swap-vals! queued dissoc uid)]
         (swap! connected-uids #(-> % (update :ajax conj uid) (update :any conj uid)))
         (edn-response (pr-str (get before uid [])))))
     :ajax-post-fn
     (fn [request]
       (let [request (with-client-id request)
             [id ?data :as event] (edn/read-string (slurp (:body request)))
             reply (promise)]
         (.put ch-recv {:id id :?data ?data :event event :uid (user-id-fn request)
                        :client-id (:client-id request) :ring-req request
                        :?reply-fn #(deliver reply %)})
         (let [r (deref reply 5000 reply)]
           (edn-response (if (identical? r reply) "" (pr-str r))))))
     :connected-uids connected-uids}))

(defn start-server-chsk-router!
  "Calls event-msg-handler with each event message taken from ch-recv, on a daemon thread.
  Returns a fn that stops it."
  [^LinkedBlockingQueue ch-recv event-msg-handler]
  (let [thread (Thread. (fn []
                          (try
                            (while true
                              (let [ev-msg (.take ch-recv)]
                                (try (event-msg-handler ev-msg)
                                     (catch Exception e (.printStackTrace e)))))
                            (catch InterruptedException _))))]
    (.setDaemon thread true)
    (.start thread)
    (fn stop-router [] (.interrupt thread))))
