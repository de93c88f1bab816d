/*
 * Zero-argument callback that writes a boolean MutableState according to an action id fixed at
 * construction: it sets the state to true, sets it to false, or flips it.
 */
package app.fingerprint2;

import androidx.compose.runtime.MutableState;

/**
 * Sets, clears or toggles a boolean state depending on the action id.
 */
public final class ToggleAction implements kotlin.jvm.functions.Function0 {
    public final int action;
    /**
     * Must hold a non-null Boolean for the flip ids, because they unbox getValue directly.
     */
    public final MutableState checked;

    public ToggleAction(MutableState mutableState, int i) {
        this.action = i;
        this.checked = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            // Any id not listed, such as -1 or 9, sets the value to true, the same as id 8.
            default:
                this.checked.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Ids 1, 2 and 7 flip the value, so false becomes true and true becomes false.
                this.checked.setValue(!((Boolean) this.checked.getValue()).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 2:
                this.checked.setValue(!((Boolean) this.checked.getValue()).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 3:
                // Ids 0, 3, 4, 5 and 6 all set the value to false.
                this.checked.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.checked.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.checked.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.checked.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.checked.setValue(!((Boolean) this.checked.getValue()).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 8:
                this.checked.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 0:
                this.checked.setValue(false);
                return kotlin.Unit.INSTANCE;
        }
    }
}
