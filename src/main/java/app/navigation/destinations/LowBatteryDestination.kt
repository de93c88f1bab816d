package app.navigation.destinations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen
import app.ui.screens.LockProductScreens
import androidx.compose.runtime.currentComposer

/**
 * Destination for LowBatteryScreen.
 */
class LowBatteryDestination(
    private val activity: ComposeMainActivity
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block as Function4's invoke(scope, entry, composer, changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { this(p1 as AnimatedContentScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)


    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navEntry: NavBackStackEntry
    ) {
        val arguments = Screen.Companion.requireArguments<Screen.LowBattery>(navEntry.arguments)

        // No ViewModel is created here. Navigation goes through the activity's appNavigator, so
        // the screen holds only the arguments and that navigator.
        LockProductScreens.LowBatteryScreen(
            screen = arguments,
            navigator = activity.appNavigator,
            composer = currentComposer,
            changed = 0
        )
    }
}
