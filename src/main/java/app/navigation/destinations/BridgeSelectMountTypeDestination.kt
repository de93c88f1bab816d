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
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block as Function4's invoke(scope, entry, composer, changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { this(p1 as AnimatedVisibilityScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)


    /**
     * Fails fast with NullPointerException when the entry has no bundle or no arguments of the
     * expected type, so the mount type screen never runs without its data.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, navEntry: NavBackStackEntry) {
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
