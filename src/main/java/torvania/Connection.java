/*
 * Declares the connection operations that the api wrappers cast a connection to and call: reading
 * the db and log, the sync variants, indexing, storage gc, transacting and release.
 */
package torvania;

public interface Connection {
    Object db();

    Object log();

    Object sync();

    Object sync(Object t);

    Object syncIndex(Object t);

    Object syncSchema(Object t);

    Object syncExcise(Object t);

    Object requestIndex();

    Object gcStorage(Object olderThan);

    Object transact(Object txData);

    Object transactAsync(Object txData);

    Object txReportQueue();

    Object removeTxReportQueue();

    Object release();
}
