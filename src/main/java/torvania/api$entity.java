/*
 * Casts db to Database and returns entity(eid) from it.
 */
package torvania;

import clojure.lang.AFunction;

public class api$entity extends AFunction {
    public Object invoke(Object db, Object eid) {
        return ((Database) db).entity(eid);
    }
}
