package app.navigation.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.navigation.NavBackStackEntry
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.tutorial.cylinder.ExtendCylinderTutorialScreen

/** Destination for the extend cylinder tutorial screen. */
internal class ExtendCylinderTutorialDestination(
    val activity: ComposeMainActivity,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block as Function4's invoke(scope, entry, composer, changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { this(p1 as AnimatedVisibilityScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)


    /**
     * Reads the typed screen arguments from the back stack entry before showing the tutorial. A
     * missing bundle or missing arguments throws NullPointerException rather than drawing the
     * screen without data.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, navEntry: NavBackStackEntry) {
        val bundle = navEntry.arguments
            ?: throw NullPointerException(
                "Tried to parse ${Screen.ExtendCylinderTutorial::class.simpleName} arguments from null bundle"
            )
        // The arguments must be a Screen.ExtendCylinderTutorial stored under this shared key;
        // otherwise the lookup returns null.
        val screen = BundleCompat.getParcelable(
            bundle,
            "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__",
            Screen.ExtendCylinderTutorial::class.java,
        ) ?: throw NullPointerException(
            "bundle $bundle does not have screen arguments ${Screen.ExtendCylinderTutorial::class.simpleName}"
        )

        ExtendCylinderTutorialScreen(
            tutorial = screen,
            navigator  = activity.appNavigator,
        )
    }
}
