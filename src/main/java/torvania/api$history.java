/*
 * Casts db to Database and returns the result of its history().
 */
package torvania;

import clojure.lang.AFunction;

public class api$history extends AFunction {
    public Object invoke(Object db) {
        return ((Database) db).history();
    }
}
