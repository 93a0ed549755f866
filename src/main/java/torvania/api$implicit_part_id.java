/*
 * Wraps the implicit-part-id var in torvania.db as a function from a long to an object. invokePrim
 * boxes part back to a Long for the var.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class api$implicit_part_id extends AFunction implements IFn.LO {
    static final Var impl = RT.var("torvania.db", "implicit-part-id");

    public Object invokePrim(long part) {
        return impl.invoke(part);
    }

    public Object invoke(Object part) {
        // Narrowing runs before the var sees the value, so an Integer 5 arrives as Long 5 and 2.9
        // arrives as 2.
        return invokePrim(RT.longCast(part));
    }
}
