/*
 * Wraps the implicit-part var in torvania.db as a long-to-long function. Callers with hints can
 * reach invokePrim without boxing.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class api$implicit_part extends AFunction implements IFn.LL {
    static final Var impl = RT.var("torvania.db", "implicit-part");

    public long invokePrim(long id) {
        // The var's result is cast back to a long, so a non-numeric result throws.
        return RT.longCast(impl.invoke(id));
    }

    public Object invoke(Object id) {
        // The boxed argument is narrowed first, so 3.7 becomes 3, and a value beyond the long
        // range throws IllegalArgumentException.
        return invokePrim(RT.longCast(id));
    }
}
