/*
 * Casts db to Database and passes part and tOrDate to entidAt.
 */
package torvania;

import clojure.lang.AFunction;

public class api$entid_at extends AFunction {
    public Object invoke(Object db, Object part, Object tOrDate) {
        return ((Database) db).entidAt(part, tOrDate);
    }
}
