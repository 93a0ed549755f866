/*
 * Sets up the torvania.api namespace in the Clojure runtime. It interns one var per public
 * operation, builds a metadata map for each var holding its argument lists and type hints, and
 * binds each var's root to a function object. Class initialization drives all of it. The first
 * static block fills the static fields through __init0, __init1 and __init2, and the second pushes
 * thread bindings, calls load() and pops them. load() switches into the namespace, calls two
 * function objects, turns reflection warnings on, pairs each var with its meta and function, and
 * ends by invoking one more function object.
 */
package torvania;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader class for the torvania.api namespace. It creates each public var and its metadata map,
 * then binds each var to its function object. Each xxxVar field has a matching xxxMeta field, and
 * load() applies every meta map before binding the root of the same var.
 */
public class api__init {
    /**
     * Set to clojure.core/in-ns in __init0. load() calls its raw root directly, so a thread
     * binding of in-ns on the loading thread would not be seen.
     */
    public static Var inNsVar;
    /**
     * Interned without a namespace part. load() passes it to in-ns and compares it with
     * clojureCoreSymbol. Symbol equality is by namespace and name, so which instance is used does
     * not matter.
     */
    public static AFn torvaniaApiSymbol;
    /**
     * Used only in the comparison inside load(). Its name differs from torvaniaApiSymbol's, so the
     * two never compare equal.
     */
    public static AFn clojureCoreSymbol;
    public static Var warnOnReflectionVar;
    /**
     * Each xxxVar is interned in torvania.api by an __init method and has no root until load()
     * reaches its bindRoot call. Calling the var before then throws, because its root is still the
     * unbound marker.
     */
    public static Var connectVar;
    /**
     * Each xxxMeta holds the map built by RT.map. It is typed as AFn, which the persistent map
     * classes extend, and load() casts it back to IPersistentMap when it applies it.
     */
    public static AFn connectMeta;
    public static Var createDatabaseVar;
    public static AFn createDatabaseMeta;
    public static Var deleteDatabaseVar;
    public static AFn deleteDatabaseMeta;
    public static Var getDatabaseNamesVar;
    public static AFn getDatabaseNamesMeta;
    public static Var listBackupsVar;
    public static AFn listBackupsMeta;
    public static Var administerSystemVar;
    public static AFn administerSystemMeta;
    public static Var renameDatabaseVar;
    public static AFn renameDatabaseMeta;
    /**
     * The q var's arglist is variadic: a query followed by any number of inputs.
     */
    public static Var qVar;
    public static AFn qMeta;
    public static Var queryVar;
    public static AFn queryMeta;
    public static Var qseqVar;
    public static AFn qseqMeta;
    public static Var tempidVar;
    public static AFn tempidMeta;
    public static Var tToTxVar;
    public static AFn tToTxMeta;
    public static Var txToTVar;
    public static AFn txToTMeta;
    public static Var partVar;
    public static AFn partMeta;
    public static Var functionVar;
    public static AFn functionMeta;
    /**
     * db, log, as-of, since, history, filter and connect carry a :tag that is a Class object, so
     * their meta maps can only be built once those classes can be loaded.
     */
    public static Var dbVar;
    public static AFn dbMeta;
    public static Var logVar;
    public static AFn logMeta;
    public static Var syncVar;
    public static AFn syncMeta;
    public static Var syncIndexVar;
    public static AFn syncIndexMeta;
    public static Var syncSchemaVar;
    public static AFn syncSchemaMeta;
    public static Var syncExciseVar;
    public static AFn syncExciseMeta;
    public static Var requestIndexVar;
    public static AFn requestIndexMeta;
    public static Var gcStorageVar;
    public static AFn gcStorageMeta;
    public static Var transactVar;
    public static AFn transactMeta;
    public static Var transactAsyncVar;
    public static AFn transactAsyncMeta;
    public static Var txReportQueueVar;
    public static AFn txReportQueueMeta;
    public static Var removeTxReportQueueVar;
    public static AFn removeTxReportQueueMeta;
    public static Var asOfVar;
    public static AFn asOfMeta;
    public static Var sinceVar;
    public static AFn sinceMeta;
    public static Var historyVar;
    public static AFn historyMeta;
    public static Var filterVar;
    public static AFn filterMeta;
    public static Var withVar;
    public static AFn withMeta;
    public static Var basisTVar;
    public static AFn basisTMeta;
    public static Var nextTVar;
    public static AFn nextTMeta;
    public static Var asOfTVar;
    public static AFn asOfTMeta;
    public static Var sinceTVar;
    public static AFn sinceTMeta;
    public static Var isHistoryVar;
    public static AFn isHistoryMeta;
    public static Var isFilteredVar;
    public static AFn isFilteredMeta;
    public static Var attributeVar;
    public static AFn attributeMeta;
    public static Var entityVar;
    public static AFn entityMeta;
    public static Var pullVar;
    public static AFn pullMeta;
    public static Var indexPullVar;
    public static AFn indexPullMeta;
    public static Var pullManyVar;
    public static AFn pullManyMeta;
    public static Var touchVar;
    public static AFn touchMeta;
    public static Var entityDbVar;
    public static AFn entityDbMeta;
    public static Var indexRangeVar;
    public static AFn indexRangeMeta;
    /**
     * tx-range is the only var here whose first parameter is hinted Log rather than Database or
     * Connection.
     */
    public static Var txRangeVar;
    public static AFn txRangeMeta;
    public static Var identVar;
    public static AFn identMeta;
    public static Var entidVar;
    public static AFn entidMeta;
    public static Var entidAtVar;
    public static AFn entidAtMeta;
    public static Var invokeVar;
    public static AFn invokeMeta;
    public static Var datomsVar;
    public static AFn datomsMeta;
    public static Var seekDatomsVar;
    public static AFn seekDatomsMeta;
    public static Var rseekDatomsVar;
    public static AFn rseekDatomsMeta;
    public static Var resolveTempidVar;
    public static AFn resolveTempidMeta;
    public static Var shutdownVar;
    public static AFn shutdownMeta;
    public static Var releaseVar;
    public static AFn releaseMeta;
    public static Var cancelVar;
    public static AFn cancelMeta;
    public static Var squuidVar;
    public static AFn squuidMeta;
    public static Var squuidTimeMillisVar;
    public static AFn squuidTimeMillisMeta;
    public static Var addListenerVar;
    public static AFn addListenerMeta;
    public static Var dbStatsVar;
    public static AFn dbStatsMeta;
    /**
     * implicit-part's var is interned at the end of __init1, but its meta is built at the start of
     * __init2.
     */
    public static Var implicitPartVar;
    public static AFn implicitPartMeta;
    public static Var implicitPartIdVar;
    public static AFn implicitPartIdMeta;
    static {
        // __init0 must run before __init1, and __init1 before __init2. historyVar is interned at
        // the end of __init0 but its meta is built at the start of __init1, and implicit-part
        // splits the same way. This static block also comes before the one that calls load(), and
        // Java runs static blocks in textual order, so every field is set when load() reads it.
        __init0();
        // Writes fields only; none of its expressions read a field set by another method.
        __init1();
        // Covers implicit-part's meta and the implicit-part-id pair, which complete the set that
        // load() binds.
        __init2();
    }
    /**
     * Var.setMeta stores the given map with :name and :ns added for the var, replacing any earlier
     * metadata. bindRoot sets the root that every thread without its own binding sees. Because
     * each pair applies meta first and root second, a var's metadata is in place by the time its
     * function becomes callable through it. If any step throws, the vars after it keep no root, or
     * whatever root they already held.
     */
    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(torvaniaApiSymbol);
        // Invoked once with no arguments after the namespace switch, so anything it resolves
        // relative to the current namespace resolves against torvania.api. Its return value is
        // discarded.
        new api$loading__6789__auto____17765().invoke();
        // The two symbols are interned from different names, and Symbol.equals compares namespace
        // and name, so this test is true and the transaction below runs on every load.
        if (!torvaniaApiSymbol.equals(clojureCoreSymbol)) {
            // The catch receives only Exception subclasses. An Error thrown by the transaction is
            // not caught and leaves load() as it is.
            try {
                // runInTransaction calls the function object inside a Clojure STM transaction,
                // joining the current one if the thread already has one and starting a new one
                // otherwise. A conflict can make a new transaction run the body more than once, so
                // any ref changes it makes are retried along with it.
                LockingTransaction.runInTransaction(new api$fn__19375());
            } catch (Exception e) {
                // rethrow checked exceptions unchanged
                throw Util.sneakyThrow(e);
            }
        }
        // Runs after the namespace setup and before any var is bound. RT.T is the runtime's
        // Boolean true. Because Var.set writes only the thread binding, the setting lasts only as
        // long as that binding does.
        warnOnReflectionVar.set(RT.T);
        ((Var)connectVar).setMeta((IPersistentMap) connectMeta);
        ((Var)(connectVar)).bindRoot(new api$connect());
        ((Var)createDatabaseVar).setMeta((IPersistentMap) createDatabaseMeta);
        ((Var)(createDatabaseVar)).bindRoot(new api$create_database());
        ((Var)deleteDatabaseVar).setMeta((IPersistentMap) deleteDatabaseMeta);
        ((Var)(deleteDatabaseVar)).bindRoot(new api$delete_database());
        ((Var)getDatabaseNamesVar).setMeta((IPersistentMap) getDatabaseNamesMeta);
        ((Var)(getDatabaseNamesVar)).bindRoot(new api$get_database_names());
        ((Var)listBackupsVar).setMeta((IPersistentMap) listBackupsMeta);
        ((Var)(listBackupsVar)).bindRoot(new api$list_backups());
        ((Var)administerSystemVar).setMeta((IPersistentMap) administerSystemMeta);
        ((Var)(administerSystemVar)).bindRoot(new api$administer_system());
        ((Var)renameDatabaseVar).setMeta((IPersistentMap) renameDatabaseMeta);
        ((Var)(renameDatabaseVar)).bindRoot(new api$rename_database());
        ((Var)qVar).setMeta((IPersistentMap) qMeta);
        ((Var)(qVar)).bindRoot(new api$q());
        ((Var)queryVar).setMeta((IPersistentMap) queryMeta);
        ((Var)(queryVar)).bindRoot(new api$query());
        ((Var)qseqVar).setMeta((IPersistentMap) qseqMeta);
        ((Var)(qseqVar)).bindRoot(new api$qseq());
        ((Var)tempidVar).setMeta((IPersistentMap) tempidMeta);
        ((Var)(tempidVar)).bindRoot(new api$tempid());
        ((Var)tToTxVar).setMeta((IPersistentMap) tToTxMeta);
        ((Var)(tToTxVar)).bindRoot(new api$t__GT_tx());
        ((Var)txToTVar).setMeta((IPersistentMap) txToTMeta);
        ((Var)(txToTVar)).bindRoot(new api$tx__GT_t());
        ((Var)partVar).setMeta((IPersistentMap) partMeta);
        ((Var)(partVar)).bindRoot(new api$part());
        ((Var)functionVar).setMeta((IPersistentMap) functionMeta);
        ((Var)(functionVar)).bindRoot(new api$function());
        ((Var)dbVar).setMeta((IPersistentMap) dbMeta);
        ((Var)(dbVar)).bindRoot(new api$db());
        ((Var)logVar).setMeta((IPersistentMap) logMeta);
        ((Var)(logVar)).bindRoot(new api$log());
        ((Var)syncVar).setMeta((IPersistentMap) syncMeta);
        ((Var)(syncVar)).bindRoot(new api$sync());
        ((Var)syncIndexVar).setMeta((IPersistentMap) syncIndexMeta);
        ((Var)(syncIndexVar)).bindRoot(new api$sync_index());
        ((Var)syncSchemaVar).setMeta((IPersistentMap) syncSchemaMeta);
        ((Var)(syncSchemaVar)).bindRoot(new api$sync_schema());
        ((Var)syncExciseVar).setMeta((IPersistentMap) syncExciseMeta);
        ((Var)(syncExciseVar)).bindRoot(new api$sync_excise());
        ((Var)requestIndexVar).setMeta((IPersistentMap) requestIndexMeta);
        ((Var)(requestIndexVar)).bindRoot(new api$request_index());
        ((Var)gcStorageVar).setMeta((IPersistentMap) gcStorageMeta);
        ((Var)(gcStorageVar)).bindRoot(new api$gc_storage());
        ((Var)transactVar).setMeta((IPersistentMap) transactMeta);
        ((Var)(transactVar)).bindRoot(new api$transact());
        ((Var)transactAsyncVar).setMeta((IPersistentMap) transactAsyncMeta);
        ((Var)(transactAsyncVar)).bindRoot(new api$transact_async());
        ((Var)txReportQueueVar).setMeta((IPersistentMap) txReportQueueMeta);
        ((Var)(txReportQueueVar)).bindRoot(new api$tx_report_queue());
        ((Var)removeTxReportQueueVar).setMeta((IPersistentMap) removeTxReportQueueMeta);
        ((Var)(removeTxReportQueueVar)).bindRoot(new api$remove_tx_report_queue());
        ((Var)asOfVar).setMeta((IPersistentMap) asOfMeta);
        ((Var)(asOfVar)).bindRoot(new api$as_of());
        ((Var)sinceVar).setMeta((IPersistentMap) sinceMeta);
        ((Var)(sinceVar)).bindRoot(new api$since());
        ((Var)historyVar).setMeta((IPersistentMap) historyMeta);
        ((Var)(historyVar)).bindRoot(new api$history());
        ((Var)filterVar).setMeta((IPersistentMap) filterMeta);
        ((Var)(filterVar)).bindRoot(new api$filter());
        ((Var)withVar).setMeta((IPersistentMap) withMeta);
        ((Var)(withVar)).bindRoot(new api$with());
        ((Var)basisTVar).setMeta((IPersistentMap) basisTMeta);
        ((Var)(basisTVar)).bindRoot(new api$basis_t());
        ((Var)nextTVar).setMeta((IPersistentMap) nextTMeta);
        ((Var)(nextTVar)).bindRoot(new api$next_t());
        ((Var)asOfTVar).setMeta((IPersistentMap) asOfTMeta);
        ((Var)(asOfTVar)).bindRoot(new api$as_of_t());
        ((Var)sinceTVar).setMeta((IPersistentMap) sinceTMeta);
        ((Var)(sinceTVar)).bindRoot(new api$since_t());
        ((Var)isHistoryVar).setMeta((IPersistentMap) isHistoryMeta);
        ((Var)(isHistoryVar)).bindRoot(new api$is_history());
        ((Var)isFilteredVar).setMeta((IPersistentMap) isFilteredMeta);
        ((Var)(isFilteredVar)).bindRoot(new api$is_filtered());
        ((Var)attributeVar).setMeta((IPersistentMap) attributeMeta);
        ((Var)(attributeVar)).bindRoot(new api$attribute());
        ((Var)entityVar).setMeta((IPersistentMap) entityMeta);
        ((Var)(entityVar)).bindRoot(new api$entity());
        ((Var)pullVar).setMeta((IPersistentMap) pullMeta);
        ((Var)(pullVar)).bindRoot(new api$pull());
        ((Var)indexPullVar).setMeta((IPersistentMap) indexPullMeta);
        ((Var)(indexPullVar)).bindRoot(new api$index_pull());
        ((Var)pullManyVar).setMeta((IPersistentMap) pullManyMeta);
        ((Var)(pullManyVar)).bindRoot(new api$pull_many());
        ((Var)touchVar).setMeta((IPersistentMap) touchMeta);
        ((Var)(touchVar)).bindRoot(new api$touch());
        ((Var)entityDbVar).setMeta((IPersistentMap) entityDbMeta);
        ((Var)(entityDbVar)).bindRoot(new api$entity_db());
        ((Var)indexRangeVar).setMeta((IPersistentMap) indexRangeMeta);
        ((Var)(indexRangeVar)).bindRoot(new api$index_range());
        ((Var)txRangeVar).setMeta((IPersistentMap) txRangeMeta);
        ((Var)(txRangeVar)).bindRoot(new api$tx_range());
        ((Var)identVar).setMeta((IPersistentMap) identMeta);
        ((Var)(identVar)).bindRoot(new api$ident());
        ((Var)entidVar).setMeta((IPersistentMap) entidMeta);
        ((Var)(entidVar)).bindRoot(new api$entid());
        ((Var)entidAtVar).setMeta((IPersistentMap) entidAtMeta);
        ((Var)(entidAtVar)).bindRoot(new api$entid_at());
        ((Var)invokeVar).setMeta((IPersistentMap) invokeMeta);
        ((Var)(invokeVar)).bindRoot(new api$invoke());
        ((Var)datomsVar).setMeta((IPersistentMap) datomsMeta);
        ((Var)(datomsVar)).bindRoot(new api$datoms());
        ((Var)seekDatomsVar).setMeta((IPersistentMap) seekDatomsMeta);
        ((Var)(seekDatomsVar)).bindRoot(new api$seek_datoms());
        ((Var)rseekDatomsVar).setMeta((IPersistentMap) rseekDatomsMeta);
        ((Var)(rseekDatomsVar)).bindRoot(new api$rseek_datoms());
        ((Var)resolveTempidVar).setMeta((IPersistentMap) resolveTempidMeta);
        ((Var)(resolveTempidVar)).bindRoot(new api$resolve_tempid());
        ((Var)shutdownVar).setMeta((IPersistentMap) shutdownMeta);
        ((Var)(shutdownVar)).bindRoot(new api$shutdown());
        ((Var)releaseVar).setMeta((IPersistentMap) releaseMeta);
        ((Var)(releaseVar)).bindRoot(new api$release());
        ((Var)cancelVar).setMeta((IPersistentMap) cancelMeta);
        ((Var)(cancelVar)).bindRoot(new api$cancel());
        ((Var)squuidVar).setMeta((IPersistentMap) squuidMeta);
        ((Var)(squuidVar)).bindRoot(new api$squuid());
        ((Var)squuidTimeMillisVar).setMeta((IPersistentMap) squuidTimeMillisMeta);
        ((Var)(squuidTimeMillisVar)).bindRoot(new api$squuid_time_millis());
        ((Var)addListenerVar).setMeta((IPersistentMap) addListenerMeta);
        ((Var)(addListenerVar)).bindRoot(new api$add_listener());
        ((Var)dbStatsVar).setMeta((IPersistentMap) dbStatsMeta);
        ((Var)(dbStatsVar)).bindRoot(new api$db_stats());
        ((Var)implicitPartVar).setMeta((IPersistentMap) implicitPartMeta);
        ((Var)(implicitPartVar)).bindRoot(new api$implicit_part());
        ((Var)implicitPartIdVar).setMeta((IPersistentMap) implicitPartIdMeta);
        ((Var)(implicitPartIdVar)).bindRoot(new api$implicit_part_id());
        // Called once, as the last step of load(), after every var above has its metadata and
        // root. Its return value is discarded, and an exception from it leaves load() after all
        // bindings are already done.
        new api$fn__19459().invoke();
    }
    static {
        // Pushes a frame of thread bindings that includes the current namespace, together with
        // this class's loader. RT.classForName looks up the class by its own name, the one being
        // initialized, so the loader passed is the one that defined this class.
        clojure.lang.Compiler.pushNSandLoader
                (RT.classForName("torvania.api__init").getClassLoader());
        // load() runs while the class is still being initialized. Other threads that touch
        // api__init block until the static block ends, so they never see a half-filled set of
        // fields through this class.
        try {
            // An exception thrown here propagates out of the static initializer, and the JVM
            // reports the class as failing to initialize.
            load();
        } finally {
            // Sits in finally so that a failing load() still pops the frame pushed above. Each
            // push must be matched by exactly one pop on the same thread, or later loads on that
            // thread would see leftover namespace and loader bindings.
            Var.popThreadBindings();
        }
    }
    /**
     * The initialization is split across __init0, __init1 and __init2 to keep each
     * method within the JVM's per-method bytecode size limit. New var and meta pairs can go at the
     * end of __init2 or in a new method, but the static block must call that method before load()
     * runs.
     */
    public static void __init0() {
        // Every later var def depends on in-ns being resolved here, because load() switches into
        // torvania.api through this var before doing anything else.
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        // Both symbols are created with a null namespace part, giving plain names that in-ns and
        // the equality test in load() treat as namespace names.
        torvaniaApiSymbol = Symbol.intern(null, "torvania.api");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        // clojure.core already defines this var, so RT.var returns the existing dynamic var rather
        // than a new one.
        warnOnReflectionVar = (Var)RT.var("clojure.core", "*warn-on-reflection*");
        // RT.var interns the var in torvania.api, creating it if it does not exist. The var
        // therefore exists, unbound, from this point until load() binds its root.
        connectVar = (Var)RT.var("torvania.api", "connect");
        // A :tag that holds a Class, rather than a Symbol, is resolved here with RT.classForName.
        // Loading this class therefore fails if torvania.Connection cannot be found, and the same
        // holds for torvania.Database and torvania.Log further down. The :arglists value is a list
        // of parameter vectors, one per arity. :column is stored as an int.
        connectMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "tag"), RT.classForName("torvania.Connection"), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "uri"))})), RT.keyword(null, "column"), (int) (long) 1});
        // create-database, delete-database and get-database-names each take a single untagged uri,
        // so their three meta maps have identical contents.
        createDatabaseVar = (Var)RT.var("torvania.api", "create-database");
        // RT.map takes keys and values alternately and throws on a repeated key. A key added to
        // any of these maps must therefore not duplicate :arglists, :column, :tag or :added.
        createDatabaseMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "uri"))})), RT.keyword(null, "column"), (int) (long) 1});
        deleteDatabaseVar = (Var)RT.var("torvania.api", "delete-database");
        deleteDatabaseMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "uri"))})), RT.keyword(null, "column"), (int) (long) 1});
        getDatabaseNamesVar = (Var)RT.var("torvania.api", "get-database-names");
        getDatabaseNamesMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "uri"))})), RT.keyword(null, "column"), (int) (long) 1});
        listBackupsVar = (Var)RT.var("torvania.api", "list-backups");
        // list-backups takes a single untagged backup-uri instead of a uri.
        listBackupsMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "backup-uri"))})), RT.keyword(null, "column"), (int) (long) 1});
        administerSystemVar = (Var)RT.var("torvania.api", "administer-system");
        // administer-system takes one untagged options argument, with no rest parameter.
        administerSystemMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "options"))})), RT.keyword(null, "column"), (int) (long) 1});
        renameDatabaseVar = (Var)RT.var("torvania.api", "rename-database");
        // The hint sits on the new-name symbol as the Symbol String, not as a Class, so it is
        // stored as written and not resolved while this class loads, unlike the :tag entries of
        // connect or db.
        renameDatabaseMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "uri"), ((IObj)Symbol.intern(null, "new-name")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "String")})))})), RT.keyword(null, "column"), (int) (long) 1});
        qVar = (Var)RT.var("torvania.api", "q");
        // The vector holds three symbols: query, & and inputs. The & entry marks inputs as the
        // rest of the arguments.
        qMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query"), Symbol.intern(null, "&"), Symbol.intern(null, "inputs"))})), RT.keyword(null, "column"), (int) (long) 1});
        queryVar = (Var)RT.var("torvania.api", "query");
        // query and qseq have the same single query-map arglist and no tag.
        queryMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query-map"))})), RT.keyword(null, "column"), (int) (long) 1});
        qseqVar = (Var)RT.var("torvania.api", "qseq");
        qseqMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query-map"))})), RT.keyword(null, "column"), (int) (long) 1});
        tempidVar = (Var)RT.var("torvania.api", "tempid");
        // The arglists list holds two vectors, one per arity: a partition alone, or a partition
        // and n.
        tempidMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "partition")), Tuple.create(Symbol.intern(null, "partition"), Symbol.intern(null, "n"))})), RT.keyword(null, "column"), (int) (long) 1});
        tToTxVar = (Var)RT.var("torvania.api", "t->tx");
        // The long hint is attached to the parameter symbol t, so it describes the argument rather
        // than the result.
        tToTxMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "t")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "long")})))})), RT.keyword(null, "column"), (int) (long) 1});
        txToTVar = (Var)RT.var("torvania.api", "tx->t");
        // Here the long hint is on the argument vector itself rather than on tx. In Clojure a :tag
        // on an arglist vector hints the return type of that arity, so tx->t is hinted to return
        // long, while t->tx hints its parameter.
        txToTMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj)Tuple.create(Symbol.intern(null, "tx"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "long")}))})), RT.keyword(null, "column"), (int) (long) 1});
        partVar = (Var)RT.var("torvania.api", "part");
        // part and function each take one untagged argument, eid and m respectively.
        partMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "eid"))})), RT.keyword(null, "column"), (int) (long) 1});
        functionVar = (Var)RT.var("torvania.api", "function");
        functionMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "m"))})), RT.keyword(null, "column"), (int) (long) 1});
        dbVar = (Var)RT.var("torvania.api", "db");
        // The :tag is the Class object itself, cast to Class. The parameter hint on connection is
        // the Symbol Connection, which stays unresolved in the map.
        dbMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "tag"), (Class) RT.classForName("torvania.Database"), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "connection")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Connection")})))})), RT.keyword(null, "column"), (int) (long) 1});
        logVar = (Var)RT.var("torvania.api", "log");
        logMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "tag"), (Class) RT.classForName("torvania.Log"), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "connection")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Connection")})))})), RT.keyword(null, "column"), (int) (long) 1});
        syncVar = (Var)RT.var("torvania.api", "sync");
        // sync has two arities: connection alone, or connection and t. Each vector builds its own
        // hinted connection symbol, because withMeta returns a new symbol, so the two vectors hold
        // equal symbols with separate metadata maps.
        syncMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "connection")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Connection")}))), Tuple.create(((IObj)Symbol.intern(null, "connection")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Connection")})), Symbol.intern(null, "t"))})), RT.keyword(null, "column"), (int) (long) 1});
        syncIndexVar = (Var)RT.var("torvania.api", "sync-index");
        // sync-index, sync-schema and sync-excise share the two-argument form connection and t,
        // without sync's one-argument arity.
        syncIndexMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "connection")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Connection")})), Symbol.intern(null, "t"))})), RT.keyword(null, "column"), (int) (long) 1});
        syncSchemaVar = (Var)RT.var("torvania.api", "sync-schema");
        syncSchemaMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "connection")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Connection")})), Symbol.intern(null, "t"))})), RT.keyword(null, "column"), (int) (long) 1});
        syncExciseVar = (Var)RT.var("torvania.api", "sync-excise");
        syncExciseMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "connection")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Connection")})), Symbol.intern(null, "t"))})), RT.keyword(null, "column"), (int) (long) 1});
        requestIndexVar = (Var)RT.var("torvania.api", "request-index");
        // request-index takes only the Connection-hinted connection.
        requestIndexMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "connection")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Connection")})))})), RT.keyword(null, "column"), (int) (long) 1});
        gcStorageVar = (Var)RT.var("torvania.api", "gc-storage");
        // gc-storage adds an untagged older-than after the hinted connection.
        gcStorageMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "connection")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Connection")})), Symbol.intern(null, "older-than"))})), RT.keyword(null, "column"), (int) (long) 1});
        transactVar = (Var)RT.var("torvania.api", "transact");
        // The vector has four entries: connection, tx-data, & and the map {:as options}. A map
        // after & destructures the rest arguments as keyword options and binds the whole resulting
        // map to options.
        transactMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "connection")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Connection")})), Symbol.intern(null, "tx-data"), Symbol.intern(null, "&"), RT.map(new Object[]{RT.keyword(null, "as"), Symbol.intern(null, "options")}))})), RT.keyword(null, "column"), (int) (long) 1});
        transactAsyncVar = (Var)RT.var("torvania.api", "transact-async");
        // transact-async has the same four-entry arglist as transact.
        transactAsyncMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "connection")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Connection")})), Symbol.intern(null, "tx-data"), Symbol.intern(null, "&"), RT.map(new Object[]{RT.keyword(null, "as"), Symbol.intern(null, "options")}))})), RT.keyword(null, "column"), (int) (long) 1});
        txReportQueueVar = (Var)RT.var("torvania.api", "tx-report-queue");
        // tx-report-queue and remove-tx-report-queue both take only a Connection-hinted
        // connection.
        txReportQueueMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "connection")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Connection")})))})), RT.keyword(null, "column"), (int) (long) 1});
        removeTxReportQueueVar = (Var)RT.var("torvania.api", "remove-tx-report-queue");
        removeTxReportQueueMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "connection")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Connection")})))})), RT.keyword(null, "column"), (int) (long) 1});
        asOfVar = (Var)RT.var("torvania.api", "as-of");
        // as-of and since have the same shape: a Database-hinted db and an untagged t, with the
        // Database class as the return :tag.
        asOfMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "tag"), (Class) RT.classForName("torvania.Database"), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})), Symbol.intern(null, "t"))})), RT.keyword(null, "column"), (int) (long) 1});
        sinceVar = (Var)RT.var("torvania.api", "since");
        sinceMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "tag"), (Class) RT.classForName("torvania.Database"), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})), Symbol.intern(null, "t"))})), RT.keyword(null, "column"), (int) (long) 1});
        historyVar = (Var)RT.var("torvania.api", "history");
    }
    /**
     * Continues from __init0 and covers history through the var of implicit-part, writing fields
     * and reading none.
     */
    public static void __init1() {
        // history takes a single Database-hinted db and carries the Database class as its :tag,
        // like as-of and since but without t.
        historyMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "tag"), (Class) RT.classForName("torvania.Database"), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})))})), RT.keyword(null, "column"), (int) (long) 1});
        filterVar = (Var)RT.var("torvania.api", "filter");
        // pred is hinted with the Symbol Object, the most general type. db is hinted Database, and
        // the result is tagged with the Database class.
        filterMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "tag"), (Class) RT.classForName("torvania.Database"), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})), ((IObj)Symbol.intern(null, "pred")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Object")})))})), RT.keyword(null, "column"), (int) (long) 1});
        withVar = (Var)RT.var("torvania.api", "with");
        // with has two arities. The longer one adds & opts, where the rest parameter is a plain
        // symbol rather than the {:as options} map used by transact and pull.
        withMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})), Symbol.intern(null, "tx-data")), Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})), Symbol.intern(null, "tx-data"), Symbol.intern(null, "&"), Symbol.intern(null, "opts"))})), RT.keyword(null, "column"), (int) (long) 1});
        basisTVar = (Var)RT.var("torvania.api", "basis-t");
        // basis-t, next-t, as-of-t, since-t, is-history, is-filtered and db-stats all take a
        // single Database-hinted db and carry no return tag.
        basisTMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})))})), RT.keyword(null, "column"), (int) (long) 1});
        nextTVar = (Var)RT.var("torvania.api", "next-t");
        nextTMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})))})), RT.keyword(null, "column"), (int) (long) 1});
        asOfTVar = (Var)RT.var("torvania.api", "as-of-t");
        asOfTMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})))})), RT.keyword(null, "column"), (int) (long) 1});
        sinceTVar = (Var)RT.var("torvania.api", "since-t");
        sinceTMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})))})), RT.keyword(null, "column"), (int) (long) 1});
        isHistoryVar = (Var)RT.var("torvania.api", "is-history");
        isHistoryMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})))})), RT.keyword(null, "column"), (int) (long) 1});
        isFilteredVar = (Var)RT.var("torvania.api", "is-filtered");
        isFilteredMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})))})), RT.keyword(null, "column"), (int) (long) 1});
        attributeVar = (Var)RT.var("torvania.api", "attribute");
        // attribute, entity, ident and entid each take the hinted db plus one untagged argument.
        attributeMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})), Symbol.intern(null, "attrid"))})), RT.keyword(null, "column"), (int) (long) 1});
        entityVar = (Var)RT.var("torvania.api", "entity");
        entityMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})), Symbol.intern(null, "eid"))})), RT.keyword(null, "column"), (int) (long) 1});
        pullVar = (Var)RT.var("torvania.api", "pull");
        // pull takes db, pattern and eid, then keyword options gathered by & {:as options}, in the
        // same style as transact.
        pullMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})), Symbol.intern(null, "pattern"), Symbol.intern(null, "eid"), Symbol.intern(null, "&"), RT.map(new Object[]{RT.keyword(null, "as"), Symbol.intern(null, "options")}))})), RT.keyword(null, "column"), (int) (long) 1});
        indexPullVar = (Var)RT.var("torvania.api", "index-pull");
        // index-pull takes its arguments as one untagged arg-map after db, with no rest parameter.
        indexPullMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})), Symbol.intern(null, "arg-map"))})), RT.keyword(null, "column"), (int) (long) 1});
        pullManyVar = (Var)RT.var("torvania.api", "pull-many");
        // pull-many mirrors pull but takes a collection name, eids, in place of eid.
        pullManyMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})), Symbol.intern(null, "pattern"), Symbol.intern(null, "eids"), Symbol.intern(null, "&"), RT.map(new Object[]{RT.keyword(null, "as"), Symbol.intern(null, "options")}))})), RT.keyword(null, "column"), (int) (long) 1});
        touchVar = (Var)RT.var("torvania.api", "touch");
        // The hint here is the Symbol Entity, stored unresolved. entity-db uses the same hint for
        // its single parameter.
        touchMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "entity")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Entity")})))})), RT.keyword(null, "column"), (int) (long) 1});
        entityDbVar = (Var)RT.var("torvania.api", "entity-db");
        entityDbMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "entity")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Entity")})))})), RT.keyword(null, "column"), (int) (long) 1});
        indexRangeVar = (Var)RT.var("torvania.api", "index-range");
        // index-range has four parameters: db, attrid, start and end. Only db is hinted.
        indexRangeMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})), Symbol.intern(null, "attrid"), Symbol.intern(null, "start"), Symbol.intern(null, "end"))})), RT.keyword(null, "column"), (int) (long) 1});
        txRangeVar = (Var)RT.var("torvania.api", "tx-range");
        // tx-range takes a Log-hinted log with untagged start and end.
        txRangeMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "log")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Log")})), Symbol.intern(null, "start"), Symbol.intern(null, "end"))})), RT.keyword(null, "column"), (int) (long) 1});
        identVar = (Var)RT.var("torvania.api", "ident");
        identMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})), Symbol.intern(null, "eid"))})), RT.keyword(null, "column"), (int) (long) 1});
        entidVar = (Var)RT.var("torvania.api", "entid");
        entidMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})), Symbol.intern(null, "ident"))})), RT.keyword(null, "column"), (int) (long) 1});
        entidAtVar = (Var)RT.var("torvania.api", "entid-at");
        // entid-at takes db, part and t-or-date, all untagged except db.
        entidAtMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})), Symbol.intern(null, "part"), Symbol.intern(null, "t-or-date"))})), RT.keyword(null, "column"), (int) (long) 1});
        invokeVar = (Var)RT.var("torvania.api", "invoke");
        // invoke takes db, eid-or-ident and any number of args as a plain rest parameter.
        invokeMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})), Symbol.intern(null, "eid-or-ident"), Symbol.intern(null, "&"), Symbol.intern(null, "args"))})), RT.keyword(null, "column"), (int) (long) 1});
        datomsVar = (Var)RT.var("torvania.api", "datoms");
        // datoms, seek-datoms and rseek-datoms share the same arglist: db, index and a rest
        // parameter named components.
        datomsMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})), Symbol.intern(null, "index"), Symbol.intern(null, "&"), Symbol.intern(null, "components"))})), RT.keyword(null, "column"), (int) (long) 1});
        seekDatomsVar = (Var)RT.var("torvania.api", "seek-datoms");
        seekDatomsMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})), Symbol.intern(null, "index"), Symbol.intern(null, "&"), Symbol.intern(null, "components"))})), RT.keyword(null, "column"), (int) (long) 1});
        rseekDatomsVar = (Var)RT.var("torvania.api", "rseek-datoms");
        rseekDatomsMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})), Symbol.intern(null, "index"), Symbol.intern(null, "&"), Symbol.intern(null, "components"))})), RT.keyword(null, "column"), (int) (long) 1});
        resolveTempidVar = (Var)RT.var("torvania.api", "resolve-tempid");
        // resolve-tempid takes db, tempids and tempid with no hints, unlike the other vars here
        // whose first parameter is db.
        resolveTempidMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "tempids"), Symbol.intern(null, "tempid"))})), RT.keyword(null, "column"), (int) (long) 1});
        shutdownVar = (Var)RT.var("torvania.api", "shutdown");
        // This map also has an :added entry holding a plain string. release and db-stats carry one
        // as well.
        shutdownMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "shutdown-clojure"))})), RT.keyword(null, "added"), "0.8.3861", RT.keyword(null, "column"), (int) (long) 1});
        releaseVar = (Var)RT.var("torvania.api", "release");
        // release names its parameter conn rather than connection, hinted Connection.
        releaseMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "conn")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Connection")})))})), RT.keyword(null, "added"), "0.8.3861", RT.keyword(null, "column"), (int) (long) 1});
        cancelVar = (Var)RT.var("torvania.api", "cancel");
        // The single parameter is a destructuring map. :keys holds a namespaced symbol, so the
        // body binds the local category from the namespaced keyword key, and :as binds the whole
        // map to anomaly-map.
        cancelMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern("cognitect.anomalies", "category")), RT.keyword(null, "as"), Symbol.intern(null, "anomaly-map")}))})), RT.keyword(null, "column"), (int) (long) 1});
        squuidVar = (Var)RT.var("torvania.api", "squuid");
        // Tuple.create() with no arguments gives an empty vector, so squuid's only arity takes no
        // arguments.
        squuidMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "column"), (int) (long) 1});
        squuidTimeMillisVar = (Var)RT.var("torvania.api", "squuid-time-millis");
        // As with tx->t, the long tag sits on the arglist vector and so hints the return of the
        // single arity, while the squuid argument is untagged.
        squuidTimeMillisMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj)Tuple.create(Symbol.intern(null, "squuid"))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "long")}))})), RT.keyword(null, "column"), (int) (long) 1});
        addListenerVar = (Var)RT.var("torvania.api", "add-listener");
        // fut is hinted with the fully qualified Symbol torvania.ListenableFuture, whereas other
        // hints here use short names such as Connection and Database. f and executor are untagged.
        addListenerMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "fut")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "torvania.ListenableFuture")})), Symbol.intern(null, "f"), Symbol.intern(null, "executor"))})), RT.keyword(null, "column"), (int) (long) 1});
        dbStatsVar = (Var)RT.var("torvania.api", "db-stats");
        dbStatsMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "db")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Database")})))})), RT.keyword(null, "added"), "1.0.6333", RT.keyword(null, "column"), (int) (long) 1});
        // Interned at the end of __init1; its meta is the first assignment in __init2.
        implicitPartVar = (Var)RT.var("torvania.api", "implicit-part");
    }
    public static void __init2() {
        // There are two long hints: one on the id parameter and one on the vector, which hints the
        // return. implicit-part is therefore hinted long in and long out.
        implicitPartMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj)Tuple.create(((IObj)Symbol.intern(null, "id")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "long")})))).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "long")}))})), RT.keyword(null, "column"), (int) (long) 1});
        implicitPartIdVar = (Var)RT.var("torvania.api", "implicit-part-id");
        // implicit-part-id hints its part parameter as long but puts no tag on the vector, so its
        // return carries no hint.
        implicitPartIdMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "part")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "long")})))})), RT.keyword(null, "column"), (int) (long) 1});
    }
}
