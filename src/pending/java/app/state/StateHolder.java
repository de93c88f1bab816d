package app.state;

import androidx.compose.runtime.MutableState;

import g1.n_2;

// Holds a state built from the initial value; the second argument is not used.
public final class StateHolder implements StateContainer {
    public final MutableState state;

    public StateHolder(int initialState, n_2 owner) {
        // The initial value goes into the factory, and the resulting state is created once here.
        state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf$default(new IntStateFactory(initialState));
    }
}
