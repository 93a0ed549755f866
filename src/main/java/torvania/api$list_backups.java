/*
 * Forwards backupUri to the list-backups var in torvania.db and returns whatever that var returns.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public class api$list_backups extends AFunction {
    static final Var impl = RT.var("torvania.db", "list-backups");

    public Object invoke(Object backupUri) {
        return impl.invoke(backupUri);
    }
}
