package app.navigation.destinations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.bravenex.ralsarix.navigation.Screen
import app.lanlavel.setup.LanlaVelScreen

/**
 * Destination for the Key Garage View Code screen.
 */
object LanlaVelViewCodeDestination : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        navEntry: NavBackStackEntry
    ) {
        val arguments = Screen.Companion.requireArguments<Screen.LanlaVelViewCode>(navEntry.arguments)

        // Only the parsed arguments are passed, and no ViewModel is created for this route.
        LanlaVelScreen(arguments)
    }
}
