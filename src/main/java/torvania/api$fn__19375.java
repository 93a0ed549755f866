package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;

/** Adds torvania.api to clojure.core/*loaded-libs*; load() runs it inside a transaction. */
public class api$fn__19375 extends AFunction {
    public Object invoke() {
        Ref libs = (Ref) RT.var("clojure.core", "*loaded-libs*").deref();
        // commute, not alter, so concurrent loads of other libs never force a retry.
        return libs.commute(RT.var("clojure.core", "conj"), RT.list(Symbol.intern("torvania.api")));
    }
}
