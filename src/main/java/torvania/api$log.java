/*
 * Casts connection to Connection and returns the result of its log().
 */
package torvania;

import clojure.lang.AFunction;

public class api$log extends AFunction {
    public Object invoke(Object connection) {
        return ((Connection) connection).log();
    }
}
