package torvania;

import clojure.lang.AFunction;

/** The namespace's last top-level form; it adds nothing of its own. */
public class api$fn__19459 extends AFunction {
    public Object invoke() {
        // Returning nil makes loading the namespace end with nil.
        return null;
    }
}
