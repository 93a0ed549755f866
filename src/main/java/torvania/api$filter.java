/*
 * Casts db to Database and returns filter(pred) applied to it.
 */
package torvania;

import clojure.lang.AFunction;

public class api$filter extends AFunction {
    public Object invoke(Object db, Object pred) {
        return ((Database) db).filter(pred);
    }
}
