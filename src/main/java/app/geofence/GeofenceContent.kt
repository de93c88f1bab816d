package app.geofence

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.geofence2.GeofenceViewModel
import com.bravenex.ralsarix.navigation.Screen

/**
 * The geofence screen's view model under the name the screen's restart lambda
 * (app/screen/accessory's ScreenContentDispatcher, id 3) casts it to.
 */
typealias MobileDevice = GeofenceViewModel

/** The geofence screen (app.geofence2's GeofenceScreen) in the form its restart lambda calls it. */
object GeofenceContent {
    fun GeofenceScreen(viewModel: GeofenceViewModel, screen: Screen.Geofence, composer: Composer, changed: Int) =
        (@Composable { app.geofence2.GeofenceScreen(viewModel, screen) } as (Composer, Int) -> Unit)(composer, 0)
}
