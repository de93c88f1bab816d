package compose.state;

import androidx.compose.runtime.L0_2;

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
        ((L0_2) state.holder).setValue(initial);
    }
}
