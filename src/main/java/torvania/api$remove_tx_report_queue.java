/*
 * Casts connection to Connection and calls removeTxReportQueue on it.
 */
package torvania;

import clojure.lang.AFunction;

public class api$remove_tx_report_queue extends AFunction {
    public Object invoke(Object connection) {
        return ((Connection) connection).removeTxReportQueue();
    }
}
