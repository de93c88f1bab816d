package app.di;

import app.connection.FlowBuilders;
import app.connection.StateFlowHolder;

import com.bravenex.ralsarix.app.AppState;

public final class AppStateHolder {
    /**
     * Starts with both flags false and both references null.
     */
    public final StateFlowHolder state = FlowBuilders.mutableState(new AppState(false, null, false, false, null));

    public final AppState getState() {
        return (AppState) this.state.getValue();
    }

    public final void setState(AppState appState) {
        StateFlowHolder stateFlowHolder = this.state;
        // Replaces the whole state, so callers must copy the current value and change only the
        // fields they mean to.
        stateFlowHolder.updateState(null, appState);
    }
}
