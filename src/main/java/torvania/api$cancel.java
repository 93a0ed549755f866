/*
 * Passes anomalyMap unchanged to the cancel var in torvania.db and returns whatever that var
 * yields.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public class api$cancel extends AFunction {
    static final Var impl = RT.var("torvania.db", "cancel");

    public Object invoke(Object anomalyMap) {
        return impl.invoke(anomalyMap);
    }
}
