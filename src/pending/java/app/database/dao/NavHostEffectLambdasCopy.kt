// Library copy (stays out of the build): navigation-compose NavHostKt DisposableEffect lambdas (RoomActionDispatcher kind 28 and default).
package app.database.dao

import androidx.navigation.NavHostController
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import app.navigation.destinations.CleanupTask

/**
 * LIBRARY COPY (stays out of the build): two DisposableEffect lambdas of navigation-compose's
 * NavHost (androidx.navigation.compose.NavHostKt) that the minifier merged into RoomActionDispatcher
 * as its kind 28 (NavHost$lambda$48$lambda$47: navController.setLifecycleOwner(lifecycleOwner) with
 * an empty onDispose) and its default branch (NavHost$lambda$69$lambda$68: the onDispose that
 * CleanupTask, itself a copy, holds). The real NavHost runs them; the lines are moved unchanged.
 */
internal class NavHostEffectLambdasCopy(val discriminator: Int, val target: Any?, val originBits: Any?) {
    fun invoke(input: Any?): Any? = when (discriminator) {
        28 -> {
                val scope = input as DisposableEffectScope
                (target as NavHostController).setLifecycleOwner(originBits as LifecycleOwner)
                // The lifecycle owner is set when the effect starts, and the empty dispose
                // callback leaves it in place.
                scope.onDispose { }
            }
        else -> {
                input as DisposableEffectScope
                // This branch handles every discriminator outside 0 to 28, including negative
                // ones. The input cast only checks the type.
                CleanupTask(3, target, originBits)
            }
    }
}
