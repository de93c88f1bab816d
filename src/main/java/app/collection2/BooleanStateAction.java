/*
 * Turns one MutableState and a numeric id into a no-argument callback. invoke picks a fixed action
 * by the id: it writes false or true into the state, flips the current boolean, or reads the value
 * back. Many call sites can share this one class, told apart only by the id passed at
 * construction, so the id-to-action mapping is the contract between the creator and this switch.
 * Every branch that writes returns Unit.INSTANCE.
 */
package app.collection2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;


public final class BooleanStateAction implements Function0 {

    /**
     * The state that every branch reads or writes. It must hold a Boolean for id 19 and a String
     * for id 20, or the casts in those branches throw ClassCastException.
     */
    public final MutableState value;
    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final int id;

    public BooleanStateAction(MutableState value, int id) {
        super();
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        MutableState value = this.value;
        Unit unit = Unit.INSTANCE;
        // Ids 1, 2, 5, 12 and 23 write true, as the default does. Ids 19 and 20 are the only
        // branches that do not write a constant. Every other id from 0 to 28 writes false.
        switch (id) {
            case 0:
                value.setValue(false);
                return unit;
            case 1:
                value.setValue(true);
                return unit;
            case 2:
                value.setValue(true);
                return unit;
            case 3:
                value.setValue(false);
                return unit;
            case 4:
                value.setValue(false);
                return unit;
            case 5:
                value.setValue(true);
                return unit;
            case 6:
                value.setValue(false);
                return unit;
            case 7:
                value.setValue(false);
                return unit;
            case 8:
                value.setValue(false);
                return unit;
            case 9:
                value.setValue(false);
                return unit;
            case 10:
                value.setValue(false);
                return unit;
            case 11:
                value.setValue(false);
                return unit;
            case 12:
                value.setValue(true);
                return unit;
            case 13:
                value.setValue(false);
                return unit;
            case 14:
                value.setValue(false);
                return unit;
            case 15:
                value.setValue(false);
                return unit;
            case 16:
                value.setValue(false);
                return unit;
            case 17:
                // Ids 17 and 18 are the setter of the expanded flag that ControlWidget delegates to
                // the state.
                value.setValue(false);
                return unit;
            case 18:
                value.setValue(false);
                return unit;
            case 19:
                // Toggles the state: false becomes true and true becomes false. A null value
                // throws NullPointerException when it is unboxed.
                boolean booleanValue = ((Boolean) value.getValue()).booleanValue();
                value.setValue(!booleanValue);
                return unit;
            case 20:
                // This is the only branch that returns the state's own value instead of Unit, and
                // the only one that leaves the state unchanged.
                return (String) value.getValue();
            case 21:
                value.setValue(false);
                return unit;
            case 22:
                value.setValue(false);
                return unit;
            case 23:
                value.setValue(true);
                return unit;
            case 24:
                value.setValue(false);
                return unit;
            case 25:
                value.setValue(false);
                return unit;
            case 26:
                value.setValue(false);
                return unit;
            case 27:
                value.setValue(false);
                return unit;
            case 28:
                value.setValue(false);
                return unit;
            // Any id outside 0 to 28, negative ones included, lands here and writes true.
            default:
                value.setValue(true);
                return unit;
        }
    }
}
