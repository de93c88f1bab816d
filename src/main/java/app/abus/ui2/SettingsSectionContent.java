/*
 * Replays one of three section composables with a fresh Composer, passing the ColumnScope held in
 * geofenceState, an enabled flag, three handlers and changed flags. Opcode 0 calls
 * showSetupSection, 1 calls showFreeKeyRecordSection, and any other value calls
 * showBackupActions1. All three are in SettingsScreenKt2 and take the same argument order.
 */
package app.abus.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.screens2.SettingsScreenKt2;

import kotlin.Unit;

public final class SettingsSectionContent implements Function2 {
    public final int opcode;
    /**
     * Holds the ColumnScope given as the constructor's first argument. Every branch passes it
     * first to its target.
     */
    public final androidx.compose.foundation.layout.ColumnScope geofenceState;
    public final boolean enabled;
    /**
     * The three handlers keep their order in every branch, so onAction1 is always the first
     * handler the section receives.
     */
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final int changedFlags;

    public SettingsSectionContent(androidx.compose.foundation.layout.ColumnScope scope, boolean enabled, Function0 onAction1, Function0 onAction2, Function0 onAction3, int changedFlags, int opcode) {
        this.opcode = opcode;
        this.geofenceState = scope;
        this.enabled = enabled;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.changedFlags = changedFlags;
    }

    /**
     * Each branch casts the first argument to Composer and the second to Number, ignoring that
     * number. It then sets bit 0 of changedFlags before updateChangedFlags, so 0 becomes 1.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.opcode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                SettingsScreenKt2.showSetupSection(this.geofenceState, this.enabled, this.onAction1, this.onAction2, this.onAction3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                SettingsScreenKt2.showFreeKeyRecordSection(this.geofenceState, this.enabled, this.onAction1, this.onAction2, this.onAction3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                SettingsScreenKt2.showBackupActions1(this.geofenceState, this.enabled, this.onAction1, this.onAction2, this.onAction3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
