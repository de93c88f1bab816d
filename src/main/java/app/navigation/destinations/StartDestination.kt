package app.navigation.destinations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.start.StartScreen
import com.bravenex.ralsarix.screen.start.StartViewModel

/**
 * Navigation destination for Screen.Start. It renders StartScreen with the activity's shared
 * ActivityViewModel and a StartViewModel obtained from the current ViewModelStoreOwner.
 */
class StartDestination(
    val activity: ComposeMainActivity
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block as Function4's invoke(scope, entry, composer, changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { this(p1 as AnimatedContentScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)

    @Composable
    operator fun invoke(scope: AnimatedContentScope, navEntry: NavBackStackEntry) {
        // Missing arguments throw instead of rendering. This covers both a null bundle and a
        // bundle without a Screen.Start under the default screen-arguments key.
        val startScreen = Screen.Companion.requireArguments<Screen.Start>(navEntry.arguments)
        val startViewModel = hiltViewModel<StartViewModel>()
        val activityViewModel = activity.activityViewModel
        StartScreen(
            startScreen.screenConfiguration,
            activityViewModel,
            startViewModel
        )
    }
}
