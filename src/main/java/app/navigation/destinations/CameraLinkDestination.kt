package app.navigation.destinations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.camera.link.CameraLinkScreen
import app.camera.link.LinkCameraViewModel
import com.bravenex.ralsarix.navigation.Screen

/**
 * Destination for CameraLinkScreen.
 */
object CameraLinkDestination : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        navEntry: NavBackStackEntry
    ) {
        // Per-entry ViewModel. Popping CameraLink clears LinkCameraViewModel, and navigating there
        // again creates a new one instead of reusing earlier state.
        val viewModel = hiltViewModel<LinkCameraViewModel>()

        val arguments = Screen.Companion.requireArguments<Screen.CameraLink>(navEntry.arguments)

        CameraLinkScreen(arguments, viewModel)
    }
}
