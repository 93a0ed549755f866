(ns torvania.api-test
  (:require [clojure.java.io :as io]
            [clojure.test :refer [deftest is testing]]
            [torvania.api :as d]))

(def schema
  [{:db/ident :person/name :db/valueType :db.type/string :db/cardinality :db.cardinality/one :db/unique :db.unique/identity}
   {:db/ident :person/email :db/valueType :db.type/string :db/cardinality :db.cardinality/one :db/unique :db.unique/value}
   {:db/ident :person/age :db/valueType :db.type/long :db/cardinality :db.cardinality/one}
   {:db/ident :person/tag :db/valueType :db.type/keyword :db/cardinality :db.cardinality/many}
   {:db/ident :person/friend :db/valueType :db.type/ref :db/cardinality :db.cardinality/many}
   {:db/ident :person/address :db/valueType :db.type/ref :db/cardinality :db.cardinality/one :db/isComponent true}
   {:db/ident :address/city :db/valueType :db.type/string :db/cardinality :db.cardinality/one}])

(defn fresh []
  (let [uri (str "torvania:mem://" (gensym "test"))]
    (d/create-database uri)
    (doto (d/connect uri) (d/transact schema))))

(defn people [conn]
  (let [[a b c] (map #(d/tempid :db.part/user %) [-1 -2 -3])]
    @(d/transact conn [{:db/id a :person/name "Ann" :person/age 30 :person/tag [:x :y] :person/friend b :person/address c}
                       {:db/id b :person/name "Bob" :person/age 40 :person/email "bob@x"}
                       {:db/id c :address/city "Oslo"}])))

(defn cause [f] (try @(f) nil (catch java.util.concurrent.ExecutionException e (ex-data (.getCause e)))))

(deftest databases
  (let [uri "torvania:mem://dbs"]
    (is (true? (d/create-database uri)))
    (is (false? (d/create-database uri)))
    (is (some #{"dbs"} (d/get-database-names "torvania:mem://*")))
    (is (true? (d/rename-database uri "dbs2")))
    (is (true? (d/delete-database "torvania:mem://dbs2")))
    (is (false? (d/delete-database "torvania:mem://dbs2")))
    (is (= {:uri "torvania:dev://x"} (ex-data (is (thrown? clojure.lang.ExceptionInfo (d/create-database "torvania:dev://x"))))))))

(deftest connections
  (let [uri "torvania:mem://conn"]
    (d/create-database uri)
    (let [c (d/connect uri)]
      (is (instance? torvania.Connection c))
      (is (identical? c (d/connect uri)))
      @(d/transact c [{:db/ident :x}])
      (d/release c)
      (is (not (identical? c (d/connect uri))))
      (is (= :x (d/ident (d/db (d/connect uri)) :x)))
      (d/shutdown false)
      (is (not (identical? c (d/connect uri)))))
    (is (thrown-with-msg? clojure.lang.ExceptionInfo #"No database" (d/connect "torvania:mem://missing")))))

(deftest administration
  (let [dir (doto (io/file (System/getProperty "java.io.tmpdir") (str (gensym "backups"))) (.mkdirs))
        c (fresh)]
    (doseq [n ["12" "5"]] (.mkdirs (io/file dir n)))
    (spit (io/file dir "7") "not a backup")
    (is (= [5 12] (d/list-backups (str (.toURI dir)))))
    (is (nil? (d/administer-system {:action :release-object-cache})))
    (is (nil? (d/administer-system {:action :upgrade-schema :uri "torvania:mem://conn"})))
    (is (thrown? clojure.lang.ExceptionInfo (d/administer-system {:action :upgrade-schema :uri "torvania:mem://none"})))
    (is (thrown-with-msg? clojure.lang.ExceptionInfo #"Unknown action" (d/administer-system {:action :defrag})))
    (is (true? (d/request-index c)))
    (is (nil? (d/gc-storage c (java.util.Date.))))))

(deftest transactions
  (let [c (fresh)
        t0 (d/basis-t (d/db c))
        {:keys [db-before db-after tx-data tempids]} (people c)
        ann (d/resolve-tempid db-after tempids (d/tempid :db.part/user -1))]
    (is (= t0 (d/basis-t db-before)))
    (is (< t0 (d/basis-t db-after) (d/next-t db-after)))
    (is (= "Ann" (:person/name (d/entity db-after ann))))
    (is (some #(= [ann (d/entid db-after :person/age) 30 true] [(:e %) (:a %) (:v %) (:added %)]) tx-data))
    (testing "a tempid in :db.part/tx is the transaction"
      (let [{:keys [tempids tx-data]} @(d/transact c [[:db/add (d/tempid :db.part/tx -1) :db/doc "import"]])]
        (is (= (:tx (first tx-data)) (get tempids (d/tempid :db.part/tx -1))))))
    (testing "with leaves the connection as it was"
      (is (= "Zoe" (:person/name (d/entity (:db-after (d/with (d/db c) [[:db/add ann :person/name "Zoe"]])) ann))))
      (is (= "Ann" (:person/name (d/entity (d/db c) ann)))))
    (testing "report queue, listener and sync"
      (let [q (d/tx-report-queue c)
            seen (promise)
            later (d/sync c (inc (d/next-t (d/db c))))]
        (is (not (.isDone later)))
        (d/add-listener (d/transact-async c [[:db/add ann :person/age 31]]) #(deliver seen true) clojure.lang.Agent/pooledExecutor)
        (is (deref seen 2000 false))
        (is (= 31 (:person/age (d/entity (:db-after (.poll q 2 java.util.concurrent.TimeUnit/SECONDS)) ann))))
        @(d/transact c [])
        (is (= (d/basis-t (d/db c)) (d/basis-t (deref later 2000 nil))))
        (is (every? #(.isDone (% c (d/basis-t (d/db c)))) [d/sync d/sync-index d/sync-schema d/sync-excise]))
        (d/remove-tx-report-queue c)
        @(d/transact c [])
        (is (= 1 (count q)))))))

(deftest transaction-rules
  (let [c (fresh)
        {db :db-after} (people c)
        ann (d/entid db [:person/name "Ann"])]
    (testing "cardinality one replaces, upsert by identity"
      (let [{:keys [tx-data tempids db-after]} @(d/transact c [{:person/name "Ann" :person/age 32}])]
        (is (= #{[30 false] [32 true]} (set (keep #(when (= (:a %) (d/entid db :person/age)) [(:v %) (:added %)]) tx-data))))
        (is (= [ann] (vals tempids)))
        (is (= 32 (:person/age (d/entity db-after ann))))))
    (testing "unique value conflict, cas failure and a wrong type change nothing"
      (is (= :db.error/unique-conflict (:db/error (cause #(d/transact c [[:db/add ann :person/email "bob@x"]])))))
      (is (= :db.error/cas-failed (:db/error (cause #(d/transact c [[:db/cas ann :person/age 99 1]])))))
      (is (= :db.error/wrong-type-for-attribute (:db/error (cause #(d/transact c [[:db/add ann :person/age "old"]])))))
      (is (= :db.error/datoms-conflict (:db/error (cause #(d/transact c [[:db/add ann :person/age 1] [:db/add ann :person/age 2]])))))
      (is (= 32 (:person/age (d/entity (d/db c) ann)))))
    (testing "cas with the current value"
      @(d/transact c [[:db/cas ann :person/age 32 33]])
      (is (= 33 (:person/age (d/entity (d/db c) ann)))))
    (testing "retractEntity removes refs to it and its components"
      (let [bob (d/entid db [:person/name "Bob"])
            city (d/q '[:find ?c . :where [_ :address/city ?c]] db)]
        @(d/transact c [[:db/retractEntity bob]])
        (is (empty? (d/datoms (d/db c) :vaet bob)))
        (is (empty? (:person/friend (d/entity (d/db c) ann))))
        @(d/transact c [[:db/retractEntity ann]])
        (is (nil? (d/q '[:find ?c . :where [_ :address/city ?c]] (d/db c))))
        (is (= "Oslo" city))))))

(deftest ids
  (let [c (fresh) db (:db-after (people c)) ann (d/entid db [:person/name "Ann"]) t (d/basis-t db)]
    (is (= t (d/tx->t (d/t->tx t))))
    (is (= (d/entid db :db.part/user) (d/part ann)))
    (is (= 7 (d/implicit-part-id (d/implicit-part 7))))
    (is (thrown? clojure.lang.ExceptionInfo (d/implicit-part-id (d/entid db :db.part/user))))
    (is (= (d/tempid :db.part/user -5) (d/tempid :db.part/user -5)))
    (is (not= (d/tempid :db.part/user) (d/tempid :db.part/user)))
    (is (= :person/name (d/ident db (d/entid db :person/name))))
    (is (= ann (d/entid db ann)))
    (is (< (d/entid-at db :db.part/user t) ann (d/entid-at db :db.part/user (d/next-t db))))
    (is (= (d/entid-at db :db.part/user (d/next-t db)) (d/entid-at db :db.part/user (java.util.Date.))))
    (let [s (d/squuid)] (is (<= 0 (- (System/currentTimeMillis) (d/squuid-time-millis s)) 1000)))
    (is (= {:id (d/entid db :person/friend) :ident :person/friend :value-type :db.type/ref
            :cardinality :db.cardinality/many :unique nil :is-component false}
           (d/attribute db :person/friend)))
    (is (= {:count 2} (get-in (d/db-stats db) [:attrs :person/tag])))))

(deftest entities-and-functions
  (let [c (fresh) db (:db-after (people c)) ann (d/entity db [:person/name "Ann"])]
    (is (= #{:x :y} (:person/tag ann)))
    (is (= "Bob" (:person/name (first (:person/friend ann)))))
    (is (= #{ann} (:person/_friend (first (:person/friend ann)))))
    (is (= db (d/entity-db ann)))
    (is (= "Oslo" (get-in (into {} (d/touch ann)) [:person/address :address/city])))
    @(d/transact c [{:db/ident :add-age
                     :db/fn (d/function {:lang "clojure" :params '[db e n]
                                         :code "[[:db/add e :person/age (+ n (:person/age (torvania.api/entity db e)))]]"})}
                    {:db/ident :refuse
                     :db/fn (d/function {:lang "clojure" :params '[db]
                                         :code "(torvania.api/cancel {:cognitect.anomalies/category :cognitect.anomalies/conflict})"})}])
    @(d/transact c [[:add-age (:db/id ann) 5]])
    @(d/transact c [[:add-age (:db/id ann) 5]])
    (is (= 40 (:person/age (d/entity (d/db c) (:db/id ann)))))
    (is (= [[:db/add (:db/id ann) :person/age 41]] (d/invoke (d/db c) :add-age (d/db c) (:db/id ann) 1)))
    (is (= {:cognitect.anomalies/category :cognitect.anomalies/conflict} (cause #(d/transact c [[:refuse]]))))
    (is (thrown-with-msg? clojure.lang.ExceptionInfo #"language" (d/function {:lang "js" :params [] :code "1"})))))

(deftest time-views-and-log
  (let [c (fresh) ann (d/entid (:db-after (people c)) [:person/name "Ann"])
        t1 (d/basis-t (d/db c))
        _ (Thread/sleep 5)
        between (java.util.Date.)
        _ (Thread/sleep 5)
        t2 (d/basis-t (:db-after @(d/transact c [[:db/add ann :person/age 31]])))
        t3 (d/basis-t (:db-after @(d/transact c [[:db/retract ann :person/age 31]])))
        db (d/db c)
        age #(:person/age (d/entity % ann))]
    (is (= [30 31 nil 30] (map age [(d/as-of db t1) (d/as-of db (d/t->tx t2)) (d/as-of db t3) (d/as-of db between)])))
    (is (= [t1 false false] ((juxt d/as-of-t d/is-history d/is-filtered) (d/as-of db t1))))
    (is (= [[31 t2 true]] (map (juxt :v (comp d/tx->t :tx) :added) (d/datoms (d/since (d/as-of db t2) t1) :eavt ann :person/age))))
    (is (= t1 (d/since-t (d/since db t1))))
    (is (empty? (d/datoms (d/since db t1) :eavt ann :person/name)))
    (is (= [[30 true] [30 false] [31 true] [31 false]]
           (map (juxt :v :added) (d/datoms (d/history db) :eavt ann :person/age))))
    (let [hidden (d/filter (d/as-of db t2) (fn [_ d] (not= (:a d) (d/entid db :person/age))))]
      (is (empty? (d/datoms hidden :aevt :person/age)))
      (is (nil? (age hidden)))
      (is (= "Ann" (:person/name (d/entity hidden ann)))))
    (let [log (d/log c)]
      (is (= [t1 t2 t3] (map :t (d/tx-range log t1 nil))))
      (is (= [t2] (map :t (d/tx-range log between (d/t->tx t3)))))
      (is (= 3 (count (:data (first (d/tx-range log t2 t3)))))))))

(deftest index-access
  (let [db (:db-after (people (fresh)))
        names #(map :v %)]
    (is (= ["Ann" "Bob"] (names (d/datoms db :avet :person/name))))
    (is (= ["Bob"] (names (d/datoms db :avet :person/name "Bob"))))
    (is (= [:x :y] (names (d/datoms db :eavt [:person/name "Ann"] :person/tag))))
    (is (= ["Bob" "bob@x"] (names (take 2 (d/seek-datoms db :avet :person/name "B")))))
    (is (= ["Ann"] (names (take 1 (d/rseek-datoms db :avet :person/name "B")))))
    (is (= [30] (names (d/index-range db :person/age nil 40))))
    (is (= [40] (names (d/index-range db :person/age 31 nil))))
    (is (thrown-with-msg? clojure.lang.ExceptionInfo #"Unknown index" (d/datoms db :xyz)))))

(deftest pull
  (let [c (fresh) db (:db-after (people c)) ann [:person/name "Ann"]]
    (is (= {:person/name "Ann" :person/address {:address/city "Oslo"} :person/friend [{:person/name "Bob"}]}
           (d/pull db [:person/name {:person/address [:address/city] :person/friend [:person/name]}] ann)))
    (is (= {:address/city "Oslo"} (dissoc (:person/address (d/pull db '[*] ann)) :db/id)))
    (is (= [(d/entid db ann)] (map :db/id (:person/_friend (d/pull db [:person/_friend] [:person/name "Bob"])))))
    (is (= [{:person/age 30} {:person/age 40} nil] (d/pull-many db [:person/age] [ann [:person/name "Bob"] :person/age])))
    (is (= [{:person/name "Bob"}] (d/index-pull db {:index :avet :selector [:person/name] :start [:person/name] :reverse true :limit 1})))
    (is (= [{:person/name "Bob"}] (d/index-pull db {:index :avet :selector [:person/name] :start [:person/name] :offset 1})))
    @(d/transact c [[:db/add ann :person/age 50]])
    (is (= {:person/age 30} (d/pull (d/as-of (d/db c) (d/basis-t db)) [:person/age] ann)))))
