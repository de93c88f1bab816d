/*
 * Maps a destination index to the composable that draws it, usually after fetching that screen's
 * view model. The host calls an instance as a four-argument function, whose invoke unpacks the
 * scope, back stack entry and composer for the composable invoke that branches on index. Most
 * branches resolve a ViewModelStoreOwner, build a Hilt factory when it is a back stack entry,
 * fetch the view model and pass it to a screen. Index 8 instead parses dialog arguments from the
 * entry's bundle, index 11 scopes its view model to that entry, and any index without its own
 * branch, 29 included, shows the SmartX screen.
 */
package app.navigation.destinations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.bridge.admin.AccessUserComposables
import accessory.ui2.ChangeHandTransmitterButtonViewModel
import app.bridge.admin.AddBridgeAdminViewModel
import app.bridge.admin.BridgeAdminsViewModel
import app.bridge.admin.ConnectScreens
import app.bridge.wifi.BridgeChangeNetworkViewModel
import app.camera.ui.CameraViewModel
import app.details.DetailsViewModel
import app.devicelist.ui.DevicesViewModel
import app.devicelist.ui.ReportsComponents
import app.devicelist.ui.DevicesScreen
import androidx.lifecycle.viewmodel.CreationExtras
import app.fingerprint2.FingerprintListScreen
import androidx.compose.animation.AnimatedVisibilityScope
import app.help.ui.HelpAndSupportViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.lock.alarm.AlarmNotificationViewModel
import app.lock.smartx.SmartXViewModel
import app.lock.ui4.LockSettingsViewModel2
import app.lock.ui5.WizardViewModel
import androidx.navigation.NavBackStackEntry
import app.overlay.OverlayViewModel
import app.overlayui.OverlayScreenKt
import app.zalmerix.ZalmeRixViewModel
import app.abuse.ui.PinChangeViewModel
import app.abuse.ui.PinResetViewModel
import app.registration.AccountSetupViewModel
import app.resetlock.ResetConfigViewModel
import schedule.ScheduleScreenKt
import schedule.ScheduleViewModel
import app.screen.settings.SettingsViewModel
import app.ui.screens.EnsureDeviceConnectedScreen
import app.ui.screens2.AccessoryScanScreenKt
import app.ui.screens2.AccountSetupScreens
import app.ui.screens2.DetailsScreenKt
import app.ui.screens2.LockSettingsScreenKt.LockSettingsScreen
import app.ui.screens2.LockNotificationKt
import app.ui.screens2.PinSetupScreen
import app.ui.screens2.PinSetupScreenKt
import app.ui.screens2.ProductScreens
import app.ui.screens2.SettingsScreenKt3
import app.ui.screens2.ShareAccessScreens
import app.abus.ui2.DeviceSettingsViewModel
import app.abus.ui2.ProductComposables
import app.ui.screens2.LockDetailsScreenKt
import app.ui3.AlarmSettingsKt
import app.ui3.BridgeChangeNetworkContent
import app.ui3.CameraScreen
import app.ui3.DeviceDao
import app.ui3.FingerprintUsersScreenKt
import app.ui3.HelpAndSupportScreenKt
import app.ui3.LockSettingsScreenKt
import app.ui3.ZalmeRixScreenKt
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.compose.ui.platform.LocalContext
import app.ui3.WizardScreenKt
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedViewModel
import com.bravenex.ralsarix.navigation.Screen.Dialogs.Handsfree
import com.bravenex.ralsarix.screen.access.share.ShareAccessViewModel
import com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryScanViewModel
import com.bravenex.ralsarix.screen.settings.device.accessory.scanner.ScannerNavigationViewModel
import com.bravenex.ralsarix.screen.settings.device.accessory.user.FingerprintUsersViewModel
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeKt
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel
import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel
import com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerScreen
import com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerViewModel
import androidx.core.os.BundleCompat

// Renders the content of the navigation destination selected by index.
class ScreenContentFactory(
                @JvmField val index: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {
                // ComposableLambda calls its block through the erased FunctionN invoke (with composer and changed), which the
                // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
                override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
                    (@Composable { this(p1 as AnimatedVisibilityScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)

                /**
                 * Thirty shared instances, one for each index from 0 through 29. The only state is
                 * the immutable index, so one instance can serve every navigation to its
                 * destination. The names track the index exactly: DESTINATION_n runs branch n of
                 * the when in the composable invoke. DESTINATION_29 reaches the else branch
                 * because no branch 29 exists.
                 */
                companion object {
                                // JvmField makes each companion constant a static field on
                                // ScreenContentFactory itself, so Java code reads
                                // ScreenContentFactory.DESTINATION_0 without a Companion getter.
                                // DESTINATION_0 selects OverlayViewModel and OverlayScreen.
                                @JvmField
                                val DESTINATION_0 = ScreenContentFactory(0)
                                // DESTINATION_1 shows EnsureDeviceConnectedScreen, the first of
                                // the two screens called without an explicit composer argument.
                                @JvmField
                                val DESTINATION_1 = ScreenContentFactory(1)
                                // DESTINATION_2 pairs SelectFingerprintFingerViewModel with
                                // SelectFingerprintFingerScreen.
                                @JvmField
                                val DESTINATION_2 = ScreenContentFactory(2)
                                // DESTINATION_3 feeds a ChangeHandTransmitterButtonViewModel to
                                // LockDetailsScreen.
                                @JvmField
                                val DESTINATION_3 = ScreenContentFactory(3)
                                // DESTINATION_4 renders ZalmeRixScreen over ZalmeRixViewModel.
                                @JvmField
                                val DESTINATION_4 = ScreenContentFactory(4)
                                // DESTINATION_5 renders DetailsScreen over DetailsViewModel.
                                @JvmField
                                val DESTINATION_5 = ScreenContentFactory(5)
                                // DESTINATION_6 renders the ScannerScreen called on DeviceDao,
                                // using ScannerNavigationViewModel.
                                @JvmField
                                val DESTINATION_6 = ScreenContentFactory(6)
                                // DESTINATION_7 renders BridgeChangeNetworkScreen over
                                // BridgeChangeNetworkViewModel.
                                @JvmField
                                val DESTINATION_7 = ScreenContentFactory(7)
                                // DESTINATION_8 is the Handsfree dialog. It is the only index that
                                // builds no view model, and it reads its input from the back stack
                                // entry's bundle.
                                @JvmField
                                val DESTINATION_8 = ScreenContentFactory(8)
                                // DESTINATION_9 renders PinChangeScreen over PinChangeViewModel.
                                @JvmField
                                val DESTINATION_9 = ScreenContentFactory(9)
                                // DESTINATION_10 renders ShareAccessScreen over
                                // ShareAccessViewModel.
                                @JvmField
                                val DESTINATION_10 = ScreenContentFactory(10)
                                // DESTINATION_11 renders AccountSetupScreen. Its view model is
                                // always stored on the back stack entry passed in, not on the
                                // owner the composition provides.
                                @JvmField
                                val DESTINATION_11 = ScreenContentFactory(11)
                                // DESTINATION_12 renders the app.ui3 LockSettingsScreen over
                                // LockSettingsViewModel2.
                                @JvmField
                                val DESTINATION_12 = ScreenContentFactory(12)
                                // DESTINATION_13 renders AddBridgeAdminScreen over
                                // AddBridgeAdminViewModel.
                                @JvmField
                                val DESTINATION_13 = ScreenContentFactory(13)
                                // DESTINATION_14 renders the other LockSettingsScreen, the one
                                // imported from app.ui.screens2, over DeviceSettingsViewModel.
                                @JvmField
                                val DESTINATION_14 = ScreenContentFactory(14)
                                // DESTINATION_15 renders PinResetScreen over PinResetViewModel.
                                @JvmField
                                val DESTINATION_15 = ScreenContentFactory(15)
                                // DESTINATION_16 renders the DevicesScreen on ReportsComponents
                                // over DevicesViewModel.
                                @JvmField
                                val DESTINATION_16 = ScreenContentFactory(16)
                                // DESTINATION_17 renders AccessoryScanScreen over
                                // AccessoryScanViewModel.
                                @JvmField
                                val DESTINATION_17 = ScreenContentFactory(17)
                                // DESTINATION_18 renders LanlaVelSetupCodeScreen over
                                // LanlaVelSetupCodeViewModel.
                                @JvmField
                                val DESTINATION_18 = ScreenContentFactory(18)
                                // DESTINATION_19 renders BridgeAdminsScreen over
                                // BridgeAdminsViewModel.
                                @JvmField
                                val DESTINATION_19 = ScreenContentFactory(19)
                                // DESTINATION_20 renders WizardScreen over WizardViewModel.
                                @JvmField
                                val DESTINATION_20 = ScreenContentFactory(20)
                                // DESTINATION_21 renders HelpAndSupportScreen over
                                // HelpAndSupportViewModel.
                                @JvmField
                                val DESTINATION_21 = ScreenContentFactory(21)
                                // DESTINATION_22 renders ScheduleScreen over ScheduleViewModel.
                                @JvmField
                                val DESTINATION_22 = ScreenContentFactory(22)
                                // DESTINATION_23 renders CameraScreen, the second screen called
                                // with the view model as its only argument.
                                @JvmField
                                val DESTINATION_23 = ScreenContentFactory(23)
                                // DESTINATION_24 renders ResetConfigScreen over
                                // ResetConfigViewModel.
                                @JvmField
                                val DESTINATION_24 = ScreenContentFactory(24)
                                // DESTINATION_25 renders AlarmNotificationScreen over
                                // AlarmNotificationViewModel.
                                @JvmField
                                val DESTINATION_25 = ScreenContentFactory(25)
                                // DESTINATION_26 renders FingerprintListScreen over
                                // FingerprintListViewModel.
                                @JvmField
                                val DESTINATION_26 = ScreenContentFactory(26)
                                // DESTINATION_27 renders FingerprintUsersScreen over
                                // FingerprintUsersViewModel.
                                @JvmField
                                val DESTINATION_27 = ScreenContentFactory(27)
                                // DESTINATION_28 renders SettingsScreen from SettingsScreenKt3
                                // over SettingsViewModel.
                                @JvmField
                                val DESTINATION_28 = ScreenContentFactory(28)
                                // DESTINATION_29 has no branch of its own, so the when falls to
                                // else and renders SmartXScreen over SmartXViewModel. Any other
                                // unlisted index gets the same result.
                                @JvmField
                                val DESTINATION_29 = ScreenContentFactory(29)
                }

                /**
                 * arg2 is read only for indexes 8 and 11. arg1 is never read. Each branch returns Unit itself, so
                 * problems show up only as thrown exceptions, never as a different return value.
                 */
                @Composable
                operator fun invoke(arg1: AnimatedVisibilityScope, arg2: NavBackStackEntry) {
                                // The composer is read once and shared by every branch. It
                                // receives the startReplaceableGroup and endReplaceableGroup calls
                                // and is handed on to most screens. The groups and each screen's
                                // content are therefore recorded in the composition that is
                                // running this invoke.
                                val composer = currentComposer
                                // Dispatch uses the instance's own index, fixed at construction,
                                // and never the arguments. Only else makes the when cover every
                                // value. Index 29 has no branch of its own, and an out-of-range
                                // value such as -1 or 30 also lands in else and renders the SmartX
                                // screen. Nothing rejects an unknown index.
                                when (this.index) {
                                                // Apart from 8 and 11, every branch runs the same
                                                // steps: look up the local owner, build a factory,
                                                // choose extras, obtain the view model, close the
                                                // two startReplaceableGroup calls, then render. Only the view model
                                                // class and the screen function change between
                                                // branches. These branches ignore arg2.
                                                0 -> {
                                                                // Each view-model branch keeps the same order:
                                                                // startReplaceableGroup(1890788296), then startReplaceableGroup(1729797275), then two
                                                                // endReplaceableGroup() calls before the screen is called. Adding
                                                                // or dropping one of these calls means changing its
                                                                // partner too, so every branch keeps two startReplaceableGroup calls
                                                                // and two endReplaceableGroup calls.
                                                                composer.startReplaceableGroup(1890788296)
                                                                // Reads the nearest ViewModelStoreOwner provided
                                                                // above this point. It is null only when no ancestor
                                                                // provides one. The result decides the factory, the
                                                                // extras and the store the view model lives in.
                                                                val owner = LocalViewModelStoreOwner.current
                                                                // A missing owner stops this destination with
                                                                // IllegalStateException before any factory or view
                                                                // model exists, so nothing from the screen is drawn.
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                // LocalContext.current is read only inside the
                                                                // NavBackStackEntry case. For any other owner the
                                                                // factory stays null, and composeViewModel then
                                                                // falls back to the owner's own default factory, or
                                                                // to a plain provider if the owner offers none.
                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                // Only an owner that is a HasDefaultViewModelProviderFactory supplies its own
                                                                // extras through defaultViewModelCreationExtras. Any other owner gets the
                                                                // shared CreationExtras.Empty instead.
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                // With key null, the view model is stored under a
                                                                // default key taken from its class. Recompositions
                                                                // and later visits with the same owner therefore get
                                                                // back the same OverlayViewModel, and the factory
                                                                // and extras are used only when the owner's store
                                                                // has none yet.
                                                                val viewModel = composeViewModel(OverlayViewModel::class.java, owner, null, factory, extras)
                                                                // Both endReplaceableGroup() calls run before the screen is
                                                                // called. The screen therefore runs after the two startReplaceableGroup
                                                                // calls have been closed.
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // OverlayScreen receives the composer explicitly,
                                                                // with 0 as its changed flags. It gets no hint about
                                                                // which arguments are unchanged and has to compare
                                                                // them itself.
                                                                OverlayScreenKt.OverlayScreen(viewModel as OverlayViewModel, composer, 0)
                                                                // Returning here ends invoke. The when produces no
                                                                // value, so every branch finishes with Unit whatever
                                                                // it drew.
                                                                return Unit
                                                }
                                                // Index 1 runs the shared sequence. Only its class
                                                // argument and the shape of its screen call differ
                                                // from index 0.
                                                1 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                // When the owner is not a NavBackStackEntry, factory
                                                                // is null and the owner's default factory is used.
                                                                // If the owner has none either, the view model can
                                                                // only be created if it needs no injected arguments.
                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                val viewModel = composeViewModel(EnsureDeviceConnectedViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // EnsureDeviceConnectedScreen is called with the
                                                                // view model alone. Most other screens here also
                                                                // take the composer and a changed value of 0.
                                                                EnsureDeviceConnectedScreen(viewModel as EnsureDeviceConnectedViewModel)
                                                                return Unit
                                                }
                                                // Index 2 runs the shared sequence for
                                                // SelectFingerprintFingerViewModel.
                                                2 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                // For a NavBackStackEntry owner the Hilt factory is
                                                                // tied to that entry. The view model then lives in
                                                                // the entry's store and is cleared when the entry is
                                                                // popped, not when the screen merely recomposes.
                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                // The class literal is what keeps this branch's
                                                                // instance apart from the other indexes' instances.
                                                                // No two branches pass the same class, so one owner
                                                                // can hold all of them at once, each under its own
                                                                // default key.
                                                                val viewModel = composeViewModel(SelectFingerprintFingerViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // The cast matches the class handed to
                                                                // composeViewModel. If the two ever differ, this
                                                                // line throws ClassCastException before the screen
                                                                // runs.
                                                                SelectFingerprintFingerScreen(viewModel as SelectFingerprintFingerViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 3 is one of the branches whose screen name
                                                // and view model name do not share a stem. The
                                                // pairing holds only because the code says so.
                                                3 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                // The hand transmitter's button assignment (Screen.ChangeHandTransmitterButtonAssignment's destination).
                                                                val viewModel = composeViewModel(ChangeHandTransmitterButtonViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // LockDetailsScreen must accept a
                                                                // ChangeHandTransmitterButtonViewModel. Changing the
                                                                // class passed above means changing this screen's
                                                                // parameter type together with it.
                                                                LockDetailsScreenKt.LockDetailsScreen(viewModel as ChangeHandTransmitterButtonViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 4 runs the shared owner, factory and extras
                                                // sequence for ZalmeRixViewModel.
                                                4 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                // A NavBackStackEntry owner also passes the
                                                                // HasDefaultViewModelProviderFactory test. Whenever
                                                                // factory is non-null, the extras are therefore that
                                                                // entry's own defaults and never
                                                                // CreationExtras.Empty.
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                val viewModel = composeViewModel(ZalmeRixViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // ZalmeRixScreen is reached through ZalmeRixScreenKt
                                                                // and gets the composer with changed 0.
                                                                ZalmeRixScreenKt.ZalmeRixScreen(viewModel as ZalmeRixViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 5 shows DetailsScreen through the shared
                                                // sequence.
                                                5 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                // If the owner already holds a DetailsViewModel,
                                                                // composeViewModel returns it, and the factory built
                                                                // on this pass is never consulted. Factory and
                                                                // extras matter only the first time this owner asks
                                                                // for this class.
                                                                val viewModel = composeViewModel(DetailsViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // DetailsScreen is called on DetailsScreenKt with
                                                                // the fetched view model, the composer and 0.
                                                                DetailsScreenKt.DetailsScreen(viewModel as DetailsViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 6 runs the shared sequence for
                                                // ScannerNavigationViewModel.
                                                6 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                // A new HiltViewModelFactory object is built on
                                                                // every composition of this branch. It is only asked
                                                                // to create anything when the store lacks the view
                                                                // model.
                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                val viewModel = composeViewModel(ScannerNavigationViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // ScannerScreen is called through DeviceDao in
                                                                // app.ui3, with the composer and changed 0 like the
                                                                // other screens that take a composer.
                                                                DeviceDao.ScannerScreen(viewModel as ScannerNavigationViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 7 runs the shared sequence for
                                                // BridgeChangeNetworkViewModel.
                                                7 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                // For a back stack entry owner, the extras include
                                                                // that entry's arguments. A SavedStateHandle created
                                                                // through these extras can read them.
                                                                val viewModel = composeViewModel(BridgeChangeNetworkViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // BridgeChangeNetworkScreen is reached through the
                                                                // BridgeChangeNetworkContent object.
                                                                BridgeChangeNetworkContent.BridgeChangeNetworkScreen(viewModel as BridgeChangeNetworkViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 8 is the only branch with no view model and
                                                // no startReplaceableGroup or endReplaceableGroup calls. The dialog is built only from
                                                // the Handsfree arguments stored on the NavBackStackEntry
                                                // taken from arg2.
                                                8 -> {
                                                                // arg2 is the back stack entry being displayed,
                                                                // passed in by the host. This branch never reads
                                                                // LocalViewModelStoreOwner, so it also works where
                                                                // no owner is provided.
                                                                val navEntry = arg2
                                                                // The dialog's arguments are stored in the entry's bundle.
                                                                val bundle = navEntry.arguments
                                                                // A destination launched with no arguments gives a
                                                                // null bundle. The branch then throws
                                                                // NullPointerException with the message "Tried to
                                                                // parse Handsfree arguments from null bundle", since
                                                                // Handsfree::class.simpleName is Handsfree.
                                                                if (bundle == null) {
                                                                                throw NullPointerException("Tried to parse " + Handsfree::class.simpleName + " arguments from null bundle")
                                                                }

                                                                // BundleCompat.getParcelable covers the difference
                                                                // between the typed and untyped Bundle.getParcelable
                                                                // calls across platform levels. The value is looked
                                                                // up under the single fixed key shown here and
                                                                // requested as a Handsfree.
                                                                val screenArguments = BundleCompat.getParcelable(bundle, "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__", Handsfree::class.java)
                                                                // A bundle that lacks that key also ends in
                                                                // NullPointerException. Its message includes the
                                                                // bundle's own text form, so a failure log shows
                                                                // what the entry did carry.
                                                                if (screenArguments == null) {
                                                                                throw NullPointerException("bundle " + bundle + " does not have screen arguments " + Handsfree::class.simpleName)
                                                                }

                                                                // HandsfreeDialog gets the parsed Handsfree value,
                                                                // the composer and 0. That value is the only input
                                                                // this branch gives it.
                                                                ProductComposables.HandsfreeDialog(screenArguments as Handsfree, composer, 0)
                                                                // No startReplaceableGroup was opened in this
                                                                // branch, so there is nothing to close before
                                                                // returning.
                                                                return Unit
                                                }
                                                // Index 9 runs the shared sequence for
                                                // PinChangeViewModel.
                                                9 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                // The same owner may also hold a PinResetViewModel
                                                                // from index 15. The two are separate classes under
                                                                // separate default keys and never replace each
                                                                // other.
                                                                val viewModel = composeViewModel(PinChangeViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // PinChangeScreen is called on PinSetupScreenKt,
                                                                // while index 15's PinResetScreen is called on
                                                                // PinSetupScreen. These are two different imported
                                                                // names.
                                                                PinSetupScreenKt.PinChangeScreen(viewModel as PinChangeViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 10 runs the shared sequence for
                                                // ShareAccessViewModel.
                                                10 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                // The null key means only one ShareAccessViewModel
                                                                // exists per owner. Showing this destination twice
                                                                // under the same owner would reuse it.
                                                                val viewModel = composeViewModel(ShareAccessViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // ShareAccessScreen is reached through the
                                                                // ShareAccessScreens object.
                                                                ShareAccessScreens.ShareAccessScreen(viewModel as ShareAccessViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 11 skips the LocalViewModelStoreOwner lookup
                                                // and its null check. The NavBackStackEntry from arg2 stands
                                                // in as the owner, so AccountSetupViewModel depends
                                                // on that entry and not on the owner the surrounding
                                                // tree would supply.
                                                11 -> {
                                                                // The entry comes from arg2, not from the
                                                                // composition. The back stack entry rendering this
                                                                // destination is therefore always the owner, even
                                                                // when an ancestor provides a different
                                                                // ViewModelStoreOwner.
                                                                val navEntry = arg2
                                                                // The startReplaceableGroup and endReplaceableGroup pairing here matches the other
                                                                // view-model branches, even though no owner lookup
                                                                // happens between the calls.
                                                                composer.startReplaceableGroup(1890788296)
                                                                // The back stack entry itself owns this view model.
                                                                val factory = HiltViewModelFactory(LocalContext.current, navEntry)
                                                                // arg2 is a non-null parameter, so this branch
                                                                // cannot hit the missing-owner IllegalStateException
                                                                // of the other branches. NavBackStackEntry
                                                                // implements HasDefaultViewModelProviderFactory, so
                                                                // reading its extras directly matches what the
                                                                // shared test would choose for this owner.
                                                                composer.startReplaceableGroup(1729797275)
                                                                // Extras come straight from navEntry.defaultViewModelCreationExtras, with no
                                                                // HasDefaultViewModelProviderFactory test and no CreationExtras.Empty fallback as in
                                                                // the other branches.
                                                                val viewModel = composeViewModel(AccountSetupViewModel::class.java, navEntry, null, factory, navEntry.defaultViewModelCreationExtras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // AccountSetupViewModel lives in navEntry's store.
                                                                // Returning to an entry still on the stack shows the
                                                                // same instance, while popping the entry clears it
                                                                // and the next visit builds a new one.
                                                                AccountSetupScreens.AccountSetupScreen(viewModel as AccountSetupViewModel, composer, 0)
                                                                // Both groups were closed before AccountSetupScreen
                                                                // ran, as in every view-model branch.
                                                                return Unit
                                                }
                                                // Index 12 runs the shared sequence for
                                                // LockSettingsViewModel2.
                                                12 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                // LockSettingsViewModel2 and index 14's
                                                                // DeviceSettingsViewModel are different classes. The
                                                                // two lock-settings destinations never share state
                                                                // through the owner's store.
                                                                val viewModel = composeViewModel(LockSettingsViewModel2::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // Two functions named LockSettingsScreen exist here.
                                                                // This qualified call uses the one on
                                                                // app.ui3.LockSettingsScreenKt, while index 14's
                                                                // bare call uses the member imported from
                                                                // app.ui.screens2.LockSettingsScreenKt.
                                                                LockSettingsScreenKt.LockSettingsScreen(viewModel as LockSettingsViewModel2, composer, 0)
                                                                return Unit
                                                }
                                                // Index 13 runs the shared sequence for
                                                // AddBridgeAdminViewModel.
                                                13 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                // The message thrown for a missing owner is the same
                                                                // text in every branch. The failing index has to be
                                                                // read from the stack trace, not from the message.
                                                                val viewModel = composeViewModel(AddBridgeAdminViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // AddBridgeAdminScreen is reached through the
                                                                // AccessUserComposables object.
                                                                AccessUserComposables.AddBridgeAdminScreen(viewModel as AddBridgeAdminViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 14 runs the shared sequence for
                                                // DeviceSettingsViewModel.
                                                14 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                val viewModel = composeViewModel(DeviceSettingsViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // This bare LockSettingsScreen resolves through the
                                                                // member import from
                                                                // app.ui.screens2.LockSettingsScreenKt and takes a
                                                                // DeviceSettingsViewModel. Renaming that import
                                                                // would silently switch which function is meant.
                                                                LockSettingsScreen(viewModel as DeviceSettingsViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 15 runs the shared sequence for
                                                // PinResetViewModel.
                                                15 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                val viewModel = composeViewModel(PinResetViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // PinResetScreen is called on the PinSetupScreen
                                                                // import, not on PinSetupScreenKt, which index 9
                                                                // uses.
                                                                PinSetupScreen.PinResetScreen(viewModel as PinResetViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 16 runs the shared sequence for
                                                // DevicesViewModel.
                                                16 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                // The first request for DevicesViewModel under a
                                                                // NavBackStackEntry owner goes through the Hilt
                                                                // factory. Every later request under that owner
                                                                // returns the stored instance.
                                                                val viewModel = composeViewModel(DevicesViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // The call is qualified with ReportsComponents, so
                                                                // this DevicesScreen is the one on that object and
                                                                // takes a DevicesViewModel.
                                                                ReportsComponents.DevicesScreen(viewModel as DevicesViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 17 runs the shared sequence for
                                                // AccessoryScanViewModel.
                                                17 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                // The owner, factory and extras were all settled
                                                                // before this call. Only the class literal is
                                                                // specific to this branch.
                                                                val viewModel = composeViewModel(AccessoryScanViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // AccessoryScanScreen is reached through
                                                                // AccessoryScanScreenKt with the composer and
                                                                // changed 0.
                                                                AccessoryScanScreenKt.AccessoryScanScreen(viewModel as AccessoryScanViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 18 runs the shared sequence for
                                                // LanlaVelSetupCodeViewModel.
                                                18 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                // The extras chosen above reach the factory only on
                                                                // first creation. Later calls for this owner ignore
                                                                // them.
                                                                val viewModel = composeViewModel(LanlaVelSetupCodeViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // LanlaVelSetupCodeScreen is reached through
                                                                // LanlaVelSetupCodeKt.
                                                                LanlaVelSetupCodeKt.LanlaVelSetupCodeScreen(viewModel as LanlaVelSetupCodeViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 19 runs the shared sequence for
                                                // BridgeAdminsViewModel.
                                                19 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                // BridgeAdminsViewModel and index 13's
                                                                // AddBridgeAdminViewModel are distinct classes, so
                                                                // each destination keeps its own instance.
                                                                val viewModel = composeViewModel(BridgeAdminsViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // BridgeAdminsScreen is reached through the
                                                                // ConnectScreens object.
                                                                ConnectScreens.BridgeAdminsScreen(viewModel as BridgeAdminsViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 20 runs the shared sequence for
                                                // WizardViewModel.
                                                20 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                // WizardViewModel is retained in the owner's store
                                                                // across recompositions. Any wizard progress it
                                                                // holds is kept as long as that owner stays alive.
                                                                val viewModel = composeViewModel(WizardViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // WizardScreen is reached through WizardScreenKt
                                                                // with the composer and changed 0.
                                                                WizardScreenKt.WizardScreen(viewModel as WizardViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 21 runs the shared sequence for
                                                // HelpAndSupportViewModel.
                                                21 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                // The null checks and the factory choice above are
                                                                // the same for this branch as for the others. Only
                                                                // this class literal and the screen call below
                                                                // differ.
                                                                val viewModel = composeViewModel(HelpAndSupportViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // HelpAndSupportScreen is reached through
                                                                // HelpAndSupportScreenKt.
                                                                HelpAndSupportScreenKt.HelpAndSupportScreen(viewModel as HelpAndSupportViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 22 runs the shared sequence for
                                                // ScheduleViewModel.
                                                22 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                // ScheduleViewModel comes from the schedule package,
                                                                // outside app. The same owner, factory and extras
                                                                // rules still apply to it.
                                                                val viewModel = composeViewModel(ScheduleViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // ScheduleScreen is reached through
                                                                // ScheduleScreenKt.
                                                                ScheduleScreenKt.ScheduleScreen(viewModel as ScheduleViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 23 runs the shared sequence for
                                                // CameraViewModel.
                                                23 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                // If the owner is neither a back stack entry nor has
                                                                // a default factory, CameraViewModel must be
                                                                // creatable with no constructor arguments for this
                                                                // call to succeed.
                                                                val viewModel = composeViewModel(CameraViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // CameraScreen is called with the view model alone,
                                                                // like EnsureDeviceConnectedScreen at index 1. The
                                                                // other screens also receive the composer and 0.
                                                                CameraScreen(viewModel as CameraViewModel)
                                                                return Unit
                                                }
                                                // Index 24 runs the shared sequence for
                                                // ResetConfigViewModel.
                                                24 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                // ResetConfigViewModel is kept per owner under its
                                                                // class key. A later visit with the same owner sees
                                                                // the same instance.
                                                                val viewModel = composeViewModel(ResetConfigViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // ResetConfigScreen is reached through the
                                                                // ProductScreens object.
                                                                ProductScreens.ResetConfigScreen(viewModel as ResetConfigViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 25 runs the shared sequence for
                                                // AlarmNotificationViewModel.
                                                25 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                // Nothing in this branch reads arg2. Any data
                                                                // AlarmNotificationViewModel needs from the entry
                                                                // must arrive through the extras chosen above.
                                                                val viewModel = composeViewModel(AlarmNotificationViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // AlarmNotificationScreen is reached through
                                                                // LockNotificationKt.
                                                                LockNotificationKt.AlarmNotificationScreen(viewModel as AlarmNotificationViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 26 runs the shared sequence for
                                                // FingerprintListViewModel.
                                                26 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                // FingerprintListViewModel and index 27's
                                                                // FingerprintUsersViewModel are separate classes, so
                                                                // the two fingerprint destinations never share an
                                                                // instance.
                                                                val viewModel = composeViewModel(FingerprintListViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // FingerprintListScreen is the top-level function
                                                                // imported from app.fingerprint2 and is called with
                                                                // the composer and 0.
                                                                FingerprintListScreen(viewModel as FingerprintListViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 27 runs the shared sequence for
                                                // FingerprintUsersViewModel.
                                                27 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                val viewModel = composeViewModel(FingerprintUsersViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // FingerprintUsersScreen is reached through
                                                                // FingerprintUsersScreenKt.
                                                                FingerprintUsersScreenKt.FingerprintUsersScreen(viewModel as FingerprintUsersViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 28 runs the shared sequence for
                                                // SettingsViewModel.
                                                28 -> {
                                                                composer.startReplaceableGroup(1890788296)
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                // SettingsViewModel is looked up under the current
                                                                // owner like the others. Two settings destinations
                                                                // under one owner would share it.
                                                                val viewModel = composeViewModel(SettingsViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // SettingsScreen is reached through
                                                                // SettingsScreenKt3.
                                                                SettingsScreenKt3.SettingsScreen(viewModel as SettingsViewModel, composer, 0)
                                                                return Unit
                                                }
                                                else -> {
                                                                // else catches index 29 and every value outside 0 to
                                                                // 28. For example, DESTINATION_29 and a hand-built
                                                                // ScreenContentFactory(42) both arrive here.
                                                                composer.startReplaceableGroup(1890788296)
                                                                // An unknown index still needs an owner. Without
                                                                // one, it throws the same IllegalStateException as
                                                                // the numbered branches.
                                                                val owner = LocalViewModelStoreOwner.current
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
                                                                composer.startReplaceableGroup(1729797275)
                                                                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                                                                // SmartXViewModel is the fallback view model. Every
                                                                // unlisted index under the same owner gets the same
                                                                // stored instance.
                                                                val viewModel = composeViewModel(SmartXViewModel::class.java, owner, null, factory, extras)
                                                                composer.endReplaceableGroup()
                                                                composer.endReplaceableGroup()
                                                                // SmartXScreen is reached through AlarmSettingsKt
                                                                // with the composer and 0.
                                                                AlarmSettingsKt.SmartXScreen(viewModel as SmartXViewModel, composer, 0)
                                                                // This is the last branch, so every path through
                                                                // invoke ends here, in one of the returns above, or
                                                                // with one of the thrown exceptions.
                                                                return Unit
                                                }
                                }
                }
}
