/*
 * Forwards options to the administer-system var in torvania.db. The var is dereferenced on each
 * call, so a redefinition takes effect.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public class api$administer_system extends AFunction {
    static final Var impl = RT.var("torvania.db", "administer-system");

    public Object invoke(Object options) {
        return impl.invoke(options);
    }
}
