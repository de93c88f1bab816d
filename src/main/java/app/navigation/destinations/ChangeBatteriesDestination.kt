/*
 * Navigation-Compose destination that shows ChangeBatteriesScreen for the ChangeCylinderBatteries
 * arguments of a back stack entry, using the activity's navigator. The untyped Function4 invoke
 * casts the host's scope, entry and composer to their types and runs the composable invoke, which
 * reads the Parcelable from the entry's bundle.
 */
package app.navigation.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.onboarding2.ChangeBatteriesScreen
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen
import androidx.core.os.BundleCompat

/**
 * p4, the host's changed flags, is not forwarded; the wrapped block is called with 0 instead.
 */
class ChangeBatteriesDestination(private val activity: ComposeMainActivity) : Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block as Function4's invoke(scope, entry, composer, changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { this(p1 as AnimatedVisibilityScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, context: NavBackStackEntry) {
        // Arguments are read again on each composition; a null bundle ends in
        // NullPointerException.
        val bundle = context.arguments
            ?: throw NullPointerException(
                "Tried to parse ${Screen.ChangeCylinderBatteries::class.simpleName} arguments from null bundle"
            )
        // Asking for the ChangeCylinderBatteries class under the default key means the later cast
        // holds; no such entry throws NullPointerException.
        val screen = BundleCompat.getParcelable(
            bundle,
            "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__",
            Screen.ChangeCylinderBatteries::class.java
        ) as Screen?
            ?: throw NullPointerException(
                "bundle $bundle does not have screen arguments ${Screen.ChangeCylinderBatteries::class.simpleName}"
            )
        ChangeBatteriesScreen(
            screen as Screen.ChangeCylinderBatteries,
            activity.appNavigator
        )
    }
}
