/*
 * Wraps the squuid-time-millis var in torvania.db as a function from an object to a long.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class api$squuid_time_millis extends AFunction implements IFn.OL {
    static final Var impl = RT.var("torvania.db", "squuid-time-millis");

    public long invokePrim(Object squuid) {
        // The var's result is narrowed with longCast, so a fractional result such as 12.9 yields
        // 12, and a non-number throws.
        return RT.longCast(impl.invoke(squuid));
    }

    public Object invoke(Object squuid) {
        // The object argument passes through unchanged. Only the long result is boxed back into a
        // Long here.
        return invokePrim(squuid);
    }
}
