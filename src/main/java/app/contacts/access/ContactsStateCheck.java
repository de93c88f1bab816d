/*
 * Gives a boolean check over two shared Compose states, chosen by kind. Kind 0 is true when stateB
 * holds true or stateA holds any non-null value. Any other kind compares stateA's clamped scroll
 * offset with stateB's integer.
 */
package app.contacts.access;

import androidx.compose.runtime.MutableState;

public final class ContactsStateCheck implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState stateA;
    public final MutableState stateB;

    public ContactsStateCheck(MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.stateA = firstState;
        this.stateB = secondState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((Boolean) this.stateB.getValue()).booleanValue() || this.stateA.getValue() != null);
            default:
                // The comparison is strict, so an offset equal to the limit gives false; for
                // example offset 40 against limit 40 is false and 39 is true.
                return Boolean.valueOf(((ScrollLayoutInfo) this.stateA.getValue()).clampedOffset() < ((Number) this.stateB.getValue()).intValue());
        }
    }
}
