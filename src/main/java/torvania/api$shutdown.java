/*
 * Forwards shutdownClojure unchanged to the shutdown var in torvania.db and returns that var's
 * result.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public class api$shutdown extends AFunction {
    static final Var impl = RT.var("torvania.db", "shutdown");

    public Object invoke(Object shutdownClojure) {
        return impl.invoke(shutdownClojure);
    }
}
