/*
 * Casts log to Log and passes start and end to txRange.
 */
package torvania;

import clojure.lang.AFunction;

public class api$tx_range extends AFunction {
    public Object invoke(Object log, Object start, Object end) {
        return ((Log) log).txRange(start, end);
    }
}
