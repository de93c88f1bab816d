package app.abus.ui

import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * navigation-compose's NavHost in the call form of the Java-style main content (ScreenContent's
 * navigation host): the caller's composer and changed flags last, the transitions as plain
 * Function1 objects over the AnimatedContentTransitionScope.
 */
object NavHosts {

    /**
     * Shows [graph] in [navController]. The graph is set on the controller once, with [arguments]
     * as the start destination's arguments (the screen the activity was started for); NavHost then
     * keeps the same graph. A null [contentAlignment] is the top start corner.
     */
    @Suppress("UNCHECKED_CAST")
    fun navHost(
        navController: NavHostController, graph: NavGraph, arguments: Bundle?, modifier: Modifier, contentAlignment: Alignment?,
        enterTransition: (Any?) -> Any?, exitTransition: (Any?) -> Any?, popEnterTransition: (Any?) -> Any?,
        popExitTransition: (Any?) -> Any?, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            // NavHost wants the view model store set before a graph is; it sets the same one again.
            val storeOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current!!
            remember(navController, graph) { navController.setViewModelStore(storeOwner.viewModelStore); navController.setGraph(graph, arguments) }
            NavHost(
                navController, graph, modifier, contentAlignment ?: Alignment.TopStart,
                enterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                exitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
                popEnterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
                popExitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
