package app.di;

import kotlinx.coroutines.flow.FlowKt;
import app.connection.StateFlowHolder;

public final class ToggleState {

    /**
     * Starts enabled; isEnabled reads the current value of this flow.
     */
    public final StateFlowHolder enabledState = FlowKt.mutableState(Boolean.TRUE);

    public final boolean isEnabled() {
        return ((Boolean) this.enabledState.getValue()).booleanValue();
    }
}
