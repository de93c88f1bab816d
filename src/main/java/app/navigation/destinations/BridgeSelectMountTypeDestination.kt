package app.navigation.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.navigation.NavBackStackEntry
import app.abus.ui.BridgeMountTypeScreenKt
import androidx.compose.runtime.currentComposer
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen

/** Destination for selecting the bridge mount type. */
internal class BridgeSelectMountTypeDestination(
    val activity: ComposeMainActivity,
) : @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit {

    /**
     * Fails fast with NullPointerException when the entry has no bundle or no arguments of the
     * expected type, so the mount type screen never runs without its data.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, navEntry: NavBackStackEntry) {
        val bundle = navEntry.arguments
            ?: throw NullPointerException(
                "Tried to parse ${Screen.BridgeSelectMountType::class.simpleName} arguments from null bundle"
            )
        // Only a Screen.BridgeSelectMountType under this shared key is accepted; any other type
        // yields null.
        val screen = BundleCompat.getParcelable(
            bundle,
            "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__",
            Screen.BridgeSelectMountType::class.java,
        ) ?: throw NullPointerException(
            "bundle $bundle does not have screen arguments ${Screen.BridgeSelectMountType::class.simpleName}"
        )

        BridgeMountTypeScreenKt.BridgeMountTypeScreen(
            screen,
            activity.appNavigator, currentComposer, 0
        )
    }
}
