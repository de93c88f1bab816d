// Library copy: kotlinx.coroutines.selects.SelectKt state symbols (STATE_REG, NO_RESULT, PARAM_CLAUSE_0); stays out of the build
package async.coroutine;

import Gd.t_2;

public abstract class StateConstants {

    /**
     * Each marker is its own instance, so markers with the same number are still distinct objects.
     */
    public static final t_2 STATE_REG = new t_2("STATE_REG", 0);
    public static final t_2 STATE_COMPLETED = new t_2("STATE_COMPLETED", 0);
    public static final t_2 STATE_CANCELLED = new t_2("STATE_CANCELLED", 0);
    public static final t_2 NO_RESULT = new t_2("NO_RESULT", 0);
    public static final t_2 PARAM_CLAUSE_0 = new t_2("PARAM_CLAUSE_0", 0);
}
