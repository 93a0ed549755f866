/*
 * Casts entity to Entity and returns the result of its db().
 */
package torvania;

import clojure.lang.AFunction;

public class api$entity_db extends AFunction {
    public Object invoke(Object entity) {
        return ((Entity) entity).db();
    }
}
