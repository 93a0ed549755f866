/*
 * Casts conn to Connection and returns the result of its release().
 */
package torvania;

import clojure.lang.AFunction;

public class api$release extends AFunction {
    public Object invoke(Object conn) {
        return ((Connection) conn).release();
    }
}
