/*
 * Runs one Navigation-Compose destination per instance: the constructor fixes an index, and the
 * four-argument invoke maps it to one of the composable properties and calls it with the host's
 * scope, back stack entry, composer and changed flags. Each property gets its Hilt view model and,
 * in one case, parses Parcelable screen arguments from the entry's bundle. It then passes these,
 * with services taken from the activity, to a screen composable. Every instance builds all twelve
 * property lambdas at construction, though invoke only runs the one its index selects.
 */
package app.navigation.destinations

import account.ProfileScreen
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.collection2.CollectionViewModel
import app.firebase.ref.ProductScreen
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.tutorial.DemountKeyTutorialViewModel
import app.lock.ui5.LockWizardViewModel
import com.bravenex.ralsarix.screen.wizard.info.EnsureMountedViewModel
import androidx.core.os.BundleCompat
import app.detail.ReportCreateScreen
import demount.DemountKeyScreen
import demount.DemountKeyViewModel
import app.account.ui.DeviceListViewModel
import app.account.ui.HomeScreen
import dialogs.CylinderHandsfreeInfoScreen
import app.ui.screens2.FontFileUtils.BindLifecycleEffects
import features.SecurityCodeScreen
import app.keyless.KeylessViewModel
import app.abus.ui.WizardInfoScreen
import app.calibration2.HandsfreeCalibrationViewModel
import app.ui.screens2.PairingScreen
import app.profile.ProfileViewModel
import app.detail.ReportViewModel
import screens.TutorialScreen
import app.lock.ui5.WizardScreenHost
import app.auth.reset.SecurityCodeViewModel

/**
 * Navigation-Compose destination content for screens that depend on [ComposeMainActivity].
 */
class ComposeDestinationRouter(private val activity: ComposeMainActivity, private val index: Int) : (AnimatedVisibilityScope, NavBackStackEntry, Composer, Int) -> Unit {

    /**
     * Shared shape of the destinations below: an AnimatedVisibilityScope extension receiving the
     * back stack entry. Those that ignore the entry (written as _) call hiltViewModel with no
     * owner argument, so the view model comes from the current LocalViewModelStoreOwner.
     */
    val calibrationWizardDest: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { _ ->
        val viewModel = hiltViewModel<LockWizardViewModel>()
        WizardScreenHost(
            viewModel,
            activity.appStateViewModel
        )
    }

    // Pairing - Compose Destination
    val pairingDest: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { _ ->
        val viewModel = hiltViewModel<HandsfreeCalibrationViewModel>()
        PairingScreen(
            viewModel,
            activity.appStateViewModel
            // The toast manager is the pairing screen's third argument (its bridge refresh on start uses it).
            , activity.transientMessageManager
        )
    }

    // Keyless - Compose Destination
    val keylessCalibrationDest: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { _ ->
        val viewModel = hiltViewModel<KeylessViewModel>()
        BindLifecycleEffects(
            viewModel,
            activity.appStateViewModel,
            activity.transientMessageManager
        )
    }

    /**
     * Index 4 takes the same three arguments as pairing and keyless: the view model, then the
     * activity's app state view model and transient message manager.
     */
    val securityCode: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { _ ->
        val viewModel = hiltViewModel<SecurityCodeViewModel>()
        SecurityCodeScreen(
            viewModel,
            activity.appStateViewModel,
            activity.transientMessageManager
        )
    }

    // DemountKey - Compose Destination
    val demountKeyDest: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { _ ->
        val viewModel = hiltViewModel<DemountKeyViewModel>()
        DemountKeyScreen(
            viewModel,
            activity.appNavigator
        )
    }

    // Ensure Mounted - Compose Destination
    val ensureMountedDest: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { _ ->
        val viewModel = hiltViewModel<EnsureMountedViewModel>()
        WizardInfoScreen(
            viewModel,
            activity.appBluetoothManager,
            activity.appLocationManager
        )
    }

    // Profile - Compose Destination
    val profileDest: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { _ ->
        val profileViewModel = hiltViewModel<ProfileViewModel>()
        ProfileScreen(
            profileViewModel,
            activity.intentHandler
        )
    }

    /**
     * Index 7: the tutorial screen gets DemountKeyTutorialViewModel and navigates through the
     * activity's appNavigator.
     */
    val tutorial: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { _ ->
        val viewModel = hiltViewModel<DemountKeyTutorialViewModel>()
        TutorialScreen(
            viewModel,
            activity.appNavigator
        )
    }

    /**
     * Index 8 is the only router destination that reads screen arguments. It throws
     * NullPointerException if the entry has no arguments bundle or the bundle holds no
     * CylinderHandsfreeInfo Parcelable under the default key. Navigating here therefore requires
     * that Screen object to be stored under that key.
     */
    val CylinderHandsfreeInfo: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val bundle = backStackEntry.arguments
            ?: throw NullPointerException(
                "Tried to parse ${Screen.Dialogs.CylinderHandsfreeInfo::class.simpleName} arguments from null bundle"
            )
        val screen = BundleCompat.getParcelable(
            bundle,
            "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__",
            Screen.Dialogs.CylinderHandsfreeInfo::class.java
        ) as Screen?
            ?: throw NullPointerException(
                "bundle $bundle does not have screen arguments ${Screen.Dialogs.CylinderHandsfreeInfo::class.simpleName}"
            )
        CylinderHandsfreeInfoScreen(
            screen as Screen.Dialogs.CylinderHandsfreeInfo,
            activity.appNavigator
        )
    }

    // View model scoped to this back stack entry
    val reportCreate: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val viewModel = hiltViewModel<ReportViewModel>(backStackEntry)
        ReportCreateScreen(
            viewModel,
            activity.intentHandler
        )
    }

    // Product page - Compose Destination, view model scoped to this back stack entry
    val productPageDest: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val viewModel = hiltViewModel<CollectionViewModel>(backStackEntry)
        ProductScreen(
            viewModel,
            activity.intentHandler
        )
    }

    /**
     * Reached for any index not matched in invoke, so a negative index or one above 10 shows
     * HomeScreen with DeviceListViewModel and the home navigator.
     */
    val homeDest: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { _ ->
        val deviceListViewModel = hiltViewModel<DeviceListViewModel>()
        HomeScreen(
            deviceListViewModel,
            activity.homeNavigator
        )
    }

    /**
     * The destination that AppNavHostContent registers this instance for, by index: the composable
     * lambda of that screen, called with the navigation host's composer.
     */
    override fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Picks the property by index: for example, index 6 selects productPageDest, whose
        // CollectionViewModel is scoped to the passed entry, while index 11 or -1 falls to
        // homeDest. The chosen value is then called through ComposableLambda's invoke with all
        // four host arguments passed on unchanged.
        val content = when (index) {
            0 -> demountKeyDest
            // 1 maps to the wizard host built from LockWizardViewModel and the app state view
            // model.
            1 -> calibrationWizardDest
            2 -> pairingDest
            3 -> keylessCalibrationDest
            4 -> securityCode
            5 -> ensureMountedDest
            // 6 and 10 are the only entries whose view model is requested with the back stack
            // entry passed explicitly.
            6 -> productPageDest
            7 -> tutorial
            8 -> CylinderHandsfreeInfo
            9 -> profileDest
            10 -> reportCreate
            else -> homeDest
        }
        (content as ComposableLambda).invoke(scope, entry, composer, changed)
    }
}
