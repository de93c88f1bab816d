/*
 * Turns a fixed integer index into the content of one navigation destination, where each index
 * pairs one view model class with one screen composable. A navigation host calls an instance
 * through its four-argument function form, which casts the arguments to an animation scope, the
 * back-stack entry and the composer and then runs the composable invoke. That invoke reads the
 * current ViewModelStoreOwner and builds a Hilt factory when the owner is a back-stack entry. It
 * then fetches or creates the view model from the owner's store and hands it to the screen. The
 * companion holds one shared instance for each index from 0 to 29. Index 28 also reads parcelable
 * screen arguments from the entry before it shows a dialog.
 */
package app.navigation.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.compose.ui.platform.LocalContext
import com.bravenex.ralsarix.navigation.Screen
import androidx.core.os.BundleCompat
import app.addaccessory.AddAccessoryViewModel
import app.addaccessory.AddAccessoryScreen
import app.lock.ui4.LockSettingsViewModel
import app.ui3.LockAndGoSettingsScreen
import app.backstack.FeedbackViewModel
import app.errors.FeedbackScreen
import app.taldezo.TaldeZoViewModel
import app.taldezo.TaldeZoScreen
import app.taldezo.ProceedScreen
import app.taldezo.ProceedViewModel
import app.lock.control.LockViewModel
import app.ui3.LedBrightnessScreen
import app.registration.ConfirmEmailViewModel
import app.ui.screens2.Verification
import app.auth.reset.ResetPasswordViewModel
import resetpassword.ResetPasswordScreen
import com.bravenex.ralsarix.screen.access.share.ShareAccessViewModel2
import com.bravenex.ralsarix.screen.access.share.ShareAccessScreen
import com.bravenex.ralsarix.screen.access.share.ScheduleShareAccessViewModel
import app.screen.ShareAccessViewModel
import app.keypad.KeypadSoundViewModel
import keypadsound.KeypadSoundScreen
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardViewModel
import app.ui3.BridgeWizardScreen
import app.push.events.DeviceNotificationSettingsViewModel
import app.ui.screens2.PushNotificationsScreen
import app.recalibrate.ToneViewModel
import app.recalibrate.LockAliasViewModel
import app.ui3.SoundVolumeSelector
import app.lock.ui5.ScanResultNavigator
import app.ui3.ScanResultScreen
import com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel
import app.ui.screens2.ResetProductContent
import app.camera3.WizardStartViewModel
import app.camera3.CameraQrViewModel
import app.ui.screens2.OpenAppPromptScreen
import app.ui.screens2.ShareTimeBlocksScreen
import app.lock.logs.LogsViewModel
import app.ui3.RefreshableListScreens
import com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel
import app.bridge.reset.showBridgeDetails
import cydania.MountLoxerisTutorialViewModel
import app.ui3.TutorialScreens
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelCodesViewModel
import app.lanlavel.setup.LanlaVelScreen
import app.ui.screens2.QrScanScreen
import com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryActivateViewModel
import accessory.ui.AccessoryActivateScreen
import app.login.LoginViewModel
import loginscreen.LoginScreen
import app.resetlock.ResetLockAccessoriesInfoViewModel
import app.ui.screens2.AccessoryListScreen
import app.bridge.admin.InviteAdminViaEmailViewModel
import app.ui3.InviteAdminScreen
import app.ui3.OnboardingScreensKt
import app.calibration2.CylinderSettingsViewModel
import app.ui.screens2.Handsfree
import app.ui.screens2.HandsfreeDialog
import app.ui.screens.SettingsViewModel
import app.ui.screens2.ContactFormScreen

// Content of the navigation destinations; the index selects which screen and view model are shown.
class DestinationContent(val index: Int) :
    Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block through the erased FunctionN invoke (with composer and changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { this(p1 as AnimatedVisibilityScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)

    /**
     * Builds one destination's UI from the index fixed at construction; p2 is the entry whose
     * arguments only index 28 reads. Every branch resolves its view model through the same steps
     * and differs only in the class it asks for and the screen it passes the result to. View
     * models come from the owner's store under their default key, so recompositions of the same
     * entry get the stored instance instead of a new one.
     */
    @Composable
    operator fun invoke(
        p1: AnimatedVisibilityScope,
        p2: NavBackStackEntry,
    ) {
        // The composer running this call; the branches open and close groups on it, and they pass
        // it to the screens that take the composer and changed bits as explicit arguments.
        val p3 = currentComposer
        // Indexes 0 to 28 each have a branch of their own; every other value, including 29 from
        // destinationTwentyNine and any negative or larger index, goes to else. Example:
        // DestinationContent(7) shows ShareAccessScreen with ShareAccessViewModel2, while
        // DestinationContent(42) would show ContactFormContent with ShareAccessViewModel.
        when(index) {
            0 -> {
                // The outer group wraps the whole view model lookup so that its slots sit under
                // one fixed key; it closes after the inner group, in reverse order of opening.
                p3.startReplaceableGroup(1890788296)
                // The nearest ViewModelStoreOwner provided to this composition; when it is a
                // NavBackStackEntry, the view model is scoped to that entry and lives as long as
                // the entry's store.
                val owner = LocalViewModelStoreOwner.current
                // A missing owner fails here with IllegalStateException and this message, before
                // any view model is requested.
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                // Only a back-stack entry gets a HiltViewModelFactory, built from the current
                // context and the entry. For any other owner the factory stays null, and
                // composeViewModel then uses the owner's own default factory, or plain
                // instantiation when the owner has none.
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                // The inner group covers the extras and the view model request, so those reads
                // keep a stable place inside the outer group on every composition.
                p3.startReplaceableGroup(1729797275)
                // Creation extras carry what a factory needs besides the class. An owner with a
                // default factory supplies its default extras; for a back-stack entry these
                // include its arguments and saved-state access, so a SavedStateHandle can be
                // built. Any other owner gets the empty set.
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                // The key is null, so the store files the instance under a default key derived
                // from the class. The first call for this owner creates AddAccessoryViewModel, and
                // later calls, including every recomposition, return the stored one until the
                // owner's store is cleared.
                val viewModel = composeViewModel(AddAccessoryViewModel::class.java, owner, null, fallbackFactory, extras)
                // Closes the inner group, then the outer one. Each start must meet its end on the
                // normal path, or the slots of the content that follows are read at the wrong
                // position.
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 0: AddAccessoryScreen takes only the view model, so the composer and
                // changed bits reach it through the ordinary composable call.
                AddAccessoryScreen(viewModel)
            }
            1 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                val viewModel = composeViewModel(LockSettingsViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 1: LockSettingsViewModel drives LockAndGoSettingsScreen, called with the
                // view model alone.
                LockAndGoSettingsScreen(viewModel)
            }
            2 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                // The lookup is the same for every index; only this class literal decides which
                // instance the owner's store returns or creates.
                val viewModel = composeViewModel(FeedbackViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 2: FeedbackScreen receives the composer and changed bits as explicit
                // arguments. Passing 0 tells it nothing about whether its argument changed, so it
                // compares the view model itself before deciding to skip.
                FeedbackScreen(viewModel, p3, 0)
            }
            3 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                val viewModel = composeViewModel(TaldeZoViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 3: TaldeZoScreen with TaldeZoViewModel, with the composer and 0 changed
                // bits passed explicitly, as for index 2.
                TaldeZoScreen(viewModel, p3, 0)
            }
            4 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                // LockViewModel is resolved here for a brightness screen; any other content that
                // asks the same owner for LockViewModel shares this instance.
                val viewModel = composeViewModel(LockViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 4: the content composable is a member of LedBrightnessScreen, reached
                // through that name, and gets the composer and 0 changed bits explicitly.
                LedBrightnessScreen.LedBrightnessContent(viewModel, p3, 0)
            }
            5 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                val viewModel = composeViewModel(ConfirmEmailViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 5: ConfirmEmailViewModel is handed to Verification through an ordinary
                // composable call.
                Verification(viewModel)
            }
            6 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                val viewModel = composeViewModel(ResetPasswordViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 6: ResetPasswordScreen with ResetPasswordViewModel, composer and changed
                // bits passed explicitly.
                ResetPasswordScreen(viewModel, p3, 0)
            }
            7 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                // ShareAccessViewModel2 and ShareAccessViewModel, the latter used by else, are
                // distinct classes, so the same owner keeps a separate instance of each in its
                // store.
                val viewModel = composeViewModel(ShareAccessViewModel2::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 7: ShareAccessScreen takes the view model alone.
                ShareAccessScreen(viewModel)
            }
            8 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                val viewModel = composeViewModel(KeypadSoundViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 8: KeypadSoundScreen with KeypadSoundViewModel, composer and 0 changed
                // bits passed explicitly.
                KeypadSoundScreen(viewModel, p3, 0)
            }
            9 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                val viewModel = composeViewModel(BridgeWizardViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 9: BridgeWizardScreen with BridgeWizardViewModel, composer and changed
                // bits passed explicitly.
                BridgeWizardScreen(viewModel, p3, 0)
            }
            10 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                val viewModel = composeViewModel(DeviceNotificationSettingsViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 10: PushNotificationsScreen gets DeviceNotificationSettingsViewModel
                // together with the composer and 0 changed bits.
                PushNotificationsScreen(viewModel, p3, 0)
            }
            11 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                val viewModel = composeViewModel(ToneViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 11: SoundVolumeSelector gets ToneViewModel with the composer passed
                // explicitly.
                SoundVolumeSelector(viewModel, p3, 0)
            }
            12 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                // composeViewModel accepts only ViewModel subclasses, so ScanResultNavigator is
                // stored and scoped like every other view model here, despite its name.
                val viewModel = composeViewModel(ScanResultNavigator::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 12: ScanResultScreen with the composer and 0 changed bits passed
                // explicitly.
                ScanResultScreen(viewModel, p3, 0)
            }
            13 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                val viewModel = composeViewModel(ResetProductViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 13: the screen is a member of ResetProductContent and takes
                // ResetProductViewModel, the composer and 0 changed bits.
                ResetProductContent.ResetProductScreen(viewModel, p3, 0)
            }
            14 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                val viewModel = composeViewModel(WizardStartViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 14: OpenAppPromptContent, a member of OpenAppPromptScreen, receives
                // WizardStartViewModel plus the composer and changed bits.
                OpenAppPromptScreen.OpenAppPromptContent(viewModel, p3, 0)
            }
            15 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                // ScheduleShareAccessViewModel is its own class, so it gets its own instance even
                // when the same owner already holds a share-access view model from index 7.
                val viewModel = composeViewModel(ScheduleShareAccessViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 15: ShareTimeBlocksScreen takes the view model alone.
                ShareTimeBlocksScreen(viewModel)
            }
            16 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                val viewModel = composeViewModel(LogsViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 16: RefreshableListScreen, a member of RefreshableListScreens, is fed
                // LogsViewModel with the composer and 0 changed bits.
                RefreshableListScreens.RefreshableListScreen(viewModel, p3, 0)
            }
            17 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                val viewModel = composeViewModel(BridgeDetailsViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 17: showBridgeDetails renders with BridgeDetailsViewModel, composer and
                // changed bits passed explicitly.
                showBridgeDetails(viewModel, p3, 0)
            }
            18 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                val viewModel = composeViewModel(MountLoxerisTutorialViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 18: TutorialStateHost, a member of TutorialScreens, receives
                // MountLoxerisTutorialViewModel through an ordinary composable call.
                TutorialScreens.TutorialStateHost(viewModel)
            }
            19 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                val viewModel = composeViewModel(LanlaVelCodesViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 19: LanlaVelScreen takes LanlaVelCodesViewModel alone.
                LanlaVelScreen(viewModel)
            }
            20 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                val viewModel = composeViewModel(CameraQrViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 20: QrScanScreen takes CameraQrViewModel alone.
                QrScanScreen(viewModel)
            }
            21 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                val viewModel = composeViewModel(AccessoryActivateViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 21: AccessoryActivateScreen takes AccessoryActivateViewModel alone.
                AccessoryActivateScreen(viewModel)
            }
            22 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                val viewModel = composeViewModel(ProceedViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 22: ProceedScreen with ProceedViewModel, the composer and 0 changed bits.
                ProceedScreen(viewModel, p3, 0)
            }
            23 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                val viewModel = composeViewModel(LoginViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 23: LoginScreen with LoginViewModel, composer and changed bits passed
                // explicitly.
                LoginScreen(viewModel, p3, 0)
            }
            24 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                val viewModel = composeViewModel(ResetLockAccessoriesInfoViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 24: AccessoryList, a member of AccessoryListScreen, receives
                // ResetLockAccessoriesInfoViewModel with the composer and 0 changed bits.
                AccessoryListScreen.AccessoryList(viewModel, p3, 0)
            }
            25 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                val viewModel = composeViewModel(InviteAdminViaEmailViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 25: InviteAdminScreen with InviteAdminViaEmailViewModel, composer passed
                // explicitly.
                InviteAdminScreen(viewModel, p3, 0)
            }
            26 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                val viewModel = composeViewModel(LockAliasViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 26: OnboardingContent is reached through OnboardingScreensKt and gets
                // LockAliasViewModel, the composer and 0 changed bits.
                OnboardingScreensKt.OnboardingContent(viewModel, p3, 0)
            }
            27 -> {
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                val viewModel = composeViewModel(CylinderSettingsViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // Index 27: Handsfree receives CylinderSettingsViewModel with the composer and 0
                // changed bits. Index 28 shows the dialog form with a different view model class.
                Handsfree(viewModel, p3, 0)
            }
            // Only this branch reads data from the entry besides the view model. It does so before
            // any group is opened, so a missing bundle or missing arguments throw before the
            // composer's group state changes.
            28 -> {
                // The screen arguments are stored under a fixed key in the entry's bundle.
                val bundle = p2.arguments
                    ?: throw NullPointerException("Tried to parse ${Screen.Dialogs.StableHandsfree::class.simpleName} arguments from null bundle")
                // BundleCompat.getParcelable returns null when the key is absent or holds a value
                // of another class. Either case throws NullPointerException with a message naming
                // the bundle and StableHandsfree.
                val screenArgs = (BundleCompat.getParcelable(
                    bundle,
                    "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__",
                    Screen.Dialogs.StableHandsfree::class.java
                ) ?: throw NullPointerException("bundle " + bundle + " does not have screen arguments " + Screen.Dialogs.StableHandsfree::class.simpleName)) as Screen.Dialogs.StableHandsfree
                // The view model lookup from here on matches the other branches; only the
                // requested class differs.
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                // SettingsViewModel comes from the current owner's store, so any other content
                // that asks this owner for the same class gets this same instance.
                val viewModel = composeViewModel(SettingsViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // The dialog gets both the parsed StableHandsfree arguments and the view model.
                // The arguments are parsed from the bundle again on every composition of this
                // branch.
                HandsfreeDialog(screenArgs, viewModel)
            }
            else -> {
                // Catch-all branch: it serves index 29 and any index outside 0 to 28, with the
                // same lookup steps as the numbered branches.
                p3.startReplaceableGroup(1890788296)
                val owner = LocalViewModelStoreOwner.current
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val fallbackFactory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                p3.startReplaceableGroup(1729797275)
                val extras = when (owner) {
                    is HasDefaultViewModelProviderFactory -> {
                        owner.defaultViewModelCreationExtras
                    }
                    else -> {
                        CreationExtras.Empty
                    }
                }
                // ShareAccessViewModel here is separate from ShareAccessViewModel2 at index 7;
                // each class has its own slot in the owner's store.
                val viewModel = composeViewModel(ShareAccessViewModel::class.java, owner, null, fallbackFactory, extras)
                p3.endReplaceableGroup()
                p3.endReplaceableGroup()
                // ContactFormContent, a member of ContactFormScreen, gets the view model with the
                // composer and 0 changed bits.
                ContactFormScreen.ContactFormContent(viewModel, p3, 0)
            }
        }
    }

    /**
     * Each index from 0 to 29 has exactly one shared instance, created when the companion is first
     * accessed. An instance holds nothing but its index, so one object can serve any number of
     * compositions and destinations that use the same content.
     */
    companion object {
        /**
         * destinationZero shows AddAccessoryScreen; the name spells out the index given to the
         * constructor.
         */
        val destinationZero = DestinationContent(0)
        val destinationOne = DestinationContent(1)
        val destinationTwo = DestinationContent(2)
        val destinationThree = DestinationContent(3)
        val destinationFour = DestinationContent(4)
        val destinationFive = DestinationContent(5)
        val destinationSix = DestinationContent(6)
        val destinationSeven = DestinationContent(7)
        val destinationEight = DestinationContent(8)
        val destinationNine = DestinationContent(9)
        val destinationTen =  DestinationContent(10)
        val destinationEleven = DestinationContent(11)
        val destinationTwelve = DestinationContent(12)
        val destinationThirteen = DestinationContent(13)
        val destinationFourteen = DestinationContent(14)
        val destinationFifteen = DestinationContent(15)
        val destinationSixteen = DestinationContent(16)
        val destinationSeventeen = DestinationContent(17)
        val destinationEighteen = DestinationContent(18)
        val destinationNineteen = DestinationContent(19)
        val destinationTwenty = DestinationContent(20)
        val destinationTwentyOne = DestinationContent(21)
        val destinationTwentyTwo = DestinationContent(22)
        val destinationTwentyThree = DestinationContent(23)
        val destinationTwentyFour = DestinationContent(24)
        val destinationTwentyFive = DestinationContent(25)
        val destinationTwentySix = DestinationContent(26)
        val destinationTwentySeven = DestinationContent(27)
        /**
         * Index 28 is the only instance whose content also needs StableHandsfree arguments in the
         * entry's bundle; without them its composition throws.
         */
        val destinationTwentyEight = DestinationContent(28)
        /**
         * Index 29 has no branch of its own in invoke; it goes to else and shows
         * ContactFormContent with ShareAccessViewModel.
         */
        val destinationTwentyNine = DestinationContent(29)
    }
}
