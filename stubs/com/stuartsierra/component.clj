;; Stand-in for the com.stuartsierra/component library, which no reachable registry serves.
;; Only what this project calls: the Lifecycle protocol, using, system-map and start-system.
(ns com.stuartsierra.component)

(defprotocol Lifecycle
  (start [component] "Starts the component and returns it, started.")
  (stop [component] "Stops the component and returns it, stopped."))

(extend-protocol Lifecycle
  Object
  (start [this] this)
  (stop [this] this))

(defn using
  "Records in component's metadata the dependencies it needs: a map of its own key to the
  system's key, or a vector of keys that are the same in both."
  [component dependencies]
  (vary-meta component update ::dependencies merge
             (if (map? dependencies) dependencies (zipmap dependencies dependencies))))

(defn- dependencies [component]
  (::dependencies (meta component) {}))

(defn system-map [& keyvals]
  (apply array-map keyvals))

(defn- start-order [system]
  (letfn [(visit [order key path]
            (cond
              (some #{key} order) order
              (contains? path key) (throw (ex-info (str "Dependency cycle at " key) {:key key}))
              (not (contains? system key)) (throw (ex-info (str "Missing component " key) {:key key}))
              :else (conj (reduce #(visit %1 %2 (conj path key))
                                  order
                                  (vals (dependencies (get system key))))
                          key)))]
    (reduce #(visit %1 %2 #{}) [] (keys system))))

(defn start-system
  "Starts each component of system after its dependencies, having assoc'd them into it."
  [system]
  (reduce (fn [system key]
            (let [component (reduce-kv (fn [component dependency-key system-key]
                                         (assoc component dependency-key (get system system-key)))
                                       (get system key)
                                       (dependencies (get system key)))]
              (assoc system key (start component))))
          system
          (start-order system)))
