package torvania;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;

/** The body of the ns form: refers clojure.core, loads the library and imports its interfaces. */
public class api$loading__6789__auto____17765 extends AFunction {
    public Object invoke() {
        RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
        // Loads the namespaces whose Vars the api classes call, since an unbound Var throws when
        // invoked.
        RT.var("clojure.core", "require").invoke(Symbol.intern("torvania.db"), Symbol.intern("torvania.query"));
        Namespace ns = (Namespace) RT.CURRENT_NS.deref();
        // These imports let torvania.api name the interfaces without their package.
        for (String name : new String[]{"Connection", "Database", "Log", "Entity", "ListenableFuture"})
            ns.importClass(RT.classForName("torvania." + name));
        return null;
    }
}
