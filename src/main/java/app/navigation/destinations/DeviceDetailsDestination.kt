/*
 * Renders the device details destination in the navigation graph. The four-argument invoke casts
 * its untyped arguments and calls the composable invoke. That method parses the
 * Screen.DeviceDetails from the back stack entry and obtains two view models owned by that entry.
 * It hands both, with the details, to DeviceDetailsScreen: DeviceDetailsViewModel comes from a
 * Hilt factory over the entry, and LockViewModel from one wrapping DeviceDetailsViewModelFactory.
 */
package app.navigation.destinations

import androidx.navigation.NavBackStackEntry
import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.devicedetails.DeviceScreens.DeviceDetailsScreen
import app.devicedetails.DeviceDetailsViewModel
import app.lock.ui.LockViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.HiltViewModelFactory
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen
import androidx.core.os.BundleCompat

/**
 * Content of the device details destination: reads the [Screen.DeviceDetails] arguments
 * from the back stack entry and shows [DeviceDetailsScreen] with its view models.
 */
class DeviceDetailsDestination(
    val activity: ComposeMainActivity,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block as Function4's invoke(scope, entry, composer, changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { this(p1 as AnimatedVisibilityScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)

    @Composable
    operator fun invoke(p1: AnimatedVisibilityScope, p2: NavBackStackEntry) {
        val p3 = currentComposer
        val navEntry = p2
        val composer = p3
        // An entry without arguments fails at once with a NullPointerException naming the screen
        // class; there is no fallback screen.
        val bundle = navEntry.arguments
            ?: throw NullPointerException(
                "Tried to parse ${Screen.DeviceDetails::class.simpleName} arguments from null bundle"
            )
        // Reads the parcelable stored under this fixed key as Screen.DeviceDetails; a missing key
        // or a value of another class yields null and so the second NullPointerException.
        val arguments = BundleCompat.getParcelable(bundle, "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__", Screen.DeviceDetails::class.java)
            ?: throw NullPointerException(
                "bundle $bundle does not have screen arguments ${Screen.DeviceDetails::class.simpleName}"
            )
        val details = arguments as Screen.DeviceDetails
        // Group starts and ends must stay paired and nested: these two starts are closed by the
        // two ends after the view model call, and the LockViewModel group below is closed before
        // the screen is drawn.
        composer.startReplaceableGroup(1890788296)
        val entryFactory = HiltViewModelFactory(LocalContext.current, navEntry)
        composer.startReplaceableGroup(1729797275)
        // With the entry as owner and a null key, the view model lives as long as the back stack
        // entry and the same instance is returned on recomposition.
        val screenScopedViewModel = viewModel(
            DeviceDetailsViewModel::class.java,
            navEntry,
            null,
            entryFactory,
            navEntry.defaultViewModelCreationExtras,
        )
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // The factory's create runs only when the entry holds no LockViewModel yet, so the details
        // passed here matter only on that first request.
        val detailsFactory = HiltViewModelFactory(
            composer.consume(LocalContext) as Context,
            DeviceDetailsViewModelFactory(activity, details),
        )
        composer.startReplaceableGroup(1729797275)
        val extras = navEntry.defaultViewModelCreationExtras
        val localStateStore = viewModel(LockViewModel::class, navEntry, null, detailsFactory, extras)
        composer.endReplaceableGroup()
        DeviceDetailsScreen(
            details,
            localStateStore as LockViewModel,
            screenScopedViewModel as DeviceDetailsViewModel,
        )
        return
    }
}
