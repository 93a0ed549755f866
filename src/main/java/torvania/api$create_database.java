/*
 * Forwards uri to the create-database var in torvania.db, which is resolved when the class loads.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public class api$create_database extends AFunction {
    static final Var impl = RT.var("torvania.db", "create-database");

    public Object invoke(Object uri) {
        return impl.invoke(uri);
    }
}
