/*
 * Casts db to Database and returns the result of since(t).
 */
package torvania;

import clojure.lang.AFunction;

public class api$since extends AFunction {
    public Object invoke(Object db, Object t) {
        return ((Database) db).since(t);
    }
}
