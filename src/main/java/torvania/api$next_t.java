/*
 * Casts db to Database and returns the result of its nextT().
 */
package torvania;

import clojure.lang.AFunction;

public class api$next_t extends AFunction {
    public Object invoke(Object db) {
        return ((Database) db).nextT();
    }
}
