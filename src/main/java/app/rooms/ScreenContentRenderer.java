/*
 * A two-argument Compose callback that re-runs one of several composables when its restart scope
 * is invoked. A constructor stores a case id, the caller's changed flags and two argument objects.
 * invoke takes the Composer and an Integer, switches on the id, casts the two objects to that
 * composable's parameter types and calls it with freshly computed flags.
 * LockScreens.LockDetailsContent registers case 0 after ending its restart group.
 */
package app.rooms;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.bridge.BridgeRebootComposables;

import app.calibration.LockState2;

import app.fingerprint.FingerprintEntryComposables;
import app.fingerprint.FingerprintListState;

import app.keypad.KeypadState;
import app.keypad.screen.KeypadComposables;

import app.screen.accessory.AccessoryState;

import app.ui3.DeviceStatusScreens;
import app.ui3.FingerprintUiHelpers;
import app.ui3.LockSettingsComponents;
import app.ui3.OnboardingScreensKt;

import app.ui.screens2.DialogWrapperKt;

import app.lock.ui3.AvatarKt;
import app.lock.ui3.AvatarSize;

import app.recalibrate.SoundState;

import app.lanlavel.setup.LanlaVelScreenKt;

import com.bravenex.ralsarix.core.dto.lock.LockDto;
import com.bravenex.ralsarix.screen.bridge.details.BridgeRebootViewModel;
import com.bravenex.ralsarix.screen.tutorial.TutorialScreensKt;
import com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentRenderer implements Function2 {
    /**
     * Chooses the target composable; ids 10, 11, 14 and any other value with no case of their own
     * go to the default branch.
     */
    public final int caseId;
    /**
     * Holds the flags the original call received. Every listed case ORs in bit 0 before passing
     * them on; the default branch passes this value as an ordinary int argument instead.
     */
    public final int changed;
    /**
     * Both slots are typed Object, so the stored values must match the case's expected types or
     * the cast in invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * In this general form the int before the case id is the flag word, and the objects are stored
     * in the order given.
     */
    public ScreenContentRenderer(int changed, int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes the id at 14, which invoke sends to the default branch, and stores the text as first
     * and the modifier as second.
     */
    public ScreenContentRenderer(int i, int i2, Modifier modifier, String str) {
        this.caseId = 14;
        this.first = str;
        this.changed = i;
        this.second = modifier;
    }

    /**
     * Swaps the order on storage: the Function2 becomes first and the Function0 second, which fits
     * the (Function0, Function2) calls in cases 3 and 9.
     */
    public ScreenContentRenderer(Function0 function0, Function2 function2, int changed, int caseId) {
        this.caseId = caseId;
        this.second = function0;
        this.first = function2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Integer is only null-checked below; its value is not otherwise used here.
        Integer integer = (Integer) obj2;
        switch (this.caseId) {
            case 0: {
                // getClass() throws NullPointerException on a null Integer, so a null second
                // argument fails before any composable runs.
                integer.getClass();
                // With changed 0 this passes 1 into updateChangedFlags, and its result, not the
                // raw word, becomes the call's flags.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LockScreens.LockDetailsContent((LockDto) this.first, (Function0) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                // Unboxing with intValue() gives the same null check as getClass() in the other
                // cases.
                integer.intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AvatarKt.drawAlarmAvatar((AvatarSize) this.first, (Modifier) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                integer.getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FingerprintEntryComposables.fingerprintEntryContent((String) this.first, (FingerprintListState) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                integer.getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OnboardingScreensKt.RetryButtonRow((Function0) this.second, (Function2) this.first, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                integer.getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                KeypadComposables.KeypadContent((KeypadState) this.first, (Function1) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                integer.getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FingerprintUiHelpers.SecurityLevelOptions((AccessoryState) this.first, (Function1) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                integer.getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DeviceStatusScreens.CfaStatusCard((LockState2) this.first, (Function0) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                integer.getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LockSettingsComponents.SoundVolumeContent((SoundState) this.first, (Function1) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                integer.getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LanlaVelScreenKt.LanlaVelCard((String) this.first, (String) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                integer.getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DialogWrapperKt.ModalDialog((Function0) this.second, (Function2) this.first, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                integer.getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BridgeRebootComposables.BridgeRebootContent((BridgeRebootViewModel.State) this.first, (Function0) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                integer.getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TutorialScreensKt.TutorialPager((List) this.first, (Function0) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                integer.getClass();
                // Builds the flags from 1 alone, and passes the stored int as
                // FingerprintStatusText's first argument, with the text from first and the
                // modifier from second.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AddFingerprintScreenKt.FingerprintStatusText(this.changed, flags, (Modifier) this.second, composer, (String) this.first);
                return Unit.INSTANCE;
            }
        }
    }
}
