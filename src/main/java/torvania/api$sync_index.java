/*
 * Casts connection to Connection and calls syncIndex with t.
 */
package torvania;

import clojure.lang.AFunction;

public class api$sync_index extends AFunction {
    public Object invoke(Object connection, Object t) {
        return ((Connection) connection).syncIndex(t);
    }
}
