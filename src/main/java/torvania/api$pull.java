/*
 * Requires db, pattern and eid. Any extra arguments are gathered into options before Database.pull
 * runs.
 */
package torvania;

import clojure.lang.RestFn;

public class api$pull extends RestFn {
    public int getRequiredArity() {
        return 3;
    }

    protected Object doInvoke(Object db, Object pattern, Object eid, Object options) {
        return ((Database) db).pull(pattern, eid);
    }
}
