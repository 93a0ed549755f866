/*
 * Casts db to Database and returns the result of its basisT().
 */
package torvania;

import clojure.lang.AFunction;

public class api$basis_t extends AFunction {
    public Object invoke(Object db) {
        return ((Database) db).basisT();
    }
}
