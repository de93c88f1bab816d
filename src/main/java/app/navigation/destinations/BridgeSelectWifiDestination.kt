package app.navigation.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.navigation.NavBackStackEntry
import app.bridge.admin.BridgeSelectWifiDestination as BridgeSelectWifiScreen
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen

/** Destination for selecting the bridge Wi-Fi network. */
internal class BridgeSelectWifiDestination(
    val activity: ComposeMainActivity,
) : @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit {

    /**
     * Throws NullPointerException if the entry has no bundle or no typed arguments. Besides the
     * navigator, the Wi-Fi screen also gets the activity's result handler.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, navEntry: NavBackStackEntry) {
        val bundle = navEntry.arguments
            ?: throw NullPointerException(
                "Tried to parse ${Screen.BridgeSelectWifi::class.simpleName} arguments from null bundle"
            )
        // Arguments must be stored as Screen.BridgeSelectWifi under this shared key, or the lookup
        // returns null.
        val screen = BundleCompat.getParcelable(
            bundle,
            "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__",
            Screen.BridgeSelectWifi::class.java,
        ) ?: throw NullPointerException(
            "bundle $bundle does not have screen arguments ${Screen.BridgeSelectWifi::class.simpleName}"
        )

        BridgeSelectWifiScreen(
            screen    = screen,
            resultHandler = activity.resultHandler,
            navigator     = activity.appNavigator,
        )
    }
}
