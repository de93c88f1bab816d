/*
 * Packs one captured object and an integer selector into a single two-argument function, so that
 * many different screens can be rendered through one callback type. invoke switches on classId,
 * casts target to the type that branch expects, and calls one composable with it. Each such call
 * receives the Composer passed as the first argument and a changed-flags value built by Compose's
 * updateChangedFlags. Every branch except 26 takes a Composer and a boxed Integer and returns
 * Unit; branch 26 instead takes two Floats and hands the first to an OverscrollController's
 * offset. The classId chosen at construction must match the runtime type of target, or the cast in
 * its branch throws ClassCastException.
 */
package app.recalibrate;

import app.ui3.PerformanceScreen;
import app.ui3.LockSettingsComponents;
import app.ui3.LanlaVelScreens;
import app.ui3.AlarmSettingsComposables;

import app.ui.screens2.ProceedScreenKt;
import app.ui.screens2.SettingsScreenKt;
import app.ui.screens2.InvitationScreensKt;
import app.ui.screens2.AccessScreenContent;
import app.ui.screens2.HandsfreeScreenKt;
import app.ui.screens2.PushNotificationsScreen;
import app.ui.screens2.DestinationCallFormsKt;
import app.ui.screens2.ShareAccessScreenKt;
import app.ui.screens2.CodeEntryComposables;
import app.ui.screens2.ContactFormScreen;
import app.ui.screens2.InviteScreenKt;
import screens.UpdateStatusContinuation;

import app.ui4.TitledItem;
import app.ui4.TopAppBarKt;
import app.calibration2.CylinderSettingsViewModel;
import app.access.AcceptAccessViewModel;
import app.access.AcceptInvitationScreenKt;
import app.access.AccessActivateViewModel;
import app.access.DeviceSetupScreenKt;
import app.access.EnterAccessCodeViewModel;
import app.lanlavel.setup.LanlaVelUiKt;
import app.lanlavel.setup.LanlaVelScreenKt;
import app.push.events.DeviceNotificationSettingsViewModel;
import app.overscroll.OverscrollController;
import app.share.access.ShareAccessEmailViewModel;
import app.share.access.ShareAccessSuccessViewModel;
import app.screen.AccessoryShareViewModel;
import app.screen.ShareAccessManualCodeViewModel;
import app.screen.ShareAccessManualConfirmationViewModel;
import app.screen.ProceedScreenCallFormsKt;
import app.screen.ShareAccessManualViewModel;
import app.screen.ShareAccessViewModel;
import app.lock.smartx.SmartXViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import lockaccess.AccessUserScheduleViewModel;
import lockaccess.InvitedUserViewModel;
import lockaccess.SharingScreensKt;
import kotlin.jvm.functions.Function2;

import com.bravenex.ralsarix.navigation.Screen;
import com.bravenex.ralsarix.screen.access.contacts.ContactsUiKt;
import com.bravenex.ralsarix.screen.access.contacts.ContactsViewModel;
import com.bravenex.ralsarix.screen.access.share.ScheduleShareAccessViewModel;
import com.bravenex.ralsarix.screen.access.share.ShareAccessBridgeViewModel;
import com.bravenex.ralsarix.screen.access.share.ShareAccessComposables;
import com.bravenex.ralsarix.screen.access.share.ShareAccessViewModel2;
import com.bravenex.ralsarix.screen.access.share.ShareAccessViewModel2;
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelCodesViewModel;
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeKt;
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel;
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel2;

/**
 * Holds no mutable state: both fields are final and set once. One instance can therefore be
 * invoked repeatedly and always takes the same branch with the same target.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Branch selector read by invoke. Values 0 to 28 pick an explicit case; any other value,
     * including negatives, falls to the default push-notifications branch.
     */
    public final int classId;
    /**
     * The single captured argument, typed Object and cast only inside invoke. A target of the
     * wrong type therefore fails on the first invocation, not at construction.
     */
    public final Object target;

    /**
     * The middle int is never read; classId comes from the third argument. For example, new
     * ComposeContentLambda(contactsViewModel, 0, 9) stores classId 9, and invoke later renders
     * ContactsUiKt.ContactsScreen with that view model.
     */
    public ComposeContentLambda(Object obj, int ignored, int classId) {
        this.classId = classId;
        this.target = obj;
    }

    /**
     * Fixes classId at 26, the only branch that expects an OverscrollController and Float
     * arguments, so callers wiring an overscroll offset need not pass the number themselves.
     */
    public ComposeContentLambda(OverscrollController overscroll) {
        this.classId = 26;
        this.target = overscroll;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case only reads classId and target and never writes them, so repeated calls do not
        // affect one another.
        switch (this.classId) {
            case 0:
                // The Composer comes in as the first argument. The Integer second argument is
                // unboxed and discarded, so a non-Integer value throws ClassCastException and null
                // throws NullPointerException before anything renders. Every Composer branch below
                // repeats this pattern.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // updateChangedFlags(1) is computed fresh on every call instead of forwarding the
                // incoming Integer, so the composable gets the same flags value each time it is
                // invoked through this object.
                PerformanceScreen.PerformanceContent((MountViewModel) this.target, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch alone passes 7 to updateChangedFlags; every other Composer branch
                // passes 1.
                PerformanceScreen.PerformanceStatus((KeylessSettings) this.target, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                StatusComposables.showStatusScreen((RecalibrateViewModel) this.target, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                LockSettingsComponents.SoundVolumeSelector((ToneViewModel) this.target, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch's target is a Screen.LanlaVelViewCode route object, not a view
                // model like the neighbouring branches.
                LanlaVelScreenKt.LanlaVelScreen((Screen.LanlaVelViewCode) this.target, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                LanlaVelUiKt.LanlaVelCodesScreen((LanlaVelCodesViewModel) this.target, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // target must be the LanlaVelSetupCodeViewModel2 type here; the plain
                // LanlaVelSetupCodeViewModel belongs to case 7, which renders a different
                // composable.
                LanlaVelScreens.LanlaVelSettings((LanlaVelSetupCodeViewModel2) this.target, composer7, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                LanlaVelSetupCodeKt.LanlaVelSetupCode((LanlaVelSetupCodeViewModel) this.target, composer8, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                AlarmSettingsComposables.VolumeSettingsSection((SmartXViewModel) this.target, composer9, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContactsUiKt.ContactsScreen((ContactsViewModel) this.target, composer10, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                InviteScreenKt.InviteScreen((ShareAccessEmailViewModel) this.target, composer11, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                // ProceedScreenKt.ProceedScreen is a different function from
                // ProceedScreenCallFormsKt.ProceedScreen in case 22, and each expects its own view
                // model type.
                ProceedScreenKt.ProceedScreen((ShareAccessSuccessViewModel) this.target, composer12, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The target here is a TitledItem handed to the animated title, not a screen view
                // model.
                TopAppBarKt.AnimatedTitle((TitledItem) this.target, composer13, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                AcceptInvitationScreenKt.AcceptInvitationScreen((AcceptAccessViewModel) this.target, composer14, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeviceSetupScreenKt.DeviceSetupScreen((AccessActivateViewModel) this.target, composer15, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                InvitationScreensKt.InvitationEntryScreen((EnterAccessCodeViewModel) this.target, composer16, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                HandsfreeScreenKt.Handsfree((CylinderSettingsViewModel) this.target, composer17, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                DestinationCallFormsKt.FingerprintEntry((AccessoryShareViewModel) this.target, composer18, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                // ShareAccessScreenKt.ShareAccessScreen with a ShareAccessBridgeViewModel is
                // separate from ShareAccessComposables.ShareAccessScreen used by cases 23 and 25.
                ShareAccessScreenKt.ShareAccessScreen((ShareAccessBridgeViewModel) this.target, composer19, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                CodeEntryComposables.CodeEntryScreen((ShareAccessManualCodeViewModel) this.target, composer20, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                UpdateStatusContinuation.manualConfirmationScreen((ShareAccessManualConfirmationViewModel) this.target, composer21, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContactFormScreen.ContactFormContent((ShareAccessViewModel) this.target, composer22, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProceedScreenCallFormsKt.ProceedScreen((ShareAccessManualViewModel) this.target, composer23, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 23 and 25 cast to the same ShareAccessViewModel2 and call the same
                // composable, so either id renders the same screen for the same target.
                ShareAccessComposables.ShareAccessScreen((ShareAccessViewModel2) this.target, composer24, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsScreenKt.ShareTimeBlocksScreen((ScheduleShareAccessViewModel) this.target, composer25, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                ShareAccessComposables.ShareAccessScreen((ShareAccessViewModel2) this.target, composer26, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                // Unlike every other branch, both arguments are Floats. Only the first is passed
                // on; the second is unboxed and dropped, so null throws NullPointerException.
                Float value = (Float) obj;
                ((Float) obj2).floatValue();
                ((OverscrollController) this.target).offset.update(value.floatValue());
                return Unit.INSTANCE;
            case 27:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                AccessScreenContent.AccessScreen((AccessUserScheduleViewModel) this.target, composer27, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                SharingScreensKt.SharingContent((InvitedUserViewModel) this.target, composer28, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Reached for any classId outside 0 to 28, for example 29 or -1. An out-of-range id is
            // not rejected; it is treated as this branch, and target must then be a
            // DeviceNotificationSettingsViewModel.
            default:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).intValue();
                PushNotificationsScreen.Content((DeviceNotificationSettingsViewModel) this.target, composer29, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
