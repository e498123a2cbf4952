package caldalix.user;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defn new-dal [] (new-state)): the UserDal is a State holding :users, :logins and :ids. */
public final class dal$new_dal extends AFunction {
    public static final Var newStateVar = RT.var("caldalix.components.state", "new-state");

    public Object invoke() {
        return ((IFn) newStateVar.getRawRoot()).invoke();
    }
}
