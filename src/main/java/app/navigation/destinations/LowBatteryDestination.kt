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
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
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
