/*
 * Forwards the map m to the function var in torvania.db and returns that var's result.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public class api$function extends AFunction {
    static final Var impl = RT.var("torvania.db", "function");

    public Object invoke(Object m) {
        return impl.invoke(m);
    }
}
