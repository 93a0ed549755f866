/*
 * Forwards uri and newName, in that order, to the rename-database var in torvania.db and returns
 * its result.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public class api$rename_database extends AFunction {
    static final Var impl = RT.var("torvania.db", "rename-database");

    public Object invoke(Object uri, Object newName) {
        return impl.invoke(uri, newName);
    }
}
