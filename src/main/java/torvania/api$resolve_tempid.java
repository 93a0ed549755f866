/*
 * Forwards db, tempids and tempid in that order to the resolve-tempid var in torvania.db and
 * returns whatever it yields.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public class api$resolve_tempid extends AFunction {
    static final Var impl = RT.var("torvania.db", "resolve-tempid");

    public Object invoke(Object db, Object tempids, Object tempid) {
        return impl.invoke(db, tempids, tempid);
    }
}
