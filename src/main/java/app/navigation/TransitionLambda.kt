/*
 * Chooses the enter or exit transition for animated navigation between back stack entries. Kind 0
 * returns an EnterTransition and checks the target destination; any other kind returns an
 * ExitTransition and checks the initial destination. The enterHandler result is used only when the
 * navigator is not popping and visibilityState is false; otherwise exitHandler supplies it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

class TransitionLambda(
    val navState: ComposeNavigator,
    val exitHandler: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any,
    val enterHandler: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any,
    val visibilityState: MutableState<Boolean>,
    val kind: Int
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any {
    override operator fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any {
        return when (kind) {
            0 -> {
                // Only compose destinations are expected here
                scope.targetState.destination as ComposeNavigator.Destination
                // Example: a push with visibilityState false uses enterHandler, while a pop, or
                // visibilityState true, uses exitHandler, whose result must also cast to
                // EnterTransition here.
                if (!navState.isPop.value && !visibilityState.value) {
                    enterHandler.invoke(scope) as EnterTransition
                } else {
                    exitHandler.invoke(scope) as EnterTransition
                }
            }
            else -> {
                // Only compose destinations are expected here
                scope.initialState.destination as ComposeNavigator.Destination
                if (!navState.isPop.value && !visibilityState.value) {
                    enterHandler.invoke(scope) as ExitTransition
                } else {
                    exitHandler.invoke(scope) as ExitTransition
                }
            }
        }
    }
}
