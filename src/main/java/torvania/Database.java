/*
 * Declares the database-value operations that the api wrappers dispatch to. asOf, since, history,
 * filter and with each take a database and return a further object. The remaining methods read
 * ids, entities, datoms, index ranges and stats.
 */
package torvania;

public interface Database {
    Object asOf(Object t);

    Object since(Object t);

    Object history();

    Object filter(Object pred);

    Object with(Object txData);

    Object basisT();

    Object nextT();

    Object asOfT();

    Object sinceT();

    Object isHistory();

    Object isFiltered();

    Object attribute(Object attrid);

    Object entity(Object eid);

    Object pull(Object pattern, Object eid);

    Object indexPull(Object argMap);

    Object pullMany(Object pattern, Object eids);

    Object indexRange(Object attrid, Object start, Object end);

    Object ident(Object eid);

    Object entid(Object ident);

    Object entidAt(Object part, Object tOrDate);

    Object invoke(Object eidOrIdent, Object args);

    /**
     * The datoms wrapper passes the arguments it gathers after index as components.
     */
    Object datoms(Object index, Object components);

    Object seekDatoms(Object index, Object components);

    Object rseekDatoms(Object index, Object components);

    Object dbStats();
}
