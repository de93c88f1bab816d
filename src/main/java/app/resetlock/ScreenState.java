/*
 * Single-field holder of a ResetScreenState with copy, equality, hash and text forms.
 */
package app.resetlock;

public final class ScreenState {

    public final ResetScreenState screenState;

    public ScreenState(ResetScreenState screenState) {
        this.screenState = screenState;
    }

    /** The state with another screen state, as the reset routines write it (data-class copy). */
    public final ScreenState copy(ResetScreenState screenState) {
        return new ScreenState(screenState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenState)) {
            return false;
        }
        // Equality compares the held values by reference, so two holders are equal only when they
        // share the same ResetScreenState instance.
        return this.screenState == ((ScreenState) obj).screenState;
    }

    @Override
    public final int hashCode() {
        // A null screenState makes hashCode throw NullPointerException.
        return this.screenState.hashCode();
    }

    @Override
    public final String toString() {
        return "State(screenState=" + this.screenState + ")";
    }
}
