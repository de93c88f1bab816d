/*
 * Reacts to each navigation change: it logs the destination route under the Navigation tag, sends
 * a screen_view analytics event with the route as screen_name, and sets the shared navigation
 * visibility flag from the route.
 */
package app.navigation.destinations

import android.os.Bundle

import timber.log.Timber
import androidx.navigation.NavDestination
import androidx.navigation.NavController
import app.util2.NavigationState

import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.ClassNameUtils
import com.bravenex.ralsarix.navigation.Screen

class NavigationTracker(
    @JvmField val activity: ComposeMainActivity,
    @JvmField val navigationState: NavigationState,
) : NavController.OnDestinationChangedListener {
    /** The controller's listener call (the app registers the tracker on its NavController); the arguments are not read. */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) =
        onDestinationChanged(controller, destination)

    fun onDestinationChanged(controller: NavController, node: NavDestination) {
        // The fallback text is used only for the log and the analytics event; visibility below
        // reads the raw, possibly null route.
        val destination = node.route ?: "Empty route"
        val log = Timber.Forest
        // Timber's tag applies only to the next log call, so it must come right before d.
        log.tag("Navigation")
        log.d(destination)
        val analytics = activity.firebaseAnalytics
        val bundle = Bundle()
        bundle.putString("screen_name", destination)
        analytics.logEvent("screen_view", bundle)
        val route = node.route
        // Visibility is true for a null route and for any route except the seven listed screens'
        // simple class names; for example, a route equal to simpleNameOf(Screen.Home::class) sets
        // it to false.
        navigationState.visibility.update(
            route == null || (route != ClassNameUtils.simpleNameOf(Screen.Home::class)
                    && route != ClassNameUtils.simpleNameOf(Screen.QrScan::class)
                    && route != ClassNameUtils.simpleNameOf(Screen.RegistrationQr::class)
                    && route != ClassNameUtils.simpleNameOf(Screen.AccessoryScan::class)
                    && route != ClassNameUtils.simpleNameOf(Screen.CropImage::class)
                    && route != ClassNameUtils.simpleNameOf(Screen.WizardScan::class)
                    && route != ClassNameUtils.simpleNameOf(Screen.CylinderTrialRun::class))
        )
    }
}
