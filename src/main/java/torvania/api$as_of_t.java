/*
 * Casts db to Database and returns the result of its asOfT().
 */
package torvania;

import clojure.lang.AFunction;

public class api$as_of_t extends AFunction {
    public Object invoke(Object db) {
        return ((Database) db).asOfT();
    }
}
