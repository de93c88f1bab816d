/*
 * Holds the app's AppState in a MutableStateFlow that starts from an AppState built from false and
 * null arguments; getState reads the current value and setState replaces it, and collectors of
 * state see the change.
 */
package app.di;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.bravenex.ralsarix.app.AppState;

public final class AppStateHolder {
    public final MutableStateFlow<AppState> state = StateFlowKt.MutableStateFlow(new AppState(false, null, false, false, null));

    public final AppState getState() {
        return (AppState) this.state.getValue();
    }

    public final void setState(AppState appState) {
        MutableStateFlow stateFlowHolder = this.state;
        stateFlowHolder.setValue(appState);
    }
}
