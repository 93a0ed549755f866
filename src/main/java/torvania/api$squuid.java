/*
 * Calls the squuid var in torvania.db with no arguments and returns its result.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public class api$squuid extends AFunction {
    static final Var impl = RT.var("torvania.db", "squuid");

    public Object invoke() {
        return impl.invoke();
    }
}
