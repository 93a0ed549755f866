/*
 * Casts connection to Connection and returns the result of its db().
 */
package torvania;

import clojure.lang.AFunction;

public class api$db extends AFunction {
    public Object invoke(Object connection) {
        return ((Connection) connection).db();
    }
}
