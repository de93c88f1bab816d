package app.navigation.destinations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.bravenex.ralsarix.navigation.Screen
import app.geofence2.GeofenceScreen
import app.geofence2.GeofenceViewModel

/**
 * Destination for GeofenceScreen.
 */
object GeofenceDestination : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        navEntry: NavBackStackEntry
    ) {
        // Scoped to the current LocalViewModelStoreOwner
        val viewModel = hiltViewModel<GeofenceViewModel>()

        // Arguments are read from this entry's bundle on each recomposition, and the ViewModel
        // above lives until this back stack entry is popped.
        val arguments = Screen.Companion.requireArguments<Screen.Geofence>(navEntry.arguments)

        GeofenceScreen(viewModel, arguments)
    }
}
