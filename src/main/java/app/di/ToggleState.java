package app.di;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ToggleState {

    /**
     * Starts enabled; isEnabled reads the current value of this flow.
     */
    public final MutableStateFlow enabledState = StateFlowKt.MutableStateFlow(Boolean.TRUE);

    public final boolean isEnabled() {
        return ((Boolean) this.enabledState.getValue()).booleanValue();
    }
}
