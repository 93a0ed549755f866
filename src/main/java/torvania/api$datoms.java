/*
 * Requires db and index. Any further arguments reach doInvoke gathered as components for
 * Database.datoms.
 */
package torvania;

import clojure.lang.RestFn;

public class api$datoms extends RestFn {
    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object db, Object index, Object components) {
        return ((Database) db).datoms(index, components);
    }
}
