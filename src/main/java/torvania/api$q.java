/*
 * Requires the query argument. Any inputs after it are gathered into one seq and passed with the
 * query to the q var in torvania.query.
 */
package torvania;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

public class api$q extends RestFn {
    static final Var impl = RT.var("torvania.query", "q");

    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object query, Object inputs) {
        return impl.invoke(query, inputs);
    }
}
