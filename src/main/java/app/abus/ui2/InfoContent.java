/*
 * Replays one of two composables with a fresh Composer, using two Function0 handlers, an enabled
 * flag and changed flags. The constructor overload sets the target. The (Function0, Function0,
 * boolean, int) form sets opcode 0 for SettingsScreenKt2.showInfoDialog, and the (boolean,
 * Function0, Function0, int) form sets opcode 1 for WizardScreens.BluetoothAnimatedContent.
 */
package app.abus.ui2;

import app.ui.screens2.SettingsScreenKt2;

import app.ui3.WizardScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class InfoContent implements Function2 {
    public final int opcode;
    public final Function0 $title;
    public final Function0 subtitle;
    public final boolean $enabled;
    public final int changedFlags;

    public InfoContent(Function0 title, Function0 subtitle, boolean enabled, int changedFlags) {
        this.opcode = 0;
        this.$title = title;
        this.subtitle = subtitle;
        this.$enabled = enabled;
        this.changedFlags = changedFlags;
    }

    /**
     * Both overloads store the first Function0 in $title and the second in subtitle, so the
     * handler order is the same for both targets and only the boolean's position differs.
     */
    public InfoContent(boolean enabled, Function0 title, Function0 subtitle, int changedFlags) {
        this.opcode = 1;
        this.$enabled = enabled;
        this.$title = title;
        this.subtitle = subtitle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int opcode = this.opcode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (opcode) {
            case 0: {
                // Bit 0 is set before updateChangedFlags, so 4 becomes 5. The default branch does
                // the same.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 subtitle = this.subtitle;
                boolean enabled = this.$enabled;
                // Both targets take their arguments first, then the composer and the flags.
                SettingsScreenKt2.showInfoDialog(this.$title, subtitle, enabled, composer, flags);
                return Unit.INSTANCE;
            }
            default:
                // Any opcode other than 0 goes to BluetoothAnimatedContent, the enabled flag first.
                WizardScreens.BluetoothAnimatedContent(this.$enabled, this.$title, this.subtitle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
