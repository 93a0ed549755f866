/*
 * Casts db to Database and returns the result of its isHistory().
 */
package torvania;

import clojure.lang.AFunction;

public class api$is_history extends AFunction {
    public Object invoke(Object db) {
        return ((Database) db).isHistory();
    }
}
