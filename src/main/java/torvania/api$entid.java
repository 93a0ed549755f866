/*
 * Casts db to Database and resolves ident through entid.
 */
package torvania;

import clojure.lang.AFunction;

public class api$entid extends AFunction {
    public Object invoke(Object db, Object ident) {
        return ((Database) db).entid(ident);
    }
}
