/*
 * Forwards queryMap to the qseq var in torvania.query, which is looked up again on every call.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public class api$qseq extends AFunction {
    static final Var impl = RT.var("torvania.query", "qseq");

    public Object invoke(Object queryMap) {
        return impl.invoke(queryMap);
    }
}
