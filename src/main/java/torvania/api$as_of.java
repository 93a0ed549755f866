/*
 * Casts db to Database and returns the result of asOf(t).
 */
package torvania;

import clojure.lang.AFunction;

public class api$as_of extends AFunction {
    public Object invoke(Object db, Object t) {
        return ((Database) db).asOf(t);
    }
}
