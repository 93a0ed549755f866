/*
 * Requires db and txData. Extra arguments are gathered into opts, and then Database.with runs.
 */
package torvania;

import clojure.lang.RestFn;

public class api$with extends RestFn {
    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object db, Object txData, Object opts) {
        return ((Database) db).with(txData);
    }
}
