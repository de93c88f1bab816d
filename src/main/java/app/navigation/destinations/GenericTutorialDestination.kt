package app.navigation.destinations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.tutorial.GenericTutorialScreen

/**
 * Destination for Screen.GenericTutorialFragment. It passes the parsed screen arguments and the
 * activity's appNavigator to GenericTutorialScreen.
 */
class GenericTutorialDestination(
    val activity: ComposeMainActivity
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, navEntry: NavBackStackEntry) {
        val screen = Screen.Companion.requireArguments<Screen.GenericTutorialFragment>(navEntry.arguments)
        GenericTutorialScreen(screen, activity.appNavigator)
    }
}
