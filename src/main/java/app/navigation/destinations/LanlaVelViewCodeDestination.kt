package app.navigation.destinations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.bravenex.ralsarix.navigation.Screen
import app.lanlavel.setup.LanlaVelScreen

/**
 * Destination for the Key Garage View Code screen.
 */
object LanlaVelViewCodeDestination : Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block as Function4's invoke(scope, entry, composer, changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { this(p1 as AnimatedContentScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)


    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navEntry: NavBackStackEntry
    ) {
        val arguments = Screen.Companion.requireArguments<Screen.LanlaVelViewCode>(navEntry.arguments)

        // Only the parsed arguments are passed, and no ViewModel is created for this route.
        LanlaVelScreen(arguments)
    }
}
