/*
 * Casts db to Database and returns the result of its dbStats().
 */
package torvania;

import clojure.lang.AFunction;

public class api$db_stats extends AFunction {
    public Object invoke(Object db) {
        return ((Database) db).dbStats();
    }
}
