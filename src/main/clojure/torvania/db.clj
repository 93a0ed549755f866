(ns torvania.db
  "Storage, database values, transactions, entities and pull of torvania.api."
  (:require [clojure.java.io :as io]
            [clojure.set :as set])
  (:import (java.util Date UUID)
           (java.util.concurrent CompletableFuture LinkedBlockingQueue)
           (java.util.concurrent.atomic AtomicLong)
           (torvania Connection Database Entity ListenableFuture Log)))

(defn fail [msg data] (throw (ex-info msg data)))

;; Ids: the bits above 42 hold the partition's entity id.
(defn part [eid] (bit-shift-right eid 42))
(defn t->tx [t] (+ t (bit-shift-left 1 42)))
(defn tx->t [tx] (bit-and tx (dec (bit-shift-left 1 42))))
(defn implicit-part [id] (+ id (bit-shift-left 1 19)))
(defn implicit-part-id [p]
  (let [n (- p (bit-shift-left 1 19))]
    (if (< -1 n (bit-shift-left 1 19)) n (fail (str "Not an implicit partition: " p) {:part p}))))

(defrecord TempId [part idx])
(defonce ^:private next-tempid (AtomicLong. -1000000))
(defn tempid
  ([p] (->TempId p (.decrementAndGet ^AtomicLong next-tempid)))
  ([p n] (->TempId p n)))
(defn resolve-tempid [_ tempids tempid] (get tempids tempid))

(defn squuid []
  (let [u (UUID/randomUUID)]
    (UUID. (bit-or (bit-shift-left (quot (System/currentTimeMillis) 1000) 32)
                   (bit-and (.getMostSignificantBits u) 0xFFFFFFFF))
           (.getLeastSignificantBits u))))
(defn squuid-time-millis [^UUID u] (* 1000 (unsigned-bit-shift-right (.getMostSignificantBits u) 32)))

;; Datoms and the four indexes.
(defrecord Datom [e a v tx added]
  clojure.lang.Indexed
  (nth [_ i] (nth [e a v tx added] i))
  (nth [_ i nf] (nth [e a v tx added] i nf)))

(def ^:private orders
  {:eavt [:e :a :v :tx :added] :aevt [:a :e :v :tx :added] :avet [:a :v :e :tx :added] :vaet [:v :a :e :tx :added]})

(defn- cmpv [x y]
  (cond (= x y) 0 (nil? x) -1 (nil? y) 1 (= x ::max) 1 (= y ::max) -1
        (not= (class x) (class y)) (compare (.getName (class x)) (.getName (class y)))
        (instance? Comparable x) (compare x y)
        :else (compare (hash x) (hash y))))

(defn- seek [db index cs rev]
  (let [idx (get-in db [:idx index])
        probe (map->Datom (zipmap (orders index) (concat cs (repeat (when rev ::max)))))]
    (if rev (rsubseq idx <= probe) (subseq idx >= probe))))

(defn- view
  "The datoms of ds (in index order) that the database's time view and filter let through."
  [{:keys [as-of since hist pred] :as db} ds]
  (cond->> ds
    as-of (remove #(> (tx->t (:tx %)) as-of))
    (not hist) (partition-by (juxt :e :a :v))
    (not hist) (keep #(let [d (apply max-key :tx %)] (when (:added d) d)))
    since (filter #(> (tx->t (:tx %)) since))
    pred (filter #(pred (assoc db :pred nil) %))))

(defn- scan [db index cs]
  (let [ks (take (count cs) (orders index))]
    (view db (take-while (fn [d] (= cs (map #(% d) ks))) (seek db index cs false)))))

;; Schema.
(def ^:private boot
  (let [one :db.cardinality/one b #(vector % :db.type/boolean one)]
    (-> [[:db.part/db] [:db.part/tx] [:db.part/user]
         [:db/ident :db.type/keyword one :db.unique/identity] [:db/valueType :db.type/ref one]
         [:db/cardinality :db.type/ref one] [:db/unique :db.type/ref one] (b :db/isComponent)
         [:db/doc :db.type/string one] (b :db/index) (b :db/noHistory) (b :db/fulltext)
         [:db/txInstant :db.type/instant one] [:db/fn :db.type/fn one]]
        (into (for [t ["string" "keyword" "symbol" "long" "bigint" "float" "double" "bigdec" "boolean" "instant"
                       "uuid" "uri" "bytes" "ref" "fn"]]
                [(keyword "db.type" t)]))
        (into (map vector [one :db.cardinality/many :db.unique/value :db.unique/identity])))))

(def ^:private boot-id (zipmap (map first boot) (range)))

(def ^:private types
  {:db.type/string string? :db.type/keyword keyword? :db.type/symbol symbol? :db.type/long #(instance? Long %)
   :db.type/bigint #(instance? clojure.lang.BigInt %) :db.type/float #(instance? Float %) :db.type/double double?
   :db.type/bigdec decimal? :db.type/boolean boolean? :db.type/instant #(instance? Date %) :db.type/uuid uuid?
   :db.type/uri uri? :db.type/bytes bytes? :db.type/fn fn?})

(defn- entid* [db x]
  (cond (number? x) (long x)
        (keyword? x) (get (:idents db) x)
        (vector? x) (:e (first (scan db :avet [(entid* db (first x)) (second x)])))))

(defn- attr [db a] (get (:attrs db) (entid* db a)))
(defn- ref? [db a] (= :db.type/ref (:value-type (attr db a))))

(defn- with-schema [db]
  (let [idents (into {} (for [d (scan db :aevt [(boot-id :db/ident)])] [(:v d) (:e d)]))
        kw (set/map-invert idents)]
    (assoc db :idents idents
           :attrs (into {} (for [{e :e} (scan db :aevt [(boot-id :db/valueType)])
                                 :let [m (into {} (for [d (scan db :eavt [e])] [(kw (:a d)) (:v d)]))]]
                             [e {:id e :ident (:db/ident m) :value-type (kw (:db/valueType m))
                                 :cardinality (kw (:db/cardinality m)) :unique (kw (:db/unique m))
                                 :is-component (boolean (:db/isComponent m))}])))))

(defn- insert [db ds]
  (assoc db :idx (reduce (fn [idx d] (reduce #(update %1 %2 conj d) idx
                                             (if (ref? db (:a d)) [:eavt :aevt :avet :vaet] [:eavt :aevt :avet])))
                         (:idx db) ds)))

(defn- resolve-comps [db index cs]
  (let [ks (or (orders index) (fail (str "Unknown index " index) {:index index}))
        a (entid* db (nth (seq cs) (.indexOf ^java.util.List ks :a) nil))]
    (map (fn [k c] (if (or (#{:e :a :tx} k) (and (= k :v) (or (= index :vaet) (ref? db a)))) (entid* db c) c))
         ks cs)))

(defn- tx-inst [{:keys [data]}] (some #(when (= (:a %) (boot-id :db/txInstant)) (:v %)) data))

(defn- ->t
  "The t of a t or tx eid; for a Date, the t of the first transaction at or after it when at? is true,
  else the last t at or before it."
  [db x at?]
  (if (instance? Date x)
    (let [t (or (some #(let [^Date i (tx-inst %)] (when (if at? (not (.before i x)) (.after i x)) (:t %)))
                      (vals (:log db)))
                (:counter db))]
      (if at? t (dec t)))
    (tx->t x)))

;; Entities and pull.
(defn- attr-vals
  "[many? ref? values] of attribute k (or reverse :ns/_attr) on eid."
  [db eid k]
  (let [n (name k) rev (.startsWith n "_") a (attr db (if rev (keyword (namespace k) (subs n 1)) k))]
    [(or rev (= :db.cardinality/many (:cardinality a))) (or rev (= :db.type/ref (:value-type a)))
     (if rev (map :e (scan db :vaet [eid (:id a)])) (map :v (scan db :eavt [eid (:id a)])))]))

(deftype Ent [db eid cache]
  Entity
  (touch [this]
    (doseq [a (distinct (map :a (scan db :eavt [eid])))
            :let [at (attr db a) v (get this (:ident at))]
            :when (:is-component at)
            c (if (set? v) v [v])]
      (.touch ^Entity c))
    this)
  (db [_] db)
  clojure.lang.ILookup
  (valAt [this k] (.valAt this k nil))
  (valAt [_ k nf]
    (cond (= k :db/id) eid
          (contains? @cache k) (@cache k)
          :else (let [[many ref vs] (attr-vals db eid k)
                      vs (map #(if ref (Ent. db % (volatile! {})) %) vs)]
                  (if (seq vs) ((vswap! cache assoc k (if many (set vs) (first vs))) k) nf))))
  clojure.lang.Seqable
  (seq [_] (seq @cache))
  Object
  (equals [_ o] (and (instance? Ent o) (= eid (.-eid ^Ent o))))
  (hashCode [_] (hash eid)))

(defmethod print-method Ent [^Ent e w] (print-method (into {:db/id (.-eid e)} @(.-cache e)) w))

(defn- pull* [db pattern eid]
  (letfn [(pull-attr [m k sub]
            (let [[many ref vs] (attr-vals db eid k)
                  vs (map #(cond sub (pull* db sub %) ref {:db/id %} :else %) vs)]
              (if (seq vs) (assoc m k (if many (vec vs) (first vs))) m)))]
    (not-empty
     (reduce (fn [m p]
               (cond (#{'* "*"} p) (reduce #(let [a (attr db %2)] (pull-attr %1 (:ident a) (when (:is-component a) '[*])))
                                           (assoc m :db/id eid) (distinct (map :a (scan db :eavt [eid]))))
                     (= p :db/id) (assoc m :db/id eid)
                     (map? p) (reduce-kv pull-attr m p)
                     :else (pull-attr m p nil)))
             {} pattern))))

;; Transactions.
(defn- stored-fn [^Database db e]
  (or (:db/fn (.entity db e)) (fail (str "No database function at " e) {:db/error :db.error/not-a-function :entity e})))

(defn- tx-ops
  "tx-data as a seq of [op e a v ...], maps split into :db/add and function calls expanded."
  [db tx-data]
  (mapcat (fn [x]
            (cond (map? x) (let [e (get x :db/id (tempid :db.part/user))]
                             (for [[a v] (dissoc x :db/id)
                                   v (if (and (= :db.cardinality/many (:cardinality (attr db a))) ((some-fn set? sequential?) v)
                                              (not (and (vector? v) (:unique (attr db (first v))))))
                                       v [v])]
                               [:db/add e a v]))
                  (#{:db/add :db/retract :db/retractEntity :db/cas} (first x)) [x]
                  :else (tx-ops db (apply (stored-fn db (first x)) db (rest x)))))
          tx-data))

(defn- transact* [db tx-data]
  (let [t (:counter db) tx (t->tx t)
        ops (cons [:db/add tx :db/txInstant (Date.)] (tx-ops db tx-data))
        upserts (into {} (for [[op e a v] ops
                               :when (and (= op :db/add) (instance? TempId e) (= :db.unique/identity (:unique (attr db a))))
                               :let [x (:e (first (scan db :avet [(entid* db a) v])))] :when x]
                           [e x]))
        [tempids n] (reduce (fn [[m n] {p :part :as tid}]
                              (let [p (or (entid* db p) (fail (str "Unknown partition " p) {:part p}))]
                                (cond (m tid) [m n]
                                      (= p (boot-id :db.part/tx)) [(assoc m tid tx) n]
                                      :else [(assoc m tid (+ (bit-shift-left p 42) n)) (inc n)])))
                            [upserts (inc t)] (distinct (filter #(instance? TempId %) (apply concat ops))))
        eid (fn [db x] (or (if (instance? TempId x) (tempids x) (entid* db x))
                           (fail (str "Cannot resolve entity " x) {:db/error :db.error/not-an-entity :entity x})))
        emit (fn [[db ds] new] [(insert db new) (into ds new)])
        step (fn step [[db ds :as acc] [op e a v w]]
               (let [e (eid db e)]
                 (if (= op :db/retractEntity)
                   (reduce step (emit acc (for [d (distinct (concat (scan db :eavt [e]) (scan db :vaet [e])))]
                                            (assoc d :tx tx :added false)))
                           (for [d (scan db :eavt [e]) :when (:is-component (attr db (:a d)))] [op (:v d)]))
                   (let [{:keys [ident value-type cardinality unique] a :id :as at}
                         (or (attr db a) (fail (str "Unknown attribute " a) {:db/error :db.error/not-an-attribute :attribute a}))
                         val (fn [v] (cond (= value-type :db.type/ref) (eid db v)
                                           ((types value-type) v) v
                                           :else (fail (str "Value " (pr-str v) " is not a valid " value-type " for " ident)
                                                       {:db/error :db.error/wrong-type-for-attribute :attribute ident :value v})))
                         cur (scan db :eavt [e a])
                         v (when (or (some? v) (not= op :db/cas)) (val v))
                         has (some #(= v (:v %)) cur)]
                     (case op
                       :db/retract (if has (emit acc [(->Datom e a v tx false)]) acc)
                       :db/cas (if (= v (:v (first cur)))
                                 (step acc [:db/add e a w])
                                 (fail (str "Compare failed for " ident ": " (pr-str v) " is not the value")
                                       {:db/error :db.error/cas-failed :e e :a ident :v (:v (first cur))}))
                       :db/add
                       (let [owner (when unique (:e (first (scan db :avet [a v]))))]
                         (cond has acc
                               (and owner (not= owner e))
                               (fail (str "Unique conflict: " ident " " (pr-str v) " belongs to " owner)
                                     {:db/error :db.error/unique-conflict :attribute ident :value v :e owner})
                               (and (= cardinality :db.cardinality/one) (some #(= tx (:tx %)) cur))
                               (fail (str "Two values of " ident " for " e " in one transaction")
                                     {:db/error :db.error/datoms-conflict :e e :attribute ident})
                               :else (emit acc (conj (if (= cardinality :db.cardinality/one)
                                                       (mapv #(assoc % :tx tx :added false) cur) [])
                                                     (->Datom e a v tx true))))))))))
        [db' ds] (reduce step [db []] ops)]
    {:db-before db :tx-data ds :tempids tempids
     :db-after (cond-> (assoc db' :basis t :counter n :log (assoc (:log db) t {:t t :data ds}))
                 (some #(<= (:a %) (boot-id :db/fulltext)) ds) with-schema)}))

;; Database values.
(defrecord Db [idx attrs idents basis counter log as-of since hist pred]
  Database
  (asOf [db t] (assoc db :as-of (->t db t false)))
  (since [db t] (assoc db :since (->t db t false)))
  (history [db] (assoc db :hist true))
  (filter [db p] (assoc db :pred (if pred #(and (pred %1 %2) (p %1 %2)) p)))
  (with [db tx-data] (transact* db tx-data))
  (basisT [_] basis)
  (nextT [_] counter)
  (asOfT [_] as-of)
  (sinceT [_] since)
  (isHistory [_] (boolean hist))
  (isFiltered [_] (some? pred))
  (attribute [db a] (attr db a))
  (entity [db e] (when-let [e (entid* db e)] (Ent. db e (volatile! {}))))
  (pull [db pattern e] (some->> (entid* db e) (pull* db pattern)))
  (pullMany [db pattern es] (mapv #(.pull db pattern %) es))
  (indexPull [db {:keys [index selector start reverse offset limit]}]
    (let [[a :as cs] (resolve-comps db index start)]
      (cond->> (map #(pull* db selector (:e %)) (take-while #(= a (:a %)) (view db (seek db index cs reverse))))
        offset (drop offset)
        limit (take limit))))
  (indexRange [db a start end]
    (let [a (entid* db a)]
      (take-while #(and (= a (:a %)) (or (nil? end) (neg? (cmpv (:v %) end))))
                  (view db (seek db :avet [a start] false)))))
  (ident [db e] (if (keyword? e) e (:v (first (scan db :eavt [(entid* db e) (boot-id :db/ident)])))))
  (entid [db x] (entid* db x))
  (entidAt [db p t] (+ (bit-shift-left (entid* db p) 42) (->t db t true)))
  (invoke [db e args] (apply (stored-fn db e) args))
  (datoms [db index cs] (scan db index (resolve-comps db index cs)))
  (seekDatoms [db index cs] (view db (seek db index (resolve-comps db index cs) false)))
  (rseekDatoms [db index cs] (view db (seek db index (resolve-comps db index cs) true)))
  (dbStats [db]
    (let [ds (view db (seq (:eavt idx)))]
      {:datoms (count ds) :attrs (into {} (for [[a n] (frequencies (map :a ds))] [(.ident db a) {:count n}]))})))

(defmethod print-method Db [db ^java.io.Writer w] (.write w (str "#torvania/db {:basis-t " (:basis db) "}")))

(def ^:private empty-db
  (let [boot-datoms (for [[e [ident vt card u]] (map vector (range) boot)
                          [a v] [[:db/ident ident] [:db/valueType vt] [:db/cardinality card] [:db/unique u]] :when v]
                      (->Datom e (boot-id a) (if (= a :db/ident) v (boot-id v)) (t->tx 0) true))
        idx (into {} (for [[k ks] orders] [k (sorted-set-by #(or (some (fn [k] (let [c (cmpv (k %1) (k %2))] (when-not (zero? c) c))) ks) 0))]))
        db (with-schema (insert (map->Db {:idx idx :basis 0 :counter 1000 :log (sorted-map)}) boot-datoms))]
    ;; :vaet takes ref datoms only, which insert can tell once the schema is known: insert again.
    (with-schema (insert db boot-datoms))))

;; Storage and connections: databases live in this JVM under torvania:mem://<name>.
(defonce ^:private stores (atom {}))
(defonce ^:private conns (atom {}))

(defn- db-name [uri]
  (or (second (re-matches #"torvania:mem://(.+)" (str uri))) (fail (str "Unsupported database URI " uri) {:uri uri})))
(defn- store [uri] (or (@stores (db-name uri)) (fail (str "No database at " uri) {:uri uri})))

(defn create-database [uri]
  (let [n (db-name uri)] (not (get (first (swap-vals! stores #(if (% n) % (assoc % n (atom empty-db))))) n))))
(defn delete-database [uri]
  (let [n (db-name uri)] (swap! conns dissoc n) (some? (get (first (swap-vals! stores dissoc n)) n))))
(defn rename-database [uri new-name]
  (let [s (store uri) n (db-name uri)] (swap! conns dissoc n) (swap! stores #(-> % (dissoc n) (assoc new-name s))) true))
(defn get-database-names [uri] (db-name uri) (vec (sort (keys @stores))))

(defn- lfuture []
  (proxy [CompletableFuture ListenableFuture] []
    (addListener [^Runnable f ex]
      (.whenCompleteAsync ^CompletableFuture this (reify java.util.function.BiConsumer (accept [_ _ _] (.run f))) ex))))

(defn- connection [n st]
  (let [q (atom nil)
        run-tx (fn [f tx-data]
                 (try (.complete f (locking st (let [r (transact* @st tx-data)]
                                                 (reset! st (:db-after r)) (some-> ^LinkedBlockingQueue @q (.add r)) r)))
                      (catch Exception e (.completeExceptionally f e)))
                 f)
        sync-t (fn [t] (let [f (lfuture) k (Object.)
                             check (fn [_ _ _ db] (when (>= (:basis db) t) (.complete f db) (remove-watch st k)))]
                         (add-watch st k check) (check nil nil nil @st) f))]
    (reify Connection
      (db [_] @st)
      (log [_] (let [db @st]
                 (reify Log
                   (txRange [_ s e]
                     (let [[s e] (map #(when % (->t db % true)) [s e])]
                       (filter #(and (or (nil? s) (>= (:t %) s)) (or (nil? e) (< (:t %) e))) (vals (:log db))))))))
      (sync [_] (doto (lfuture) (.complete @st)))
      (sync [_ t] (sync-t t))
      (syncIndex [_ t] (sync-t t))
      (syncSchema [_ t] (sync-t t))
      (syncExcise [_ t] (sync-t t))
      (requestIndex [_] true)
      (gcStorage [_ _] nil)
      (transact [_ tx-data] (run-tx (lfuture) tx-data))
      (transactAsync [_ tx-data] (let [f (lfuture)] (CompletableFuture/runAsync #(run-tx f tx-data)) f))
      (txReportQueue [_] (swap! q #(or % (LinkedBlockingQueue.))))
      (removeTxReportQueue [_] (reset! q nil))
      (release [this] (swap! conns #(if (identical? (% n) this) (dissoc % n) %)) nil))))

(defn connect [uri]
  (let [n (db-name uri) st (store uri)] (get (swap! conns update n #(or % (connection n st))) n)))
(defn shutdown [shutdown-clojure] (reset! conns {}) (when shutdown-clojure (shutdown-agents)))

(defn administer-system [{:keys [action uri] :as options}]
  (case action
    :release-object-cache (reset! conns {})
    :upgrade-schema (store uri)
    (fail (str "Unknown action " action) options))
  nil)

(defn list-backups [backup-uri]
  (sort (keep #(when (.isDirectory ^java.io.File %) (parse-long (.getName ^java.io.File %)))
              (.listFiles (io/file (java.net.URI. backup-uri))))))

;; Database functions.
(defn function [{:keys [lang params code] :as m}]
  (if (= lang "clojure")
    (eval (list 'fn (vec params) (read-string code)))
    (fail (str "Unsupported function language " lang) m)))

(defn cancel [{:cognitect.anomalies/keys [category message] :as anomaly-map}]
  (throw (ex-info (or message (str "Cancelled: " category)) anomaly-map)))
