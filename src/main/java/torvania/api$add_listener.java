/*
 * Registers f on the future with the given executor. Any no-argument Clojure fn passes the
 * Runnable cast, and the call returns nil.
 */
package torvania;

import clojure.lang.AFunction;
import java.util.concurrent.Executor;

public class api$add_listener extends AFunction {
    public Object invoke(Object fut, Object f, Object executor) {
        ((ListenableFuture) fut).addListener((Runnable) f, (Executor) executor);
        return null;
    }
}
