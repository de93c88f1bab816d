package app.navigation.destinations;

import app.screen.accessory.AccessoryViewModel;
import app.accessory.ui.AccessoryDetailsKt;
import app.accessory.ui.AccessoryDetailsViewModel;
import androidx.compose.runtime.n_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.j_2;
import animation.AnimatedVisibilityScope;
import app.bridge4.BridgeConfigurationViewModel;
import calibration.RecalibrateViewModel;
import app.camera3.CameraWizardManualViewModel;
import compose.LocalViewModelStoreOwner;
import app.screen.ShareAccessManualConfirmationViewModel;
import app.viewmodel.hilt.DelegatingViewModelFactory;
import app.fingerprint.FingerprintEntryComposables;
import app.fingerprint.FingerprintListUserViewModel;
import app.ui.screens.FirmwareUpdateViewModel;
import functions.Callback4;
import app.access.AcceptAccessViewModel;
import app.access.AcceptInvitationScreenKt;
import app.keyless2.KeylessBannerViewModel;
import lang.Unit;
import lock.CfaStatusViewModel;
import app.calibration.LockSettingsViewModel;
import lockaccess.AccessUserScheduleViewModel;
import app.recalibrate.MountViewModel;
import app.util.tree.NavBackStackEntry;
import app.xlock.RoomTransactions;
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
import ui.ViewModelCreator;
import app.ui3.ViewModelFactoryHelper;
import app.ui3.ObteLioComposables;
import util.HashHelper;
import viewmodel.CreationExtras;
import viewmodel.EmptyCreationExtras;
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

/**
 * Renders one navigation destination per instance. The index chosen at construction picks a branch
 * in invoke, so each static field below is bound to exactly one view model class and one screen
 * function. An instance holds nothing but its final index, so sharing the static instances carries
 * no mutable state between uses.
 */
public final class DestinationRenderer implements Callback4 {
   /**
    * Each constant passes a distinct index. Two fields given the same index would render the same
    * screen, so keep the numbers unique and in step with the case labels in invoke.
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
   /**
    * There is no case 29 in invoke; this destination is served by the default branch.
    */
   public static final DestinationRenderer lanlaVelDestination = new DestinationRenderer(29);
   /**
    * Read only by the switch in invoke. Values 0 to 28 have dedicated cases, and anything else
    * falls through to the default branch.
    */
   public final int index;

   /**
    * The index is not range-checked. A value outside 0 to 28 is accepted and renders the default
    * branch's screen.
    */
   public DestinationRenderer(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object changedObject) {
      // Every branch repeats the same steps and differs only in the view model class and the
      // screen function it calls. When one branch changes, check whether the others need the same
      // change.
      switch(this.index) {
         // Index 0, used by scanDestination: it builds a ScanViewModel and renders it with
         // UpdateAfterDelayContinuation.scanScreen.
         case 0: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            // The string after each value is that value's parameter name and must stay paired with
            // it. Reordering the arguments would mismatch names and values.
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            // Every case makes two a0 calls with the same two constants and then two q(false)
            // calls once the view model exists. Keep both counts and their order identical across
            // cases.
            composer.a0(1890788296);
            // The owner is read from the current composition and can be null. In that case the
            // else branch throws and nothing further runs.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               // The factory is fetched only after the null check, so it is always requested for a
               // non-null owner.
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               // Owners of type j_2 supply their own creation extras through e(). Any other owner
               // gets EmptyCreationExtras, so the view model is created without extras.
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               // The class literal decides which view model type is created for this owner. The
               // cast on the screen call depends on it, so both must name the same class or the
               // cast fails at runtime.
               ViewModel viewModel = ViewModelCreator.createViewModel(ScanViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               // Every case passes 0 as the final argument to its screen function.
               UpdateAfterDelayContinuation.scanScreen((ScanViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               // Reached when no owner is in scope; no factory is fetched, no view model is
               // created, and the screen is not shown.
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 1, used by remoteAccessDestination: it builds an AllowRemoteAccessViewModel and
         // renders RemoteAccessKt.RemoteAccessScreen.
         case 1: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(AllowRemoteAccessViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               RemoteAccessKt.RemoteAccessScreen((AllowRemoteAccessViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 2, used by scannerSetupDestination: it builds a ScannerSelectLedSignalViewModel
         // and renders ScannerLedSignalListKt.ScannerLedSignalList.
         case 2: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(ScannerSelectLedSignalViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               ScannerLedSignalListKt.ScannerLedSignalList((ScannerSelectLedSignalViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 3, used by keypadSetupDestination: it builds a KeypadSetupCodeViewModel and
         // renders KeypadSetupCodeScreenKt.KeypadSetupCodeScreen.
         case 3: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(KeypadSetupCodeViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               KeypadSetupCodeScreenKt.KeypadSetupCodeScreen((KeypadSetupCodeViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 4, used by qrScanDestination: it builds a QrScanViewModel and renders
         // QrScanScreenKt.qrScanScreen.
         case 4: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(QrScanViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               QrScanScreenKt.qrScanScreen((QrScanViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 5, used by accessScheduleDestination: it builds an AccessUserScheduleViewModel
         // and renders AccessScreenContent.AccessScreen.
         case 5: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(AccessUserScheduleViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               AccessScreenContent.AccessScreen((AccessUserScheduleViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 6, used by firmwareUpdateDestination: the FirmwareUpdateViewModel goes to
         // FirmwareDialogs.ConnectionDialogHost rather than a screen named after the field.
         case 6: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(FirmwareUpdateViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               FirmwareDialogs.ConnectionDialogHost((FirmwareUpdateViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 7, used by bridgeConfigurationDestination: a BridgeConfigurationViewModel is
         // rendered by ObteLioComposables.ObteLioScreen.
         case 7: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(BridgeConfigurationViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               ObteLioComposables.ObteLioScreen((BridgeConfigurationViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 8, used by bordoWizardDestination: a BordoUseFingerprintViewModel is rendered by
         // JsonValueReader.BordoWizardActions.
         case 8: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(BordoUseFingerprintViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               JsonValueReader.BordoWizardActions((BordoUseFingerprintViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 9, used by manualConfirmationDestination: a
         // ShareAccessManualConfirmationViewModel is rendered by
         // UpdateStatusContinuation.manualConfirmationScreen.
         case 9: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(ShareAccessManualConfirmationViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               UpdateStatusContinuation.manualConfirmationScreen((ShareAccessManualConfirmationViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 10, used by recalibrateDestination: a RecalibrateViewModel is rendered by
         // DoorLockComposables.DoorLockScreen.
         case 10: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(RecalibrateViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               DoorLockComposables.DoorLockScreen((RecalibrateViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 11, used by cameraWizardDestination: a CameraWizardManualViewModel is rendered by
         // ErrorSection.cameraWizardScreen.
         case 11: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(CameraWizardManualViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               ErrorSection.cameraWizardScreen((CameraWizardManualViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 12, used by pinEntryDestination: a PinEntryViewModel is rendered by
         // ErrorSection.pinEntryScreen, the same holder class as index 11.
         case 12: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(PinEntryViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               ErrorSection.pinEntryScreen((PinEntryViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 13, used by keylessNotificationsDestination: a KeylessBannerViewModel is rendered
         // by RoomTransactions.KeylessNotificationsScreen.
         case 13: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(KeylessBannerViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               RoomTransactions.KeylessNotificationsScreen((KeylessBannerViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 14, used by cfaStatusDestination: a CfaStatusViewModel is rendered by
         // DeviceStatusScreens.CfaStatusScreen.
         case 14: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(CfaStatusViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               DeviceStatusScreens.CfaStatusScreen((CfaStatusViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 15, used by mountDestination: a MountViewModel is rendered by
         // PerformanceScreen.PerformanceContent.
         case 15: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(MountViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               PerformanceScreen.PerformanceContent((MountViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 16, used by tutorialDestination: a TutorialViewModel is rendered by
         // TutorialScreensKt.TutorialScreen.
         case 16: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(TutorialViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               TutorialScreensKt.TutorialScreen((TutorialViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 17, used by addFingerprintUserDestination: an AddFingerprintUserViewModel is
         // rendered by FingerprintUserScreens.AddFingerprintUserScreen.
         case 17: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(AddFingerprintUserViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               FingerprintUserScreens.AddFingerprintUserScreen((AddFingerprintUserViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 18, used by shareAccessDestination: a ShareAccessBridgeViewModel is rendered by
         // ShareAccessScreenKt.ShareAccessScreen.
         case 18: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(ShareAccessBridgeViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               ShareAccessScreenKt.ShareAccessScreen((ShareAccessBridgeViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 19, used by accessoryDestination: an AccessoryViewModel is rendered by
         // FingerprintUiHelpers.accessoryScreen.
         case 19: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(AccessoryViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               FingerprintUiHelpers.accessoryScreen((AccessoryViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 20, used by bridgeDestination: a BridgeViewModel2 is rendered by
         // BridgeScreens.bridgeScreen. This is a different view model class from the one used at
         // index 7.
         case 20: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(BridgeViewModel2.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               BridgeScreens.bridgeScreen((BridgeViewModel2)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 21, used by shareAccessSuccessDestination: a ShareAccessSuccessViewModel is
         // rendered by ProceedScreenKt.ProceedScreen.
         case 21: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(ShareAccessSuccessViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               ProceedScreenKt.ProceedScreen((ShareAccessSuccessViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 22, used by onboardingDestination: an OnboardingViewModel is rendered by
         // OnboardingScreensKt.OnboardingStateContent.
         case 22: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(OnboardingViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               OnboardingScreensKt.OnboardingStateContent((OnboardingViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 23, used by lockSettingsDestination: a LockSettingsViewModel is rendered by
         // LockingSettingsKt.LockingSettingsScreen.
         case 23: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(LockSettingsViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               LockingSettingsKt.LockingSettingsScreen((LockSettingsViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 24, used by fingerprintListDestination: a FingerprintListUserViewModel is
         // rendered by FingerprintEntryComposables.fingerprintEntryScreen.
         case 24: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(FingerprintListUserViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               FingerprintEntryComposables.fingerprintEntryScreen((FingerprintListUserViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 25, used by contactsDestination: a ContactsViewModel is rendered by
         // ContactsUiKt.ContactsScreen.
         case 25: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(ContactsViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               ContactsUiKt.ContactsScreen((ContactsViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 26, used by acceptInvitationDestination: an AcceptAccessViewModel is rendered by
         // AcceptInvitationScreenKt.AcceptInvitationScreen.
         case 26: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(AcceptAccessViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               AcceptInvitationScreenKt.AcceptInvitationScreen((AcceptAccessViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 27, used by resetPinDestination: a PinViewModel is rendered by
         // ResetPinScreenKt.ResetPinScreen. This is a different class from the PinEntryViewModel
         // at index 12.
         case 27: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(PinViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               ResetPinScreenKt.ResetPinScreen((PinViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 28, used by accessoryDetailsDestination, is the highest index with its own case.
         // It builds an AccessoryDetailsViewModel and renders
         // AccessoryDetailsKt.AccessoryDetailsScreen.
         case 28: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               ViewModel viewModel = ViewModelCreator.createViewModel(AccessoryDetailsViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               AccessoryDetailsKt.AccessoryDetailsScreen((AccessoryDetailsViewModel)viewModel, composer, 0);
               return Unit.INSTANCE;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 29 (lanlaVelDestination) lands here, and so does any index without its own case,
         // including negatives and values above 29. A new destination needs its own case above
         // this one, or it will render the key garage settings instead.
         default: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeObject;
            NavBackStackEntry navEntry = (NavBackStackEntry)entryObject;
            n_2 composer = (n_2)composerObject;
            HashHelper.checkParameters((Number)changedObject, scope, "$this$composableDestination", navEntry, "navEntry");
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               composer.a0(1729797275);
               CreationExtras extras;
               if (owner instanceof j_2) {
                  extras = ((j_2)owner).e();
               } else {
                  extras = EmptyCreationExtras.INSTANCE;
               }

               // The default branch always creates LanlaVelSetupCodeViewModel2, whatever the
               // index, so any unmatched index ends up in LanlaVelScreens.LanlaVelSettings.
               ViewModel viewModel = ViewModelCreator.createViewModel(LanlaVelSetupCodeViewModel2.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               LanlaVelScreens.LanlaVelSettings((LanlaVelSetupCodeViewModel2)viewModel, composer, 0);
               return Unit.INSTANCE;
            }
            // Unlike the other cases, the throw comes after the if rather than inside an else. The
            // result is the same because the success path has already returned.
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }
      }
   }
}
