/*
 * Forwards uri to the connect var in torvania.db. The call throws IllegalStateException while that
 * var is unbound.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public class api$connect extends AFunction {
    static final Var impl = RT.var("torvania.db", "connect");

    public Object invoke(Object uri) {
        return impl.invoke(uri);
    }
}
