package app.navigation.destinations

import androidx.compose.runtime.n_2
import androidx.lifecycle.j_2
import app.bridge.admin.AccessUserComposables
import app.bridge.admin.AccessoryDetailsViewModel
import app.bridge.admin.AddBridgeAdminViewModel
import app.bridge.admin.BridgeAdminsViewModel
import app.bridge.admin.ConnectScreens
import app.bridge.wifi.BridgeChangeNetworkViewModel
import app.camera.ui.CameraViewModel
import app.details.DetailsViewModel
import app.devicelist.ui.DevicesViewModel
import app.devicelist.ui.ReportsComponents
import app.extras.DefaultExtras
import app.fingerprint2.FingerprintListScreenKt
import app.functions.Callback4
import app.help.ui.HelpAndSupportViewModel
import app.locals.StoreOwnerLocal
import app.lock.alarm.AlarmNotificationViewModel
import app.lock.smartx.SmartXViewModel
import app.lock.ui4.LockSettingsViewModel2
import app.lock.ui5.WizardViewModel
import app.naventry.NavEntry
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
import app.ui.screens.EnsureDeviceConnectedContent
import app.ui.screens2.AccessoryScanScreenKt
import app.ui.screens2.AccountSetupScreens
import app.ui.screens2.DetailsScreenKt
import app.ui.screens2.DeviceSettingsScreenKt
import app.ui.screens2.LockNotificationKt
import app.ui.screens2.PinSetupScreen
import app.ui.screens2.PinSetupScreenKt
import app.ui.screens2.ProductScreens
import app.ui.screens2.SettingsScreenKt3
import app.ui.screens2.ShareAccessScreens
import app.abus.ui2.DeviceSettingsViewModel
import app.abus.ui2.ProductComposables
import app.ui3.AccessoryDetailsScreenKt
import app.ui3.AlarmSettingsKt
import app.ui3.BridgeChangeNetworkContent
import app.ui3.CameraScreens
import app.ui3.DeviceDao
import app.ui3.FingerprintUsersScreenKt
import app.ui3.HelpAndSupportScreenKt
import app.ui3.LockSettingsScreenKt
import app.ui3.ZalmeRixScreenKt
import app.ui3.ViewModelFactoryHelper
import app.ui3.ViewModelStoreHelper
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
import com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerKt
import com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerViewModel
import com.google.android.gms.internal.measurement.r1_2

// Renders the content of the navigation destination selected by index.
class ScreenContentFactory(
                @JvmField val index: Int
) : Callback4 {
                companion object {
                                @JvmField
                                val DESTINATION_0 = ScreenContentFactory(0)
                                @JvmField
                                val DESTINATION_1 = ScreenContentFactory(1)
                                @JvmField
                                val DESTINATION_2 = ScreenContentFactory(2)
                                @JvmField
                                val DESTINATION_3 = ScreenContentFactory(3)
                                @JvmField
                                val DESTINATION_4 = ScreenContentFactory(4)
                                @JvmField
                                val DESTINATION_5 = ScreenContentFactory(5)
                                @JvmField
                                val DESTINATION_6 = ScreenContentFactory(6)
                                @JvmField
                                val DESTINATION_7 = ScreenContentFactory(7)
                                @JvmField
                                val DESTINATION_8 = ScreenContentFactory(8)
                                @JvmField
                                val DESTINATION_9 = ScreenContentFactory(9)
                                @JvmField
                                val DESTINATION_10 = ScreenContentFactory(10)
                                @JvmField
                                val DESTINATION_11 = ScreenContentFactory(11)
                                @JvmField
                                val DESTINATION_12 = ScreenContentFactory(12)
                                @JvmField
                                val DESTINATION_13 = ScreenContentFactory(13)
                                @JvmField
                                val DESTINATION_14 = ScreenContentFactory(14)
                                @JvmField
                                val DESTINATION_15 = ScreenContentFactory(15)
                                @JvmField
                                val DESTINATION_16 = ScreenContentFactory(16)
                                @JvmField
                                val DESTINATION_17 = ScreenContentFactory(17)
                                @JvmField
                                val DESTINATION_18 = ScreenContentFactory(18)
                                @JvmField
                                val DESTINATION_19 = ScreenContentFactory(19)
                                @JvmField
                                val DESTINATION_20 = ScreenContentFactory(20)
                                @JvmField
                                val DESTINATION_21 = ScreenContentFactory(21)
                                @JvmField
                                val DESTINATION_22 = ScreenContentFactory(22)
                                @JvmField
                                val DESTINATION_23 = ScreenContentFactory(23)
                                @JvmField
                                val DESTINATION_24 = ScreenContentFactory(24)
                                @JvmField
                                val DESTINATION_25 = ScreenContentFactory(25)
                                @JvmField
                                val DESTINATION_26 = ScreenContentFactory(26)
                                @JvmField
                                val DESTINATION_27 = ScreenContentFactory(27)
                                @JvmField
                                val DESTINATION_28 = ScreenContentFactory(28)
                                /**
                                 * DESTINATION_29 has no branch of its own in invoke. Index 29
                                 * falls through to the else branch and renders SmartXScreen.
                                 */
                                @JvmField
                                val DESTINATION_29 = ScreenContentFactory(29)
                }

                /**
                 * arg3 must be an n_2 in every branch, or the cast throws ClassCastException
                 * before anything else runs. arg2 is read only for indexes 8 and 11, where it must
                 * be a NavEntry. arg1 and arg4 are never read. Each branch returns Unit itself, so
                 * problems show up only as thrown exceptions, never as a different return value.
                 */
                override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any {
                                // Indexes 0 to 28 each pick one screen. Every other value goes to
                                // the else branch: 29, negatives, and anything above 29.
                                // Renumbering or reordering branches changes which screen each
                                // DESTINATION_n field shows.
                                when (this.index) {
                                                // Apart from 8 and 11, every branch runs the same
                                                // steps: look up the local owner, build a factory,
                                                // choose extras, obtain the view model, close the
                                                // two a0 calls, then render. Only the view model
                                                // class and the screen function change between
                                                // branches. These branches ignore arg2.
                                                0 -> {
                                                                val composer = arg3 as n_2
                                                                // Each view-model branch keeps the same order:
                                                                // a0(1890788296), then a0(1729797275), then two
                                                                // q(false) calls before the screen is called. Adding
                                                                // or dropping one of these calls means changing its
                                                                // partner too, so every branch keeps two a0 calls
                                                                // and two q calls.
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                // A missing owner is a hard failure, not a fallback.
                                                                // The branch throws before any factory is created or
                                                                // the screen is reached.
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                // The factory is derived from the owner found just
                                                                // above, so the view model depends on whichever
                                                                // owner the local supplies at this point in the
                                                                // tree.
                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                // Only an owner that is a j_2 supplies its own
                                                                // extras through e(). Any other owner gets the
                                                                // shared DefaultExtras.EMPTY instead.
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                // The class passed here must match the cast on the
                                                                // render line. If they differ, that cast throws
                                                                // ClassCastException.
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(OverlayViewModel::class.java, owner, factory, extras, composer)
                                                                // Both q(false) calls run before the screen is
                                                                // called. The screen therefore runs after the two a0
                                                                // calls have been closed.
                                                                composer.q(false)
                                                                composer.q(false)
                                                                // Every screen in this class gets the same trailing
                                                                // 0.
                                                                OverlayScreenKt.OverlayScreen(viewModel as OverlayViewModel, composer, 0)
                                                                return Unit
                                                }
                                                1 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(EnsureDeviceConnectedViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                EnsureDeviceConnectedContent.EnsureDeviceConnectedScreen(viewModel as EnsureDeviceConnectedViewModel, composer, 0)
                                                                return Unit
                                                }
                                                2 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(SelectFingerprintFingerViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                SelectFingerprintFingerKt.SelectFingerprintFingerScreen(viewModel as SelectFingerprintFingerViewModel, composer, 0)
                                                                return Unit
                                                }
                                                3 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(AccessoryDetailsViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                AccessoryDetailsScreenKt.AccessoryDetailsScreen(viewModel as AccessoryDetailsViewModel, composer, 0)
                                                                return Unit
                                                }
                                                4 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(ZalmeRixViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                ZalmeRixScreenKt.ZalmeRixScreen(viewModel as ZalmeRixViewModel, composer, 0)
                                                                return Unit
                                                }
                                                5 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(DetailsViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                DetailsScreenKt.DetailsScreen(viewModel as DetailsViewModel, composer, 0)
                                                                return Unit
                                                }
                                                6 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(ScannerNavigationViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                DeviceDao.ScannerScreen(viewModel as ScannerNavigationViewModel, composer, 0)
                                                                return Unit
                                                }
                                                7 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(BridgeChangeNetworkViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                BridgeChangeNetworkContent.BridgeChangeNetworkScreen(viewModel as BridgeChangeNetworkViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 8 is the only branch with no view model and
                                                // no a0 or q calls. The dialog is built only from
                                                // the Handsfree arguments stored on the NavEntry
                                                // taken from arg2.
                                                8 -> {
                                                                val navEntry = arg2 as NavEntry
                                                                val composer = arg3 as n_2
                                                                // The dialog's arguments are stored in the entry's bundle.
                                                                val bundle = navEntry.arguments()
                                                                // A null bundle throws NullPointerException naming
                                                                // Handsfree instead of falling back to defaults.
                                                                // Reaching this destination without arguments ends
                                                                // here.
                                                                if (bundle == null) {
                                                                                throw NullPointerException("Tried to parse " + Handsfree::class.simpleName + " arguments from null bundle")
                                                                }

                                                                // The arguments are read under this fixed key and as
                                                                // Handsfree. Whatever stores them into the bundle
                                                                // must use the same key string and type, or the
                                                                // lookup below fails.
                                                                val screenArguments = r1_2.a(bundle, "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__", Handsfree::class.java)
                                                                // A bundle that lacks the key also throws
                                                                // NullPointerException. The message includes the
                                                                // bundle itself to help show which entry was missing
                                                                // its arguments.
                                                                if (screenArguments == null) {
                                                                                throw NullPointerException("bundle " + bundle + " does not have screen arguments " + Handsfree::class.simpleName)
                                                                }

                                                                // The result is cast to Handsfree before the dialog
                                                                // is called, so a value of any other type under that
                                                                // key throws ClassCastException.
                                                                ProductComposables.HandsfreeDialog(screenArguments as Handsfree, composer, 0)
                                                                return Unit
                                                }
                                                9 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(PinChangeViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                PinSetupScreenKt.PinChangeScreen(viewModel as PinChangeViewModel, composer, 0)
                                                                return Unit
                                                }
                                                10 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(ShareAccessViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                ShareAccessScreens.ShareAccessScreen(viewModel as ShareAccessViewModel, composer, 0)
                                                                return Unit
                                                }
                                                // Index 11 skips the LocalViewModelStoreOwner lookup
                                                // and its null check. The NavEntry from arg2 stands
                                                // in as the owner, so AccountSetupViewModel depends
                                                // on that entry and not on the owner the surrounding
                                                // tree would supply.
                                                11 -> {
                                                                val navEntry = arg2 as NavEntry
                                                                val composer = arg3 as n_2
                                                                // The a0 and q pairing here matches the other
                                                                // view-model branches, even though no owner lookup
                                                                // happens between the calls.
                                                                composer.a0(1890788296)
                                                                // The back stack entry itself owns this view model.
                                                                val factory = ViewModelStoreHelper.createFactory(navEntry, composer)
                                                                composer.a0(1729797275)
                                                                // Extras come straight from navEntry.e(), with no
                                                                // j_2 test and no DefaultExtras.EMPTY fallback as in
                                                                // the other branches.
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(AccountSetupViewModel::class.java, navEntry, factory, navEntry.e(), composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                AccountSetupScreens.AccountSetupScreen(viewModel as AccountSetupViewModel, composer, 0)
                                                                return Unit
                                                }
                                                12 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(LockSettingsViewModel2::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                LockSettingsScreenKt.LockSettingsScreen(viewModel as LockSettingsViewModel2, composer, 0)
                                                                return Unit
                                                }
                                                13 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(AddBridgeAdminViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                AccessUserComposables.AddBridgeAdminScreen(viewModel as AddBridgeAdminViewModel, composer, 0)
                                                                return Unit
                                                }
                                                14 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(DeviceSettingsViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                DeviceSettingsScreenKt.DeviceSettingsScreen(viewModel as DeviceSettingsViewModel, composer, 0)
                                                                return Unit
                                                }
                                                15 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(PinResetViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                PinSetupScreen.PinResetScreen(viewModel as PinResetViewModel, composer, 0)
                                                                return Unit
                                                }
                                                16 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(DevicesViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                ReportsComponents.DevicesScreen(viewModel as DevicesViewModel, composer, 0)
                                                                return Unit
                                                }
                                                17 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(AccessoryScanViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                AccessoryScanScreenKt.AccessoryScanScreen(viewModel as AccessoryScanViewModel, composer, 0)
                                                                return Unit
                                                }
                                                18 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(LanlaVelSetupCodeViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                LanlaVelSetupCodeKt.LanlaVelSetupCodeScreen(viewModel as LanlaVelSetupCodeViewModel, composer, 0)
                                                                return Unit
                                                }
                                                19 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(BridgeAdminsViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                ConnectScreens.BridgeAdminsScreen(viewModel as BridgeAdminsViewModel, composer, 0)
                                                                return Unit
                                                }
                                                20 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(WizardViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                WizardScreenKt.WizardScreen(viewModel as WizardViewModel, composer, 0)
                                                                return Unit
                                                }
                                                21 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(HelpAndSupportViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                HelpAndSupportScreenKt.HelpAndSupportScreen(viewModel as HelpAndSupportViewModel, composer, 0)
                                                                return Unit
                                                }
                                                22 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(ScheduleViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                ScheduleScreenKt.ScheduleScreen(viewModel as ScheduleViewModel, composer, 0)
                                                                return Unit
                                                }
                                                23 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(CameraViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                CameraScreens.CameraScreen(viewModel as CameraViewModel, composer, 0)
                                                                return Unit
                                                }
                                                24 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(ResetConfigViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                ProductScreens.ResetConfigScreen(viewModel as ResetConfigViewModel, composer, 0)
                                                                return Unit
                                                }
                                                25 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(AlarmNotificationViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                LockNotificationKt.AlarmNotificationScreen(viewModel as AlarmNotificationViewModel, composer, 0)
                                                                return Unit
                                                }
                                                26 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(FingerprintListViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                FingerprintListScreenKt.FingerprintListScreen(viewModel as FingerprintListViewModel, composer, 0)
                                                                return Unit
                                                }
                                                27 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(FingerprintUsersViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                FingerprintUsersScreenKt.FingerprintUsersScreen(viewModel as FingerprintUsersViewModel, composer, 0)
                                                                return Unit
                                                }
                                                28 -> {
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(SettingsViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                SettingsScreenKt3.SettingsScreen(viewModel as SettingsViewModel, composer, 0)
                                                                return Unit
                                                }
                                                else -> {
                                                                // This branch is also index 29's case. An index
                                                                // outside 0 to 29 is not rejected either: it shows
                                                                // SmartXScreen, with the same owner and extras rules
                                                                // as the numbered view-model branches.
                                                                val composer = arg3 as n_2
                                                                composer.a0(1890788296)
                                                                val owner = StoreOwnerLocal.current(composer)
                                                                if (owner == null) {
                                                                                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                                                                }

                                                                val factory = ViewModelStoreHelper.createFactory(owner, composer)
                                                                composer.a0(1729797275)
                                                                val extras = if (owner is j_2) owner.e() else DefaultExtras.EMPTY
                                                                val viewModel = ViewModelFactoryHelper.obtainViewModel(SmartXViewModel::class.java, owner, factory, extras, composer)
                                                                composer.q(false)
                                                                composer.q(false)
                                                                AlarmSettingsKt.SmartXScreen(viewModel as SmartXViewModel, composer, 0)
                                                                return Unit
                                                }
                                }
                }
}
