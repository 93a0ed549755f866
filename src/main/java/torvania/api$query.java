/*
 * Forwards queryMap to the query var in torvania.query and returns that var's result unchanged.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public class api$query extends AFunction {
    static final Var impl = RT.var("torvania.query", "query");

    public Object invoke(Object queryMap) {
        return impl.invoke(queryMap);
    }
}
