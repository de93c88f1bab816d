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
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block as Function4's invoke(scope, entry, composer, changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { this(p1 as AnimatedVisibilityScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)


    /**
     * Requires both the bundle and its typed arguments, throwing NullPointerException if either is
     * missing, before the magnet prompt is shown.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, navEntry: NavBackStackEntry) {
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
