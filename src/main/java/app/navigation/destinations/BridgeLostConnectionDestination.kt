/*
 * Reads the Screen.BridgeLostConnection arguments stored in a navigation entry's bundle and shows
 * BridgeLostConnectionScreen with them and the activity's appNavigator. The Function4 invoke only
 * adapts the untyped call to the composable invoke. Absent arguments end in a NullPointerException
 * rather than an empty screen.
 */
package app.navigation.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.navigation.NavBackStackEntry
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.bridge.details.BridgeLostConnectionScreenKt
import androidx.compose.runtime.currentComposer

/** Destination for the bridge lost-connection screen. */
internal class BridgeLostConnectionDestination(
    val activity: ComposeMainActivity,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block as Function4's invoke(scope, entry, composer, changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { this(p1 as AnimatedVisibilityScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)


    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, navEntry: NavBackStackEntry) {
        val bundle = navEntry.arguments
            ?: throw NullPointerException(
                "Tried to parse ${Screen.BridgeLostConnection::class.simpleName} arguments from null bundle"
            )
        // Yields null when the key is missing or holds another type, so both cases throw below. A
        // null bundle has already thrown above.
        val screen = BundleCompat.getParcelable(
            bundle,
            "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__",
            Screen.BridgeLostConnection::class.java,
        ) ?: throw NullPointerException(
            "bundle $bundle does not have screen arguments ${Screen.BridgeLostConnection::class.simpleName}"
        )

        // Called in its compiled form: the current composer is passed by hand with 0 as the
        // changed flags, so the callee compares every argument itself.
        BridgeLostConnectionScreenKt.BridgeLostConnectionScreen(
            screen,
            activity.appNavigator, currentComposer, 0
        )
    }
}
