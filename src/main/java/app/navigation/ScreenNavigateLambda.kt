/*
 * Navigates once to a screen's route on a NavController and passes the screen as a parcelable
 * argument. Mode 0 pops everything up to and including the root route before it shows the screen.
 * Any other mode replaces the current entry by popping up to the nearest non-graph entry below it.
 * In both modes nothing happens when the screen is already the current destination.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.navOptions
import com.bravenex.ralsarix.navigation.Screen

class ScreenNavigateLambda(
    val screen: Screen,
    val navigator: ScreenNavigator,
    val mode: Int,
) : (NavController) -> Unit {
    override operator fun invoke(navController: NavController) {
        if (mode != 0) {
            if (navController.currentDestination?.route == screen.route) {
                return
            }
            val iterator = navController.currentBackStack.value.reversed().iterator()
            if (iterator.hasNext()) {
                // The first item is the current entry; pop up to the nearest entry below it
                // whose destination is not a graph
                iterator.next()
            }
            val navBackStackEntry = iterator.asSequence()
                .firstOrNull { it.destination !is NavGraph }
            val route = navBackStackEntry?.destination?.route
            // If only the current entry or only graphs lie below it, route is null, nothing is
            // popped and the screen is simply pushed on top.
            val navOptions = if (route != null) {
                navOptions { popUpTo(route) }
            } else {
                navOptions { }
            }
            ScreenNavigator.Companion.navigate(
                navController,
                screen.route,
                Bundle().apply { putParcelable("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__", screen) },
                navOptions)
            return
        }
        if (navController.currentDestination?.route == screen.route) {
            return
        }
        ScreenNavigator.Companion.navigate(
            navController,
            screen.route,
            Bundle().apply { putParcelable("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__", screen) },
            navOptions { popUpTo("root") { inclusive = true } })
    }
}
