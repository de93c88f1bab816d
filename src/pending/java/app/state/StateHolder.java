package app.state;

import androidx.compose.runtime.X_2;

import g1.n_2;

// Holds a state built from the initial value; the second argument is not used.
public final class StateHolder implements StateContainer {
    public final X_2 state;

    public StateHolder(int initialState, n_2 owner) {
        // The initial value goes into the factory, and the resulting state is created once here.
        state = androidx.compose.runtime.c_2.z(new IntStateFactory(initialState));
    }
}
