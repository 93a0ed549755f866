/*
 * Requires db, pattern and eids. Trailing arguments are gathered into options, and then
 * Database.pullMany is called.
 */
package torvania;

import clojure.lang.RestFn;

public class api$pull_many extends RestFn {
    public int getRequiredArity() {
        return 3;
    }

    protected Object doInvoke(Object db, Object pattern, Object eids, Object options) {
        return ((Database) db).pullMany(pattern, eids);
    }
}
