package app.di;

import app.connection.FlowBuilders;
import app.connection.StateFlowHolder;

public final class ToggleState {

    /**
     * Starts enabled; isEnabled reads the current value of this flow.
     */
    public final StateFlowHolder enabledState = FlowBuilders.mutableState(Boolean.TRUE);

    public final boolean isEnabled() {
        return ((Boolean) this.enabledState.getValue()).booleanValue();
    }
}
