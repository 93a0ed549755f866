/*
 * Requires db and eidOrIdent. Any further arguments are gathered into args for Database.invoke.
 */
package torvania;

import clojure.lang.RestFn;

public class api$invoke extends RestFn {
    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object db, Object eidOrIdent, Object args) {
        return ((Database) db).invoke(eidOrIdent, args);
    }
}
