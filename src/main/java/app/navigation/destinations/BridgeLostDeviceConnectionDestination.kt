/*
 * Turns a navigation entry into the bridge lost-device-connection screen. The
 * Screen.BridgeLostDeviceConnection object parcelled into the entry's arguments is read back and
 * passed, with the activity's appNavigator, to BridgeLostDeviceConnectionScreen. Each
 * recomposition reads the bundle again; the class keeps no state but the activity.
 */
package app.navigation.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.navigation.NavBackStackEntry
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.bridge.details.BridgeLostDeviceConnectionScreenKt
import androidx.compose.runtime.currentComposer

/** Destination for the bridge lost-device-connection screen. */
internal class BridgeLostDeviceConnectionDestination(
    val activity: ComposeMainActivity,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block as Function4's invoke(scope, entry, composer, changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { this(p1 as AnimatedVisibilityScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)


    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, navEntry: NavBackStackEntry) {
        // Null arguments are treated as a broken route and rejected with a NullPointerException
        // naming the expected screen.
        val bundle = navEntry.arguments
            ?: throw NullPointerException(
                "Tried to parse ${Screen.BridgeLostDeviceConnection::class.simpleName} arguments from null bundle"
            )
        // Looks up the shared default key; a missing entry, or one of another class, gives null
        // and throws.
        val screen = BundleCompat.getParcelable(
            bundle,
            "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__",
            Screen.BridgeLostDeviceConnection::class.java,
        ) ?: throw NullPointerException(
            "bundle $bundle does not have screen arguments ${Screen.BridgeLostDeviceConnection::class.simpleName}"
        )

        // The changed flags of 0 make the callee check both arguments for changes itself.
        BridgeLostDeviceConnectionScreenKt.BridgeLostDeviceConnectionScreen(
            screen,
            activity.appNavigator, currentComposer, 0
        )
    }
}
