/*
 * Casts db to Database and hands argMap to indexPull.
 */
package torvania;

import clojure.lang.AFunction;

public class api$index_pull extends AFunction {
    public Object invoke(Object db, Object argMap) {
        return ((Database) db).indexPull(argMap);
    }
}
