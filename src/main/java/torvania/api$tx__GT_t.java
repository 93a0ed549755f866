/*
 * Wraps the tx->t var in torvania.db as a function from an object to a long.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class api$tx__GT_t extends AFunction implements IFn.OL {
    static final Var impl = RT.var("torvania.db", "tx->t");

    public long invokePrim(Object tx) {
        // The var's result goes through longCast, so a value outside the long range throws
        // IllegalArgumentException.
        return RT.longCast(impl.invoke(tx));
    }

    public Object invoke(Object tx) {
        return invokePrim(tx);
    }
}
