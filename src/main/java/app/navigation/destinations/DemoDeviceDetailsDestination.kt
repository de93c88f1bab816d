/*
 * Navigation content for the demo device details screen. It reads the parcelled
 * Screen.DemoDeviceDetails from the back-stack entry's arguments and composes
 * LockScreens.DemoDeviceDetailsScreen with it, using the caller's composer.
 */
package app.navigation.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.rooms.LockScreens
import androidx.navigation.NavBackStackEntry
import com.bravenex.ralsarix.navigation.Screen
import androidx.core.os.BundleCompat

object DemoDeviceDetailsDestination : (AnimatedVisibilityScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        navEntry: NavBackStackEntry,
        composer: Composer,
        index: Int
    ) {
        // A missing bundle, or no parcelable under the key, throws NullPointerException naming the
        // expected class instead of composing the screen.
        val bundle = navEntry.arguments
            ?: throw NullPointerException(
                "Tried to parse ${Screen.DemoDeviceDetails::class.simpleName} arguments from null bundle"
            )
        // The screen is stored in the arguments bundle under a fixed key
        val screen = BundleCompat.getParcelable(bundle, "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__", Screen.DemoDeviceDetails::class.java)
            ?: throw NullPointerException(
                "bundle $bundle does not have screen arguments ${Screen.DemoDeviceDetails::class.simpleName}"
            )
        // The index argument is not forwarded; the callee receives the composer and a literal 0.
        LockScreens.DemoDeviceDetailsScreen(
            screen,
            composer,
            0
        )
    }

}
