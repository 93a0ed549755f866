/*
 * Casts connection to Connection and returns the result of its requestIndex().
 */
package torvania;

import clojure.lang.AFunction;

public class api$request_index extends AFunction {
    public Object invoke(Object connection) {
        return ((Connection) connection).requestIndex();
    }
}
