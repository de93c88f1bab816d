package app.abus.ui2;

import rd.Function0;
import rd.Function2;

import app.ui.screens2.SettingsScreenKt2;

import dd.Unit;

/**
 * opcode selects the row: 0 is OptionalActionOne, 1 OptionalActionFour, 2 OptionalActionThree, and
 * any other value OptionalActionTwo. The numbering does not follow the method names.
 */
public final class RowContent implements Function2 {
    public final int opcode;
    public final e0.x_2 $state;
    public final boolean $enabled;
    public final Function0 $onAction;
    public final int changedFlags;

    public RowContent(e0.x_2 scope, boolean enabled, Function0 onAction, int changedFlags, int opcode) {
        this.opcode = opcode;
        this.$state = scope;
        this.$enabled = enabled;
        this.$onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        int opcode = this.opcode;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Number) obj2).intValue();
        switch (opcode) {
            case 0:
                // changedFlags | 1 sets bit 0 before H. For example, 4 becomes 5.
                SettingsScreenKt2.OptionalActionOne(this.$state, this.$enabled, this.$onAction, composer, androidx.compose.runtime.c_2.H(this.changedFlags | 1));
                unit = Unit.INSTANCE;
                break;
            case 1:
                SettingsScreenKt2.OptionalActionFour(this.$state, this.$enabled, this.$onAction, composer, androidx.compose.runtime.c_2.H(this.changedFlags | 1));
                unit = Unit.INSTANCE;
                break;
            case 2:
                SettingsScreenKt2.OptionalActionThree(this.$state, this.$enabled, this.$onAction, composer, androidx.compose.runtime.c_2.H(this.changedFlags | 1));
                unit = Unit.INSTANCE;
                break;
            default:
                SettingsScreenKt2.OptionalActionTwo(this.$state, this.$enabled, this.$onAction, composer, androidx.compose.runtime.c_2.H(this.changedFlags | 1));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
