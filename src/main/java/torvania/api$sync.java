/*
 * Has two arities that both dispatch on a Connection cast.
 */
package torvania;

import clojure.lang.AFunction;

public class api$sync extends AFunction {
    public Object invoke(Object connection) {
        // With only a connection, the no-argument sync() is chosen.
        return ((Connection) connection).sync();
    }

    public Object invoke(Object connection, Object t) {
        // Adding t selects the overload that takes t.
        return ((Connection) connection).sync(t);
    }
}
