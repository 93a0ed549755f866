/*
 * Casts db to Database and passes attrid, start and end to indexRange.
 */
package torvania;

import clojure.lang.AFunction;

public class api$index_range extends AFunction {
    public Object invoke(Object db, Object attrid, Object start, Object end) {
        return ((Database) db).indexRange(attrid, start, end);
    }
}
