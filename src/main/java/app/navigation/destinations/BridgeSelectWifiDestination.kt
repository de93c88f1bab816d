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
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block as Function4's invoke(scope, entry, composer, changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { this(p1 as AnimatedVisibilityScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)


    /**
     * Throws NullPointerException if the entry has no bundle or no typed arguments. Besides the
     * navigator, the Wi-Fi screen also gets the activity's result handler.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, navEntry: NavBackStackEntry) {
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
