/*
 * Replays SettingsScreenKt2.showMonitoringSection with a fresh Composer, passing back the
 * ColumnScope, a checked flag, an enabled flag, seven handlers and the changed flags in
 * constructor order.
 */
package app.abus.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.screens2.SettingsScreenKt2;

import kotlin.Unit;

public final class ToggleSectionContent implements Function2 {
    public final androidx.compose.foundation.layout.ColumnScope state;
    /**
     * checked and enabled are both booleans and sit next to each other in the call. Swapping them
     * at construction still compiles but passes each value in the other's place.
     */
    public final boolean checked;
    public final boolean enabled;
    /**
     * onAction1 to onAction7 are all Function0 and are passed in number order.
     */
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final Function0 onAction5;
    public final Function0 onAction6;
    public final Function0 onAction7;
    public final int changedFlags;

    public ToggleSectionContent(androidx.compose.foundation.layout.ColumnScope scope, boolean checked, boolean enabled, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, Function0 onAction5, Function0 onAction6, Function0 onAction7, int changedFlags) {
        this.state = scope;
        this.checked = checked;
        this.enabled = enabled;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.onAction6 = onAction6;
        this.onAction7 = onAction7;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument is cast to Number and ignored. Bit 0 is ORed into changedFlags before
     * updateChangedFlags, so 8 becomes 9.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        SettingsScreenKt2.showMonitoringSection(this.state, this.checked, this.enabled, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.onAction6, this.onAction7, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
