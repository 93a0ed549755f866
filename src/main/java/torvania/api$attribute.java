/*
 * Casts db to Database and looks up attrid with attribute.
 */
package torvania;

import clojure.lang.AFunction;

public class api$attribute extends AFunction {
    public Object invoke(Object db, Object attrid) {
        return ((Database) db).attribute(attrid);
    }
}
