/*
 * Renders one screen per navigation destination from thirty shared DestinationRenderer instances,
 * each usable as an untyped four-argument callback. Each instance carries a fixed index, and
 * invoke switches on it. Every branch follows the same order: cast the arguments to an animation
 * scope, a back-stack entry and a Composer; hand them to HashHelper.checkParameters; obtain a view
 * model of one fixed class through ViewModelCalls.INSTANCE.hiltViewModel; then call the matching
 * screen function with that view model and the composer. The index is the only state an instance
 * holds, so one instance can serve every call for its destination.
 */
package app.navigation.destinations;

import app.screen.accessory.AccessoryViewModel;
import app.accessory.ui.AccessoryDetailsKt;
import app.accessory.ui.AccessoryDetailsViewModel;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.compose.animation.AnimatedVisibilityScope;
import app.bridge4.BridgeConfigurationViewModel;
import app.lock.ui4.RecalibrateViewModel;
import app.camera3.CameraWizardManualViewModel;
import app.screen.ShareAccessManualConfirmationViewModel;
import app.fingerprint.FingerprintEntryComposables;
import app.fingerprint.FingerprintListUserViewModel;
import app.ui.screens.FirmwareUpdateViewModel;
import kotlin.jvm.functions.Function4;
import app.access.AcceptAccessViewModel;
import app.access.AcceptInvitationScreenKt;
import app.keyless2.KeylessBannerViewModel;
import kotlin.Unit;
import app.calibration.LockSettingsViewModel;
import lockaccess.AccessUserScheduleViewModel;
import app.recalibrate.MountViewModel;
import androidx.navigation.NavBackStackEntry;
import app.xlock.RoomTransactionsKt;
import app.onboarding.OnboardingViewModel;
import app.abuse.ui.PinEntryViewModel;
import app.abuse.ui.PinViewModel;
import qrscan.QrScanScreenKt;
import app.qrscan.QrScanViewModel;
import app.bridge.wizard.AllowRemoteAccessViewModel;
import app.bridge.wizard.RemoteAccessKt;
import app.pairing.ScanViewModel;
import app.ui.screens2.AccessScreenContent;
import app.ui.screens2.ErrorSection;
import app.ui.screens2.JsonValueReader;
import app.ui.screens2.ProceedScreenKt;
import app.ui.screens2.ResetPinScreenKt;
import app.ui.screens2.ShareAccessScreenKt;
import screens.UpdateAfterDelayContinuation;
import screens.UpdateStatusContinuation;
import app.share.access.ShareAccessSuccessViewModel;
import app.tutorial.TutorialViewModel;
import ui.BridgeScreens;
import app.ui3.DeviceStatusScreens;
import app.ui3.DoorLockComposables;
import app.ui3.FingerprintUiHelpers;
import app.ui3.FingerprintUserScreens;
import app.ui3.FirmwareDialogs;
import app.ui3.LanlaVelScreens;
import app.ui3.LockingSettingsKt;
import app.ui3.OnboardingScreensKt;
import app.ui3.PerformanceScreen;
import app.ui3.TutorialScreensKt;
import app.ui3.ObteLioComposables;
import util.HashHelper;
import app.obtelio.BridgeViewModel2;

import com.bravenex.ralsarix.screen.access.contacts.ContactsUiKt;
import com.bravenex.ralsarix.screen.access.contacts.ContactsViewModel;
import com.bravenex.ralsarix.screen.access.share.ShareAccessBridgeViewModel;
import com.bravenex.ralsarix.screen.settings.device.accessory.keypad.KeypadSetupCodeScreenKt;
import com.bravenex.ralsarix.screen.settings.device.accessory.keypad.KeypadSetupCodeViewModel;
import com.bravenex.ralsarix.screen.settings.device.accessory.scanner.ScannerLedSignalListKt;
import com.bravenex.ralsarix.screen.settings.device.accessory.scanner.ScannerSelectLedSignalViewModel;
import com.bravenex.ralsarix.screen.settings.device.accessory.user.AddFingerprintUserViewModel;
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel2;
import com.bravenex.ralsarix.screen.wizard.bordo.BordoUseFingerprintViewModel;
import app.ui3.ViewModelCalls;

/**
 * Implements Function4 with Object in every slot, so callers see an untyped callback. The real
 * types are recovered by casts inside invoke, and a wrong argument type shows up only as a
 * ClassCastException when the callback runs.
 */
public final class DestinationRenderer implements Function4<Object, Object, Object, Object, Object> {
   /**
    * Each constant fixes an index that selects one case in invoke. Indices run from 0 here to 29
    * for lanlaVelDestination, one per field with no gaps or repeats. Adding a destination means
    * picking the next free number and writing a matching case.
    */
   public static final DestinationRenderer scanDestination = new DestinationRenderer(0);
   public static final DestinationRenderer remoteAccessDestination = new DestinationRenderer(1);
   public static final DestinationRenderer scannerSetupDestination = new DestinationRenderer(2);
   public static final DestinationRenderer keypadSetupDestination = new DestinationRenderer(3);
   public static final DestinationRenderer qrScanDestination = new DestinationRenderer(4);
   public static final DestinationRenderer accessScheduleDestination = new DestinationRenderer(5);
   public static final DestinationRenderer firmwareUpdateDestination = new DestinationRenderer(6);
   public static final DestinationRenderer bridgeConfigurationDestination = new DestinationRenderer(7);
   public static final DestinationRenderer bordoWizardDestination = new DestinationRenderer(8);
   public static final DestinationRenderer manualConfirmationDestination = new DestinationRenderer(9);
   public static final DestinationRenderer recalibrateDestination = new DestinationRenderer(10);
   public static final DestinationRenderer cameraWizardDestination = new DestinationRenderer(11);
   public static final DestinationRenderer pinEntryDestination = new DestinationRenderer(12);
   public static final DestinationRenderer keylessNotificationsDestination = new DestinationRenderer(13);
   public static final DestinationRenderer cfaStatusDestination = new DestinationRenderer(14);
   public static final DestinationRenderer mountDestination = new DestinationRenderer(15);
   public static final DestinationRenderer tutorialDestination = new DestinationRenderer(16);
   public static final DestinationRenderer addFingerprintUserDestination = new DestinationRenderer(17);
   public static final DestinationRenderer shareAccessDestination = new DestinationRenderer(18);
   public static final DestinationRenderer accessoryDestination = new DestinationRenderer(19);
   public static final DestinationRenderer bridgeDestination = new DestinationRenderer(20);
   public static final DestinationRenderer shareAccessSuccessDestination = new DestinationRenderer(21);
   public static final DestinationRenderer onboardingDestination = new DestinationRenderer(22);
   public static final DestinationRenderer lockSettingsDestination = new DestinationRenderer(23);
   public static final DestinationRenderer fingerprintListDestination = new DestinationRenderer(24);
   public static final DestinationRenderer contactsDestination = new DestinationRenderer(25);
   public static final DestinationRenderer acceptInvitationDestination = new DestinationRenderer(26);
   public static final DestinationRenderer resetPinDestination = new DestinationRenderer(27);
   public static final DestinationRenderer accessoryDetailsDestination = new DestinationRenderer(28);
   public static final DestinationRenderer lanlaVelDestination = new DestinationRenderer(29);
   /**
    * Set once in the constructor and read only by the switch in invoke; being final, it means an
    * instance can never change which screen it renders.
    */
   public final int index;

   /**
    * Accepts any int without a range check, so a wrong index on a new constant is not caught at
    * construction; only the switch in invoke decides what it means.
    */
   public DestinationRenderer(int index) {
      this.index = index;
   }

   /**
    * Argument order is scope, back-stack entry, Composer, then the changed value. Every branch
    * returns Unit.INSTANCE, so the Object result carries no information.
    */
   @Override
   public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object changedObject) {
      // Each case opens its own block so the locals scope, navEntry, composer and viewModel can be
      // redeclared with the same names in every branch without clashing.
      switch(this.index) {
         case 0: {
            // A null scope passes this cast, since casting null never fails in Java; only a
            // non-null object of another type throws here.
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            // The changed value is cast to Number first, so a non-Number object fails with
            // ClassCastException before the call. Scope and entry go in paired with their name
            // strings. After this line neither is used again in the branch, so the screen receives
            // no back-stack entry data from this method.
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            // The raw composer argument is cast again rather than reusing composer; both refer to
            // the same object. The class literal decides which view model comes back. The cast on
            // the next line relies on hiltViewModel returning an instance of exactly that class.
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(ScanViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               // The final 0 is passed as the screen's changed flags, so the screen is told
               // nothing about which of its inputs are unchanged since the last composition.
               UpdateAfterDelayContinuation.scanScreen((ScanViewModel)viewModel, composer, 0);
               // Unit.INSTANCE is the Kotlin unit value; returning it satisfies Function4's Object
               // return type for a callback that produces nothing.
               return Unit.INSTANCE;
         }
         // Index 1, used by remoteAccessDestination, runs the same cast, check, view model and
         // screen sequence as case 0, with AllowRemoteAccessViewModel feeding
         // RemoteAccessKt.RemoteAccessScreen. Nothing factors that sequence out, so a change to it
         // has to be repeated in every case.
         case 1: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(AllowRemoteAccessViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               RemoteAccessKt.RemoteAccessScreen((AllowRemoteAccessViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 2, used by scannerSetupDestination. The view model class requested and the class
         // cast to must stay identical, here ScannerSelectLedSignalViewModel in both places, or
         // the cast after hiltViewModel throws.
         case 2: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(ScannerSelectLedSignalViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               ScannerLedSignalListKt.ScannerLedSignalList((ScannerSelectLedSignalViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 3, used by keypadSetupDestination, pairs KeypadSetupCodeViewModel with
         // KeypadSetupCodeScreenKt.KeypadSetupCodeScreen.
         case 3: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(KeypadSetupCodeViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               KeypadSetupCodeScreenKt.KeypadSetupCodeScreen((KeypadSetupCodeViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 4, used by qrScanDestination. QrScanViewModel comes from app.qrscan while the
         // screen function comes from the qrscan package, so the two imports differ even though
         // the names match.
         case 4: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(QrScanViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               QrScanScreenKt.qrScanScreen((QrScanViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 5, used by accessScheduleDestination. AccessUserScheduleViewModel is rendered by
         // AccessScreenContent.AccessScreen, whose name does not mention the schedule; the view
         // model class is what ties that screen to this field.
         case 5: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(AccessUserScheduleViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               AccessScreenContent.AccessScreen((AccessUserScheduleViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 6, used by firmwareUpdateDestination. FirmwareUpdateViewModel goes to
         // FirmwareDialogs.ConnectionDialogHost, so this destination's top-level content is that
         // host function rather than a function named after the update.
         case 6: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(FirmwareUpdateViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               FirmwareDialogs.ConnectionDialogHost((FirmwareUpdateViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 7, used by bridgeConfigurationDestination: a BridgeConfigurationViewModel is
         // rendered by ObteLioComposables.ObteLioScreen.
         case 7: {
            // The view model class requested and the one cast to are both
            // BridgeConfigurationViewModel from app.bridge4, a different class from the
            // BridgeViewModel2 that case 20 uses.
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(BridgeConfigurationViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               ObteLioComposables.ObteLioScreen2((BridgeConfigurationViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 8, used by bordoWizardDestination. BordoUseFingerprintViewModel is passed to
         // JsonValueReader.BordoWizardActions. The screen lives in a class whose name does not
         // match the destination, so search by the view model class when tracing it.
         case 8: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(BordoUseFingerprintViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               JsonValueReader.BordoWizardActions((BordoUseFingerprintViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 9, used by manualConfirmationDestination, feeds
         // ShareAccessManualConfirmationViewModel to
         // UpdateStatusContinuation.manualConfirmationScreen.
         case 9: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(ShareAccessManualConfirmationViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               UpdateStatusContinuation.manualConfirmationScreen((ShareAccessManualConfirmationViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 10, used by recalibrateDestination. The RecalibrateViewModel here is the imported
         // one from app.lock.ui4, a different class from the one case 14 uses.
         case 10: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(RecalibrateViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               DoorLockComposables.DoorLockScreen((RecalibrateViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 11, used by cameraWizardDestination. ErrorSection hosts this screen and also the
         // pin entry screen of case 12, so edits to that class touch both destinations.
         case 11: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(CameraWizardManualViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               ErrorSection.cameraWizardScreen((CameraWizardManualViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 12, used by pinEntryDestination. PinEntryViewModel and the PinViewModel of case
         // 27 share the app.abuse.ui package but are separate classes, each requested by its own
         // case.
         case 12: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(PinEntryViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               ErrorSection.pinEntryScreen((PinEntryViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 13, used by keylessNotificationsDestination, renders KeylessBannerViewModel
         // through RoomTransactionsKt.KeylessNotificationsScreen.
         case 13: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(KeylessBannerViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               RoomTransactionsKt.KeylessNotificationsScreen((KeylessBannerViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 14, used by cfaStatusDestination, shows a RecalibrateViewModel through
         // DeviceStatusScreens.CfaStatusScreen.
         case 14: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            // Written fully qualified because the simple name RecalibrateViewModel is already
            // bound by the import from app.lock.ui4. Dropping the package on both this line and
            // the next would still compile, but would request the case 10 class instead.
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(app.calibration.RecalibrateViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               DeviceStatusScreens.CfaStatusScreen((app.calibration.RecalibrateViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 15, used by mountDestination. MountViewModel is shown by
         // PerformanceScreen.PerformanceContent.
         case 15: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(MountViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               PerformanceScreen.PerformanceContent((MountViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 16, used by tutorialDestination, pairs TutorialViewModel with
         // TutorialScreensKt.TutorialScreen.
         case 16: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(TutorialViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               TutorialScreensKt.TutorialScreen((TutorialViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 17, used by addFingerprintUserDestination, pairs AddFingerprintUserViewModel with
         // FingerprintUserScreens.AddFingerprintUserScreen.
         case 17: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(AddFingerprintUserViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               FingerprintUserScreens.AddFingerprintUserScreen((AddFingerprintUserViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 18, used by shareAccessDestination. ShareAccessBridgeViewModel goes to
         // ShareAccessScreenKt.ShareAccessScreen.
         case 18: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(ShareAccessBridgeViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               ShareAccessScreenKt.ShareAccessScreen((ShareAccessBridgeViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 19, used by accessoryDestination. AccessoryViewModel is rendered by
         // FingerprintUiHelpers.FingerprintSettingsContent.
         case 19: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(AccessoryViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               FingerprintUiHelpers.FingerprintSettingsContent((AccessoryViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 20, used by bridgeDestination. Worked trace: bridgeDestination was built with 20,
         // so invoke lands here, asks hiltViewModel for BridgeViewModel2, passes it to
         // BridgeScreens.bridgeScreen and returns Unit.INSTANCE.
         case 20: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(BridgeViewModel2.class, (androidx.compose.runtime.Composer) composerObject);
               BridgeScreens.bridgeScreen((BridgeViewModel2)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 21, used by shareAccessSuccessDestination. ShareAccessSuccessViewModel goes to
         // ProceedScreenKt.ProceedScreen.
         case 21: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(ShareAccessSuccessViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               ProceedScreenKt.ProceedScreen((ShareAccessSuccessViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 22, used by onboardingDestination, feeds OnboardingViewModel to
         // OnboardingScreensKt.OnboardingStateContent.
         case 22: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(OnboardingViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               OnboardingScreensKt.OnboardingStateContent((OnboardingViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 23, used by lockSettingsDestination. LockSettingsViewModel comes from
         // app.calibration, the same package as the RecalibrateViewModel of case 14, and is shown
         // by LockingSettingsKt.LockingSettingsScreen.
         case 23: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(LockSettingsViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               LockingSettingsKt.LockingSettingsScreen((LockSettingsViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 24, used by fingerprintListDestination. FingerprintListUserViewModel is rendered
         // by FingerprintEntryComposables.fingerprintEntryScreen.
         case 24: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(FingerprintListUserViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               FingerprintEntryComposables.fingerprintEntryScreen((FingerprintListUserViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 25, used by contactsDestination, pairs ContactsViewModel with
         // ContactsUiKt.ContactsScreen.
         case 25: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(ContactsViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               ContactsUiKt.ContactsScreen((ContactsViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 26, used by acceptInvitationDestination. AcceptAccessViewModel is passed to
         // AcceptInvitationScreenKt.AcceptInvitationScreen.
         case 26: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(AcceptAccessViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               AcceptInvitationScreenKt.AcceptInvitationScreen((AcceptAccessViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 27, used by resetPinDestination. PinViewModel, not the PinEntryViewModel of case
         // 12, goes to ResetPinScreenKt.ResetPinScreen.
         case 27: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(PinViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               ResetPinScreenKt.ResetPinScreen((PinViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 28, used by accessoryDetailsDestination, is the highest index with its own case.
         // AccessoryDetailsViewModel is shown by AccessoryDetailsKt.AccessoryDetailsScreen.
         case 28: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(AccessoryDetailsViewModel.class, (androidx.compose.runtime.Composer) composerObject);
               AccessoryDetailsKt.AccessoryDetailsScreen((AccessoryDetailsViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
         // Index 29 (lanlaVelDestination) lands here, and so does any index without its own case,
         // including negatives and values above 29. A new destination needs its own case above
         // this one, or it will render the key garage settings instead.
         default: {
            // Renders LanlaVelSetupCodeViewModel2 through LanlaVelScreens.LanlaVelSettings with
            // the same steps as the numbered cases. Because this branch is the default, an
            // instance built with 30 would render exactly this screen and raise no error.
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            Composer composer = (Composer)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            ViewModel viewModel = ViewModelCalls.INSTANCE.hiltViewModel(LanlaVelSetupCodeViewModel2.class, (androidx.compose.runtime.Composer) composerObject);
               LanlaVelScreens.LanlaVelSettings((LanlaVelSetupCodeViewModel2)viewModel, composer, 0);
               return Unit.INSTANCE;
         }
      }
   }
}
