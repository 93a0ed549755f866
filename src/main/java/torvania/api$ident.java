/*
 * Casts db to Database and maps eid through ident.
 */
package torvania;

import clojure.lang.AFunction;

public class api$ident extends AFunction {
    public Object invoke(Object db, Object eid) {
        return ((Database) db).ident(eid);
    }
}
