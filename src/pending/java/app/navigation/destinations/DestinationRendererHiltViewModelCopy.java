// Library copy (stays out of the build): hilt-navigation-compose HiltViewModelKt.hiltViewModel() with lifecycle-viewmodel-compose ViewModelKt.viewModel() inlined, split out of DestinationRenderer.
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
 * Library copy split out of DestinationRenderer (stays out of the build): every case of
 * DestinationRenderer.invoke held, between the group calls a0(1890788296) ... q(false) and in the
 * branch that throws for a missing owner, the inlined body of hilt-navigation-compose's
 * hiltViewModel() (androidx.hilt.navigation.compose.HiltViewModelKt: the LocalViewModelStoreOwner check
 * and createHiltViewModelFactory) with lifecycle-viewmodel-compose's viewModel() inside it
 * (androidx.lifecycle.viewmodel.compose.ViewModelKt, group 1729797275: the owner's default creation
 * extras, then ViewModelProvider.get). The pieces are kept here by the case they came from;
 * DestinationRenderer now calls ViewModelCalls.hiltViewModel(modelClass, composer).
 */
public final class DestinationRendererHiltViewModelCopy {
   /**
    * Picks one view model class by index through a switch with exact labels 0 to 28 and a default,
    * then builds that view model for the owner found in the current composition and returns it as
    * Object. Every branch runs the same steps in the same order: read the owner, throw
    * IllegalStateException if it is null, obtain the factory, choose creation extras, and call
    * ViewModelCreator.createViewModel with the branch's class literal. For example, index 4
    * returns the result built for QrScanViewModel.class, while 29 or -1 fall through to the
    * default branch.
    */
   public final Object viewModel(int index, Object composerObject) {
      // The cast runs before the switch, so an argument that is not an n_2 throws
      // ClassCastException whatever the index. The same composer object is then passed to every
      // later call in the chosen branch.
      n_2 composer = (n_2)composerObject;
      switch (index) {
         case 0: {
            // Each branch calls a0 with 1890788296 before anything else. On the success path this
            // call is followed by one of the two q(false) calls. On the null-owner path the method
            // throws after it without calling q(false).
            composer.a0(1890788296);
            // The owner is read from the current composition and can be null. In that case the
            // else branch throws and nothing further runs.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            // This check is the only guard before the factory and creation calls. Passing null
            // onward is impossible here because the else branch throws first.
            if (owner != null) {
               // The factory is fetched only after the null check, so it is always requested for a
               // non-null owner.
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               // The second a0 call, with 1729797275, comes only after the factory is obtained and
               // before the extras are chosen. As a result, on the success path exactly two a0
               // calls come before exactly two q(false) calls.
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
               // Two q(false) calls follow the creation, one for each earlier a0 call, and both
               // run before the return. An early return placed anywhere between the first a0 and
               // here would leave two a0 calls with fewer q(false) calls.
               composer.q(false);
               composer.q(false);
               // The caller receives a plain Object. For index 0 it holds a ScanViewModel, so a
               // cast on the caller's side to an unrelated view model class throws
               // ClassCastException.
               return viewModel;
            } else {
               // Reached when no owner is in scope; no factory is fetched, no view model is
               // created, and the screen is not shown.
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 1 repeats case 0 step for step, and AllowRemoteAccessViewModel.class is the only
         // difference. Because the sequence is written out again in every branch of this switch, a
         // change to the shared steps has to be made in all thirty branches.
         case 1: {
            composer.a0(1890788296);
            // Reading the owner is the first call after a0 in every branch. A missing owner is
            // therefore detected before any factory or view model work starts for index 1.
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

               // For example, index 1 with an owner of type j_2 passes that owner's e() result
               // here. With any other non-null owner it passes EmptyCreationExtras.INSTANCE
               // instead.
               ViewModel viewModel = ViewModelCreator.createViewModel(AllowRemoteAccessViewModel.class, owner, factory, extras, composer);
               composer.q(false);
               composer.q(false);
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 2 builds ScannerSelectLedSignalViewModel. A null owner makes this branch throw
         // right after its first a0 call, the same as in every other branch.
         case 2: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 3 builds KeypadSetupCodeViewModel. The same owner reference is given both to
         // rememberViewModelFactory and to createViewModel, so the factory and the created view
         // model are tied to one owner within a single call.
         case 3: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Callers reach QrScanViewModel only by passing 4. The labels are fixed integers, so
         // renumbering a label changes which view model every caller using that number receives.
         case 4: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 5 builds AccessUserScheduleViewModel. The extras chosen below depend only on
         // whether the owner is a j_2, not on the value 5.
         case 5: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 6 builds FirmwareUpdateViewModel. Like every numbered branch, it returns from
         // inside the if, so its else is reached only when the owner is null.
         case 6: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 7 builds BridgeConfigurationViewModel. For example, with a j_2 owner, the value
         // of e() travels unchanged into createViewModel together with
         // BridgeConfigurationViewModel.class, the factory and the owner.
         case 7: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 8 builds BordoUseFingerprintViewModel. Indices 8, 17 and 24 all name
         // fingerprint-related classes that are different types, so mixing up these numbers hands
         // a caller an object of the wrong class.
         case 8: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 9 builds ShareAccessManualConfirmationViewModel. Indices 18 and 21 build other
         // share-access classes, so each caller must pass the exact number for the type it casts
         // to.
         case 9: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 10 builds RecalibrateViewModel. Its import comes from a different package than
         // the class that case 15 builds, and the two are not interchangeable.
         case 10: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 11 builds CameraWizardManualViewModel. The extras and factory steps are identical
         // to case 10, so any difference in behaviour between the two comes only from the class
         // passed to createViewModel.
         case 11: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 12 builds PinEntryViewModel, while index 27 builds PinViewModel. These are
         // separate classes, so swapping 12 and 27 makes the caller's cast fail.
         case 12: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 13 builds KeylessBannerViewModel. A null owner still ends in the same
         // IllegalStateException message as every other index, so the message alone does not tell
         // which index was requested.
         case 13: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 14 builds CfaStatusViewModel. The branch never reads the index again after the
         // switch, so the class literal on the creation line is the only thing that sets the
         // result type.
         case 14: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 15 builds MountViewModel. As in all branches, the factory is obtained before the
         // second a0 call and the extras after it, and that order is kept everywhere.
         case 15: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 16 builds TutorialViewModel. Both q(false) calls run only after createViewModel
         // returns, so if that call throws, neither q(false) runs in this method.
         case 16: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 17 builds AddFingerprintUserViewModel, not the fingerprint list class of index
         // 24. A caller that passes 17 must expect this class.
         case 17: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 18 builds ShareAccessBridgeViewModel. With a non-j_2 owner it receives
         // EmptyCreationExtras.INSTANCE, the same single object every other branch uses in that
         // case.
         case 18: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 19 builds AccessoryViewModel, while index 28 builds AccessoryDetailsViewModel.
         // These are two distinct types despite their similar names.
         case 19: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 20 builds BridgeViewModel2. This is a different class from
         // BridgeConfigurationViewModel at index 7, so the two indices cannot stand in for each
         // other.
         case 20: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 21 builds ShareAccessSuccessViewModel. This is the third share-access class in
         // the switch, after indices 9 and 18.
         case 21: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 22 builds OnboardingViewModel. Its steps, checks and exception are those of case
         // 0 with only the class literal changed.
         case 22: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 23 builds LockSettingsViewModel. Its import sits in a calibration package, which
         // is separate from the RecalibrateViewModel built at index 10.
         case 23: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 24 builds FingerprintListUserViewModel. A null owner here throws before
         // rememberViewModelFactory is called, so no factory is requested for that call.
         case 24: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 25 builds ContactsViewModel. The owner passed to createViewModel is the same one
         // whose type decided the extras a few lines below.
         case 25: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 26 builds AcceptAccessViewModel. The result is returned as Object, so a type
         // error on the caller's side appears only at run time.
         case 26: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 27 builds PinViewModel, which is distinct from the PinEntryViewModel built at
         // index 12.
         case 27: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Index 28 is the highest explicit label and builds AccessoryDetailsViewModel. Any value
         // above it, such as 29, goes to the default branch instead.
         case 28: {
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
               return viewModel;
            } else {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
         }
         // Every int without a label lands here, including negative values and anything from 29
         // up. For example, -1, 29 and 1000 all run this branch and all get the same class back.
         default: {
            composer.a0(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner != null) {
               DelegatingViewModelFactory factory = ViewModelFactoryHelper.rememberViewModelFactory(owner, composer);
               // As in the numbered branches, this second a0 call comes after the factory is
               // obtained, so two a0 calls come before the two q(false) calls below.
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
               // The default path pairs its two a0 calls with two q(false) calls before returning,
               // exactly as the numbered branches do.
               composer.q(false);
               composer.q(false);
               // The returned Object is always a LanlaVelSetupCodeViewModel2 here. A caller that
               // passed an unlabelled index while expecting another class gets a
               // ClassCastException when it casts the result.
               return viewModel;
            }
            // Unlike the other cases, the throw comes after the if rather than inside an else. The
            // result is the same because the success path has already returned.
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }
      }
   }
}
