/*
 * Replays one of two settings-section composables with a fresh Composer, using the scope, enabled
 * flag, four handlers and changed flags captured at construction. The opcode picks the target: 0
 * calls SettingsScreenKt2.showFirmwareSection, and any other value calls
 * SettingsScreenKt2.BackupSectionContent, with the same arguments in the same order.
 */
package app.abus.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.screens2.SettingsScreenKt2;

import kotlin.Unit;

public final class ButtonContent implements Function2 {
    public final int opcode;
    public final androidx.compose.foundation.layout.ColumnScope $state;
    public final boolean enabled;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final int changedFlags;

    public ButtonContent(androidx.compose.foundation.layout.ColumnScope scope, boolean enabled, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, int changedFlags, int opcode) {
        this.opcode = opcode;
        this.$state = scope;
        this.enabled = enabled;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.changedFlags = changedFlags;
    }

    /**
     * The first argument must be a Composer and the second a Number. The second is only cast and
     * its value is ignored, but a non-Number still throws ClassCastException. Bit 0 is ORed into
     * changedFlags before updateChangedFlags, so 6 becomes 7.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.opcode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                SettingsScreenKt2.showFirmwareSection(this.$state, this.enabled, this.onAction1, this.onAction2, this.onAction3, this.onAction4, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                SettingsScreenKt2.BackupSectionContent(this.$state, this.enabled, this.onAction1, this.onAction2, this.onAction3, this.onAction4, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
