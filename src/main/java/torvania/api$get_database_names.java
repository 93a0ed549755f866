/*
 * Forwards uri to the get-database-names var in torvania.db and returns its result unchanged.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public class api$get_database_names extends AFunction {
    static final Var impl = RT.var("torvania.db", "get-database-names");

    public Object invoke(Object uri) {
        return impl.invoke(uri);
    }
}
