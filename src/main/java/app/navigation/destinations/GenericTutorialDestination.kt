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
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block as Function4's invoke(scope, entry, composer, changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { this(p1 as AnimatedContentScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)

    @Composable
    operator fun invoke(scope: AnimatedContentScope, navEntry: NavBackStackEntry) {
        val screen = Screen.Companion.requireArguments<Screen.GenericTutorialFragment>(navEntry.arguments)
        GenericTutorialScreen(screen, activity.appNavigator)
    }
}
