package app.ui3

import androidx.compose.runtime.Composer
import com.bravenex.ralsarix.navigation.Screen

/**
 * The full screen image dialog (FullScreenImage of ImageUtils.kt) under the facade name
 * ComposableDestination calls, in the destinations' call form (arguments, composer, changed flags).
 */
object ImageUtils {
    @JvmStatic
    fun FullScreenImage(screen: Screen.Dialogs.FullScreenImage, composer: Composer, changed: Int) =
        app.ui3.FullScreenImage(screen, composer, changed)

    /** [app.ui3.ImageFromUrl], which the Java restart lambda (app.ui.screens.TextScreenLambda kind 0) calls. */
    @JvmStatic
    fun ImageFromUrl(url: String?, composer: Composer, changed: Int) = app.ui3.ImageFromUrl(url, composer, changed)
}
