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

    /** The app's foreground state as callers name it: the same flow as enabledState. */
    public final MutableStateFlow<Boolean> isInForeground = this.enabledState;

    public final boolean isInForeground() {
        return isEnabled();
    }

    /**
     * Whether the main screen is shown (the main activity resumed, as BaseActivity sets it): the
     * same flow as enabledState. AppViewModel polls the location only while it is.
     */
    public final MutableStateFlow<Boolean> mainScreenDisplayed = this.enabledState;
}
