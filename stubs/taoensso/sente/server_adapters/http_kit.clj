;; Stand-in for taoensso/sente's taoensso.sente.server-adapters.http-kit, which no reachable
;; registry serves. Only get-sch-adapter, whose value taoensso.sente/make-channel-socket-server! takes.
(ns taoensso.sente.server-adapters.http-kit)

(defn get-sch-adapter [] ::http-kit-adapter)
