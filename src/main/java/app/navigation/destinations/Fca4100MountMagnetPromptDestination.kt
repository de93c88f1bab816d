package app.navigation.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.navigation.NavBackStackEntry
import app.recalibrate.PromptComposables
import androidx.compose.runtime.currentComposer
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen

/** Destination for the FCA 4100 magnet mounting prompt. */
internal class Fca4100MountMagnetPromptDestination(
    val activity: ComposeMainActivity,
) : @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit {

    /**
     * Requires both the bundle and its typed arguments, throwing NullPointerException if either is
     * missing, before the magnet prompt is shown.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, navEntry: NavBackStackEntry) {
        val bundle = navEntry.arguments
            ?: throw NullPointerException(
                "Tried to parse ${Screen.Fca4100MountMagnetPrompt::class.simpleName} arguments from null bundle"
            )
        // Arguments are read only under this shared key and only as
        // Screen.Fca4100MountMagnetPrompt; a mismatch returns null.
        val screen = BundleCompat.getParcelable(
            bundle,
            "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__",
            Screen.Fca4100MountMagnetPrompt::class.java,
        ) ?: throw NullPointerException(
            "bundle $bundle does not have screen arguments ${Screen.Fca4100MountMagnetPrompt::class.simpleName}"
        )

        PromptComposables.showMagnetPrompt(
            screen,
            activity.appNavigator, currentComposer, 0
        )
    }
}
