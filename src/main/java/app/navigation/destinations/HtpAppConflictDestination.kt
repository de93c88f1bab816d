/*
 * Shows the app conflict screen for a navigation entry. It reads the Screen.HtpAppConflict
 * arguments from the entry's bundle and passes them, with the activity's navigator, to
 * ConflictContent.
 */
package app.navigation.destinations

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.lock.ui5.ConflictScreens
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen
import androidx.core.os.BundleCompat

class HtpAppConflictDestination(
    val activity: ComposeMainActivity
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, navEntry: Any?, composer: Any?, changed: Any?): Any {
        val entry = navEntry as NavBackStackEntry
        val n = composer as Composer
        // A missing bundle, or one with no parcelable under the default screen key, throws
        // NullPointerException naming the screen type.
        val bundle = entry.arguments
            ?: throw NullPointerException(
                "Tried to parse ${Screen.HtpAppConflict::class.simpleName} arguments from null bundle"
            )
        val screen = BundleCompat.getParcelable(bundle, "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__", Screen.HtpAppConflict::class.java)
            ?: throw NullPointerException(
                "bundle $bundle does not have screen arguments ${Screen.HtpAppConflict::class.simpleName}"
            )
        // The changed flags are passed on as 0, and the result is always Unit.
        ConflictScreens.ConflictContent(screen, activity.appNavigator, n, 0)
        return Unit
    }
}
