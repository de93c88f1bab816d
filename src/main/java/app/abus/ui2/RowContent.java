/*
 * Replays one of four single-action rows with a fresh Composer, passing the captured ColumnScope,
 * enabled flag, one handler and changed flags. The opcode does not follow the name order: 0 calls
 * OptionalActionOne, 1 calls OptionalActionFour, 2 calls OptionalActionThree, and any other value
 * calls OptionalActionTwo, all in SettingsScreenKt2.
 */
package app.abus.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.screens2.SettingsScreenKt2;

import kotlin.Unit;

public final class RowContent implements Function2 {
    public final int opcode;
    public final androidx.compose.foundation.layout.ColumnScope $state;
    public final boolean $enabled;
    public final Function0 $onAction;
    public final int changedFlags;

    /**
     * The opcode comes last, after the changed flags. A caller must pick the number by the branch
     * mapping above, not by the name of the row it wants.
     */
    public RowContent(androidx.compose.foundation.layout.ColumnScope scope, boolean enabled, Function0 onAction, int changedFlags, int opcode) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (opcode) {
            case 0:
                // Every branch sets bit 0 before updateChangedFlags, so 2 becomes 3. The second
                // invoke argument is cast to Number but its value is ignored.
                SettingsScreenKt2.OptionalActionOne(this.$state, this.$enabled, this.$onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                unit = Unit.INSTANCE;
                break;
            case 1:
                SettingsScreenKt2.OptionalActionFour(this.$state, this.$enabled, this.$onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                unit = Unit.INSTANCE;
                break;
            case 2:
                SettingsScreenKt2.OptionalActionThree(this.$state, this.$enabled, this.$onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                unit = Unit.INSTANCE;
                break;
            default:
                SettingsScreenKt2.OptionalActionTwo(this.$state, this.$enabled, this.$onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
