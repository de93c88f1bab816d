// Library copy (stays out of the build): Compose foundation androidx.compose.foundation.contextmenu.ContextMenuState_androidKt.close (status set to ContextMenuState.Status.Closed, the delegate written directly), merged by R8.
package compose.state;

import lockstate.InitialValue;
import lockstate.LockDetailState;

public abstract class ComposeStateHelper {
    public static final int firstIndex = 0;
    public static final int secondIndex = 0;

    /**
     * Puts InitialValue.INSTANCE back into the state's holder.
     */
    public static final void resetState(LockDetailState state) {
        InitialValue initial = InitialValue.INSTANCE;
        ((androidx.compose.runtime.MutableState) state.holder).setValue(initial);
    }
}
