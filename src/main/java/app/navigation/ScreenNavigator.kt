package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.bravenex.ralsarix.navigation.ClassNameUtils
import com.bravenex.ralsarix.navigation.Screen
import timber.log.Timber
import kotlin.reflect.KClass

class ScreenNavigator {
    var navController: NavController? = null

    /** The same controller, as the activity clears it on destroy. */
    var controller: NavController?
        get() = navController
        set(value) { navController = value }
    /**
     * Every navigation goes through the dispatcher. While it is null, pops and navigations are
     * dropped without effect.
     */
    var dispatcher: (((NavController) -> Unit) -> Unit)? = null

    fun dispatchPop(popExtras: PopExtras?) {
        dispatcher?.invoke { navController ->
            if (popExtras == null) navController.popBackStack() else navController.popBackStack(popExtras.route, popExtras.inclusive)
        }
    }

    fun hasRoute(screen: KClass<out Screen>): Boolean {
        val route = ClassNameUtils.simpleNameOf(screen)
        // A missing navController reports false.
        val navController = this.navController ?: return false
        try {
            // getBackStackEntry throws IllegalArgumentException when the route is not on the back
            // stack, which maps to false.
            navController.getBackStackEntry(route)
            return true
        } catch (e: IllegalArgumentException) {
            return false
        }
    }

    /** [hasRoute] for the screen class given as a type argument. */
    inline fun <reified T : Screen> hasRoute(): Boolean = hasRoute(T::class)

    fun navigateTo(screen: Screen) {
        navigateToWithPopExtras(screen, null)
    }

    /** Asks the user to set up a PIN (PinManager: legacy SmartX locks in France need one). */
    fun showPinRequirement() = navigateTo(Screen.SetupPin)

    /** The names the screens also call navigateTo and dispatchPop by. */
    fun navigate(screen: Screen) = navigateTo(screen)

    /** [navigateTo] under the name the bridge details jobs call it by. */
    fun navigateToScreen(screen: Screen) = navigateTo(screen)

    fun navigate(popExtras: PopExtras?) = dispatchPop(popExtras)

    fun navigateBack(popExtras: PopExtras?) = dispatchPop(popExtras)

    /** The same pop, as the registration interests screen closes (goBack(null)). */
    fun goBack(popExtras: PopExtras?) = dispatchPop(popExtras)

    fun popBackStack(popExtras: PopExtras?) = dispatchPop(popExtras)

    /** Pops the current screen. */
    fun popBackStack() = dispatchPop(null)

    /** Pops, under the names the view models also use (back, pop). */
    fun back(popExtras: PopExtras?) = dispatchPop(popExtras)

    fun pop(popExtras: PopExtras?) = dispatchPop(popExtras)

    /** Replaces the current screen with [screen] (navigateWithPopUp). */
    fun replace(screen: Screen) = navigateWithPopUp(screen)

    fun replaceWith(screen: Screen) = navigateWithPopUp(screen)

    /** Starts afresh at [screen], the back stack cleared (navigateFresh). */
    fun navigateClearingBackStack(screen: Screen) = navigateFresh(screen)

    /** Whether a screen of that class is on the back stack (hasRoute). */
    fun isInBackStack(screen: KClass<out Screen>): Boolean = hasRoute(screen)

    /**
     * Closes [screen]: pops the back stack up to and including its route; a tutorial that leads on to a next screen
     * (TutorialPageSets.createFragment) is replaced by that screen.
     */
    fun finish(screen: Screen) = (screen as? Screen.GenericTutorialFragment)?.nextScreen?.let { navigateWithPopUp(it) }
        ?: dispatchPop(PopExtras(screen.route, inclusive = true))

    /** Pops back to [popExtras]' route (or the previous screen for null), as the reset and form-factor screens call it. */
    fun popTo(popExtras: PopExtras?) = dispatchPop(popExtras)

    fun navigateUp(popExtras: PopExtras?) = dispatchPop(popExtras)

    /** Whether a screen of that class is on the back stack (hasRoute). */
    fun hasInBackStack(screen: KClass<out Screen>): Boolean = hasRoute(screen)

    /** Whether the screen shown now is [screen] (its route is the current destination's). */
    fun isCurrentDestinationEqualTo(screen: Screen): Boolean = navController?.currentDestination?.route == screen.route

    /**
     * Starts afresh with [screens]: the back stack is cleared for the first one, the others are
     * pushed on top of it in order (the device list opens a new device's details, then its prompts).
     */
    fun clearNavigateTo(screens: List<Screen>) {
        screens.forEachIndexed { index, screen -> if (index == 0) navigateFresh(screen) else navigateTo(screen) }
    }

    fun navigateToWithPopExtras(screen: Screen, popExtras: PopExtras?) {
        dispatcher?.invoke { navController ->
            navigate(
                navController,
                screen.route,
                Bundle().apply {
                    // The screen itself travels as the argument, under the same key
                    // ScreenNavigateLambda uses.
                    putParcelable("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__", screen)
                },
                navOptions {
                    // This avoids stacking a second copy of a screen that is already on top.
                    launchSingleTop = true
                    if (popExtras != null) {
                        // popExtras.inclusive decides whether the popUpTo target entry is removed
                        // as well.
                        popUpTo(popExtras.route) { inclusive = popExtras.inclusive }
                    }
                },
            )
        }
    }

    fun navigateWithPopUp(screen: Screen) {
        dispatcher?.invoke(ScreenNavigateLambda(screen = screen, navigator = this, 1))
    }

    fun navigateFresh(screen: Screen) {
        dispatcher?.invoke(ScreenNavigateLambda(screen = screen, navigator = this, 0))
    }

    /** The companion's navigate, for callers that hold the navigator (RoomActionDispatcher kind 27). */
    fun navigate(navController: NavController, route: String?, bundle: Bundle, navOptions: NavOptions?) =
        Companion.navigate(navController, route, bundle, navOptions)

    companion object {
        fun navigate(
            navController: NavController,
            route: String?,
            bundle: Bundle,
            navOptions: NavOptions?
        ) {
            // findNode returns null for a null or unknown route. Such a request is logged and
            // dropped, so navController.navigate is never reached.
            val node = navController.graph.findNode(route)
            if (node != null) {
                navController.navigate(node.id, bundle, navOptions)
                return
            } else {
                Timber.e("Navigation destination that matches request $route cannot be found in the navigation graph ${navController.graph}")
                return
            }
        }
    }
}
