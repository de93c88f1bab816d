/*
 * Holds a single composable property, content, that renders the WebView route. Unlike the other
 * destinations here it has no Function4 invoke, so it is used through content.
 */
package app.navigation.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen
import androidx.core.os.BundleCompat
import app.webview.WebViewScreen

/** Shows the WebView screen for the screen arguments stored in the back stack entry. */
class WebViewDestination(
    private val activity: ComposeMainActivity
) {

    /**
     * Throws NullPointerException when the entry has no arguments or no WebView Parcelable under
     * the default key; the final cast holds because getParcelable was asked for Screen.WebView.
     */
    val content: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { context ->
        val bundle = context.arguments
            ?: throw NullPointerException(
                "Tried to parse ${Screen.WebView::class.simpleName} arguments from null bundle"
            )
        val screen = BundleCompat.getParcelable(
            bundle,
            "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__",
            Screen.WebView::class.java
        ) as Screen?
            ?: throw NullPointerException(
                "bundle $bundle does not have screen arguments ${Screen.WebView::class.simpleName}"
            )
        WebViewScreen(
            screen as Screen.WebView,
            activity.appNavigator
        )
    }
}
