/*
 * Requires connection and txData. Any further arguments are gathered into options before
 * Connection.transactAsync is called.
 */
package torvania;

import clojure.lang.RestFn;

public class api$transact_async extends RestFn {
    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object connection, Object txData, Object options) {
        return ((Connection) connection).transactAsync(txData);
    }
}
