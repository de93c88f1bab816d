package app.navigation.destinations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen
import lockproduct.LowBatteryScreen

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
        LowBatteryScreen(
            arguments = arguments,
            navigator = activity.appNavigator
        )
    }
}
