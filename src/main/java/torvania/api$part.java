/*
 * Forwards eid unchanged to the part var in torvania.db and returns that var's result.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public class api$part extends AFunction {
    static final Var impl = RT.var("torvania.db", "part");

    public Object invoke(Object eid) {
        return impl.invoke(eid);
    }
}
