(ns torvania.query-test
  (:require [clojure.test :refer [deftest is testing]]
            [torvania.api :as d]
            [torvania.api-test :refer [fresh people]]))

(defn slow [_] (Thread/sleep 20) true)

(def db (let [c (fresh)]
          (people c)
          (:db-after @(d/transact c [{:person/name "Cid" :person/age 40 :person/friend [[:person/name "Ann"]]}
                                     [:db/add [:person/name "Bob"] :person/friend [:person/name "Cid"]]]))))

(deftest query
  (is (= #{["Ann" "Bob"] ["Bob" "Cid"] ["Cid" "Ann"]}
         (d/q '[:find ?n ?f :where [?e :person/name ?n] [?e :person/friend ?x] [?x :person/name ?f]] db)))
  (is (= (d/q '[:find ?n :where [_ :person/name ?n]] db)
         (d/q "[:find ?n :where [_ :person/name ?n]]" db)
         (d/q '{:find [?n] :where [[_ :person/name ?n]]} db)
         (d/query {:query '[:find ?n :where [_ :person/name ?n]] :args [db]})
         (set (d/qseq {:query '[:find ?n :where [_ :person/name ?n]] :args [db]})))))

(deftest find-specs-and-aggregates
  (is (= "Ann31" (d/q '[:find ?s . :in $ ?n :where [?e :person/name ?n] [?e :person/age ?a] [(inc ?a) ?b] [(str ?n ?b) ?s]] db "Ann")))
  (is (= #{"Bob" "Cid"} (set (d/q '[:find [?n ...] :where [?e :person/age ?a] [(> ?a 35)] [?e :person/name ?n]] db))))
  (is (= ["Ann" 30] (d/q '[:find [?n ?a] :where [?e :person/name ?n] [?e :person/age 30] [?e :person/age ?a]] db)))
  (is (= #{[30 1 30.0] [40 2 40.0]} (d/q '[:find ?a (count ?e) (avg ?a) :with ?e :where [?e :person/age ?a]] db)))
  (is (= [70 110] [(d/q '[:find (sum ?a) . :where [_ :person/age ?a]] db)
                   (d/q '[:find (sum ?a) . :with ?e :where [?e :person/age ?a]] db)]))
  (is (= [30 40 2 #{30 40}] (d/q '[:find [(min ?a) (max ?a) (count-distinct ?a) (distinct ?a)] :with ?e :where [?e :person/age ?a]] db)))
  (is (= #{[{:person/name "Ann" :person/friend [{:db/id (d/entid db [:person/name "Bob"])}]}]}
         (d/q '[:find (pull ?e [:person/name :person/friend]) :where [?e :person/age 30]] db))))

(deftest inputs
  (is (= #{["Ann"]} (d/q '[:find ?n :in $ [?n ...] :where [_ :person/name ?n]] db ["Ann" "Zed"])))
  (is (= #{["Bob" 2]} (d/q '[:find ?n ?x :in $ [[?n ?x]] :where [_ :person/name ?n]] db [["Bob" 2] ["Zed" 3]])))
  (is (= #{[:b]} (d/q '[:find ?k :in $ [?lo ?hi] :where [?k ?v] [(< ?lo ?v ?hi)]] [[:a 1] [:b 2]] [1 3])))
  (is (thrown-with-msg? clojure.lang.ExceptionInfo #":in" (d/q '[:find ?n :in $ ?x :where [_ :person/name ?n]] db)))
  (is (thrown-with-msg? clojure.lang.ExceptionInfo #"\?z" (d/q '[:find ?z :where [_ :person/name ?n]] db))))

(deftest clauses
  (testing "not, not-join, or, or-join, and"
    (is (= #{["Ann"]} (d/q '[:find ?n :where [?e :person/name ?n] (not [?e :person/age 40])] db)))
    (is (= #{["Ann"] ["Bob"]} (d/q '[:find ?n :where [?e :person/name ?n] (not-join [?e] [?e :person/friend ?f] [?f :person/age 30])] db)))
    (is (= #{["Ann"] ["Bob"]} (d/q '[:find ?n :where [?e :person/name ?n] (or [?e :person/age 30] [?e :person/email _])] db)))
    (is (= #{["Ann"] ["Cid"]}
           (d/q '[:find ?n :where [?e :person/name ?n]
                  (or-join [?e] [?e :person/tag :x] (and [?e :person/friend ?f] [?f :person/age 30]))] db))))
  (testing "recursive rules end on a cycle"
    (is (= #{"Ann" "Bob" "Cid"}
           (set (d/q '[:find [?n ...] :in $ % :where [?e :person/name "Ann"] (reach ?e ?f) [?f :person/name ?n]] db
                     '[[(reach ?a ?b) [?a :person/friend ?b]] [(reach ?a ?b) [?a :person/friend ?x] (reach ?x ?b)]])))))
  (testing "missing?, get-else, ground"
    (is (= #{["Ann"] ["Cid"]} (d/q '[:find ?n :where [?e :person/name ?n] [(missing? $ ?e :person/email)]] db)))
    (is (= #{["Ann" "-"] ["Bob" "bob@x"] ["Cid" "-"]} (d/q '[:find ?n ?m :where [?e :person/name ?n] [(get-else $ ?e :person/email "-") ?m]] db)))
    (is (= #{[1] [2]} (d/q '[:find ?x :where [(ground [1 2]) [?x ...]]] db))))
  (testing "a function that calls cancel ends the query; a slow one the timeout"
    (is (= {:cognitect.anomalies/category :cognitect.anomalies/forbidden}
           (ex-data (is (thrown? clojure.lang.ExceptionInfo
                                 (d/q '[:find ?n :where [_ :person/name ?n] [(torvania.api/cancel {:cognitect.anomalies/category :cognitect.anomalies/forbidden})]] db))))))
    (is (thrown-with-msg? clojure.lang.ExceptionInfo #"timed out"
                          (d/query {:query '[:find ?n :where [_ :person/name ?n] [(torvania.query-test/slow ?n)] [_ :person/age ?n]] :args [db] :timeout 10})))))
