/*
 * Casts connection to Connection and calls gcStorage with olderThan.
 */
package torvania;

import clojure.lang.AFunction;

public class api$gc_storage extends AFunction {
    public Object invoke(Object connection, Object olderThan) {
        return ((Connection) connection).gcStorage(olderThan);
    }
}
