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
object CameraLinkDestination : Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block as Function4's invoke(scope, entry, composer, changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { this(p1 as AnimatedContentScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)


    @Composable
    operator fun invoke(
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
