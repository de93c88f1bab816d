/*
 * Shows the close-button-not-required content for a navigation entry. The
 * Screen.CloseButtonNotRequired arguments are unparcelled from the entry's bundle, and their
 * lockProduct and xlProduct are passed with the activity's appNavigator to Content. Unlike the
 * other destinations here, it hands over fields of the screen object, not the object itself.
 */
package app.navigation.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.navigation.NavBackStackEntry
import app.ui.screens2.Content
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.XLProduct

/** Destination for the close-button-not-required screen. */
internal class CloseButtonNotRequiredDestination(
    val activity: ComposeMainActivity,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block as Function4's invoke(scope, entry, composer, changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { this(p1 as AnimatedVisibilityScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, navEntry: NavBackStackEntry) {
        val bundle = navEntry.arguments
            ?: throw NullPointerException(
                "Tried to parse ${Screen.CloseButtonNotRequired::class.simpleName} arguments from null bundle"
            )
        // Gives null when the default key is absent or holds another type. Together with the
        // null-bundle check, this means Content never runs without arguments.
        val screen = BundleCompat.getParcelable(
            bundle,
            "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__",
            Screen.CloseButtonNotRequired::class.java,
        ) ?: throw NullPointerException(
            "bundle $bundle does not have screen arguments ${Screen.CloseButtonNotRequired::class.simpleName}"
        )
        val navigator = activity.appNavigator
        // The explicit XLProduct type makes any change to the type of xlProduct a compile error
        // here instead of a silent mismatch.
        val product: XLProduct = screen.xlProduct
        Content(screen.lockProduct, product, navigator)
    }
}
