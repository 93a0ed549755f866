(ns torvania.query
  "Datalog queries of torvania.api, reading databases through their index access."
  (:require [torvania.db :refer [fail]])
  (:import (torvania Database)))

(defn- bind
  "The environments that extend env by matching binding form (or constant) form against value v."
  [env form v]
  (cond (= '_ form) [env]
        (symbol? form) (if (contains? env form) (when (= (env form) v) [env]) [(assoc env form v)])
        (not (vector? form)) (when (= form v) [env])
        (or (= '... (second form)) (vector? (first form))) (mapcat #(bind env (first form) %) v)
        :else (reduce (fn [envs [f x]] (mapcat #(bind % f x) envs)) [env] (map vector form v))))

(defn- src? [s] (and (symbol? s) (#{\$ \%} (first (name s)))))

(def ^:private builtins
  {'missing? (fn [^Database db e a] (empty? (.datoms db :eavt [e a])))
   'get-else (fn [^Database db e a default] (if-let [d (first (.datoms db :eavt [e a]))] (:v d) default))
   'ground identity})

(defn- pattern
  "The environments that extend env by the datoms (or tuples) of src matching pattern."
  [env src pattern]
  (if-not (instance? Database src)
    (mapcat #(bind env (vec pattern) %) src)
    (let [^Database db src
          [e a v tx] (for [x (take 4 (concat pattern (repeat '_)))]
                       (if (and (symbol? x) (not (contains? env x))) x (get env x x)))
          [e a tx] (map #(if (symbol? %) % (.entid db %)) [e a tx])
          v (if (and (not (symbol? v)) (not (symbol? a)) (= :db.type/ref (:value-type (.attribute db a)))) (.entid db v) v)
          ds (cond (not (symbol? e)) (.datoms db :eavt (cons e (when-not (symbol? a) (cons a (when-not (symbol? v) [v])))))
                   (symbol? a) (.datoms db :eavt nil)
                   (symbol? v) (.datoms db :aevt [a])
                   :else (.datoms db :avet [a v]))
          terms (vec (concat [e a v tx] (drop 4 pattern)))]
      (mapcat #(bind env terms ((juxt :e :a :v :tx :added) %)) ds))))

(declare run)

(defn- call-rule
  "Calls a rule with env's values for its bound arguments; a call already in progress with the same
  arguments yields nothing more, so recursive rules end."
  [ctx env [rule & args]]
  (let [free? #(and (symbol? %) (not (contains? env %)))
        k [rule (map #(if (free? %) ::free (get env % %)) args)]]
    (when-not ((:stack ctx) k)
      (for [[[head & params] & body] (env '%) :when (= head rule)
            :let [in (reduce (fn [m [p x]] (if (free? x) m (assoc m p (get env x x))))
                             (into {} (filter (comp src? key) env)) (map vector params args))]
            out (run (update ctx :stack conj k) [in] body)
            env' (bind env (vec args) (map out params))]
        env'))))

(defn- clause [ctx envs c]
  (let [[op & body] (when (seq? c) c)
        sub #(run ctx [(select-keys %1 (concat %2 (filter src? (keys %1))))] %3)]
    (case op
      and (run ctx envs body)
      not (remove #(seq (run ctx [%] body)) envs)
      not-join (remove #(seq (sub % (first body) (rest body))) envs)
      or (mapcat (fn [env] (mapcat #(run ctx [env] [%]) body)) envs)
      or-join (let [[vars & body] body]
                (mapcat (fn [env] (for [b body out (sub env vars [b]) env' (bind env vars (map out vars))] env')) envs))
      (cond (seq? c) (mapcat #(call-rule ctx % c) envs)
            (seq? (first c))
            (let [[[f & args] out] c
                  f (or (builtins f) (some-> (ns-resolve 'clojure.core f) deref) (fail (str "Unknown function " f) {:fn f}))]
              (mapcat (fn [env]
                        (let [r (apply f (for [x args]
                                           (cond (contains? env x) (env x)
                                                 (and (symbol? x) (#{\? \$} (first (name x))))
                                                 (fail (str "Insufficient binding of " x " in " c) {:clause c})
                                                 :else x)))]
                          (cond out (bind env out r) r [env])))
                      envs))
            (src? (first c)) (mapcat #(pattern % (% (first c)) (rest c)) envs)
            :else (mapcat #(pattern % (% '$) c) envs)))))

(defn- run [ctx envs clauses]
  (reduce (fn [envs c]
            (when (some->> (:deadline ctx) (>= (System/currentTimeMillis)))
              (fail "Query timed out" {:cognitect.anomalies/category :cognitect.anomalies/interrupted}))
            (doall (clause ctx envs c)))
          envs clauses))

(defn- aggregate [[f] vs]
  (case f
    count (count vs)
    count-distinct (count (distinct vs))
    sum (reduce + vs)
    min (reduce #(if (neg? (compare %2 %1)) %2 %1) vs)
    max (reduce #(if (pos? (compare %2 %1)) %2 %1) vs)
    avg (/ (double (reduce + vs)) (count vs))
    distinct (set vs)
    (fail (str "Unknown aggregate " f) {:aggregate f})))

(defn- parse [query]
  (cond (map? query) query
        (string? query) (parse (read-string query))
        :else (into {} (map (fn [[[k] v]] [k (vec v)])) (partition 2 (partition-by keyword? query)))))

(defn q [query inputs]
  (let [{:keys [find in where with deadline] :or {in '[$]}} (parse query)
        _ (when (not= (count in) (count inputs))
            (fail (str "Query :in " in " takes " (count in) " inputs, not " (count inputs)) {:in in :inputs (count inputs)}))
        spec (cond (= '. (last find)) :scalar (not (vector? (first find))) :rel (= '... (last (first find))) :coll :else :tuple)
        elems (case spec :scalar (butlast find) :rel find (remove #{'...} (first find)))
        pull? #(and (seq? %) (= 'pull (first %)))
        agg? #(and (seq? %) (not (pull? %)))
        vars (map #(cond (symbol? %) % (pull? %) (second %) :else (last %)) elems)
        known (set (filter symbol? (flatten (concat in where))))
        _ (doseq [v (concat vars with) :when (not (known v))]
            (fail (str "Find variable " v " is not bound by :in or :where") {:var v}))
        envs (run {:stack #{} :deadline deadline}
                  (reduce (fn [envs [form v]] (mapcat #(bind % form v) envs)) [{}] (map vector in inputs))
                  where)
        tuples (distinct (map #(mapv % (concat vars with)) envs))
        rows (if (some agg? elems)
               (for [[_ ts] (group-by #(keep-indexed (fn [i el] (when-not (agg? el) (% i))) elems) tuples)]
                 (vec (map-indexed (fn [i el] (if (agg? el) (aggregate el (map #(% i) ts)) ((first ts) i))) elems)))
               (map #(subvec % 0 (count elems)) tuples))
        env (first envs)
        rows (map (fn [row] (mapv #(if (pull? %2) (.pull ^Database (env '$) (last %2) %1) %1) row elems)) rows)]
    (case spec :scalar (ffirst rows) :coll (mapv first rows) :tuple (first rows) :rel (set rows))))

(defn query [{:keys [query args timeout]}]
  (q (cond-> (parse query) timeout (assoc :deadline (+ (System/currentTimeMillis) timeout))) args))

(defn qseq [query-map] (lazy-seq (query query-map)))
