;; Stand-in for bidi's bidi.ring, which no reachable registry serves.
;; Only what this project calls: make-handler, matching a request's :uri against a bidi route.
(ns bidi.ring
  (:require [clojure.string :as str]))

(defn- match-segment
  "Matches a string or keyword segment at the start of path: [rest-of-path route-params] or nil."
  [segment path]
  (if (keyword? segment)
    (when-let [value (re-find #"^[^/]+" path)]
      [(subs path (count value)) {segment value}])
    (when (str/starts-with? path segment)
      [(subs path (count segment)) {}])))

(defn- match-pattern [pattern path]
  (if (vector? pattern)
    (reduce (fn [[path params] segment]
              (if-let [[path more] (match-segment segment path)]
                [path (merge params more)]
                (reduced nil)))
            [path {}]
            pattern)
    (match-segment pattern path)))

(declare match-route)

(defn- match-matched
  "matched is a map or a vector of routes, tried in order, or a leaf that needs path consumed."
  [matched path]
  (if (or (map? matched) (vector? matched))
    (some #(match-route % path) matched)
    (when (= "" path)
      [matched {}])))

(defn- match-route [[pattern matched] path]
  (when-let [[path params] (match-pattern pattern path)]
    (when-let [[id more] (match-matched matched path)]
      [id (merge params more)])))

(defn make-handler
  "A ring handler calling (handler-fn id) for the id the route gives the request's :uri, with the
  request plus its :route-params; nil when the route does not match."
  [route handler-fn]
  (fn [request]
    (when-let [[id params] (match-route route (:uri request))]
      ((handler-fn id) (assoc request :route-params params)))))
