/*
 * Forwards to the tempid var in torvania.db. Each arity passes on exactly the arguments it was
 * given, so the var sees either partition alone or partition plus n.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public class api$tempid extends AFunction {
    static final Var impl = RT.var("torvania.db", "tempid");

    public Object invoke(Object partition) {
        return impl.invoke(partition);
    }

    public Object invoke(Object partition, Object n) {
        return impl.invoke(partition, n);
    }
}
