/*
 * Wraps the t->tx var in torvania.db as a function from a long to an object.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class api$t__GT_tx extends AFunction implements IFn.LO {
    static final Var impl = RT.var("torvania.db", "t->tx");

    public Object invokePrim(long t) {
        return impl.invoke(t);
    }

    public Object invoke(Object t) {
        // The argument is narrowed to a long first, so an Integer 7 or a Double 7.4 both arrive at
        // the var as Long 7.
        return invokePrim(RT.longCast(t));
    }
}
