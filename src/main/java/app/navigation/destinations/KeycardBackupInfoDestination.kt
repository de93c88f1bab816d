/*
 * Shows the keycard backup information screen for a navigation entry. The four-argument invoke
 * runs the composable invoke in the supplied composer, which reads the
 * Screen.KeycardBackupInformation arguments and passes them, with the activity's result holder, to
 * BackupScreen.
 */
package app.navigation.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import app.ui2.BackupScreen
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen
import androidx.core.os.BundleCompat

/**
 * p1 must be an AnimatedVisibilityScope and p2 a NavBackStackEntry; the changed flags in p4 are
 * not read.
 */
class KeycardBackupInfoDestination(
    val activity: ComposeMainActivity
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block as Function4's invoke(scope, entry, composer, changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { this(p1 as AnimatedVisibilityScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, navEntry: NavBackStackEntry) {
        val composer = currentComposer
        val entry = navEntry
        val n = composer
        // A null argument bundle throws before any content is drawn.
        val bundle = entry.arguments
            ?: throw NullPointerException(
                "Tried to parse ${Screen.KeycardBackupInformation::class.simpleName} arguments from null bundle"
            )
        // The arguments are stored as a parcelable under the default screen key; a bundle without
        // one throws NullPointerException naming the expected type.
        val screen = BundleCompat.getParcelable(bundle, "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__", Screen.KeycardBackupInformation::class.java)
            ?: throw NullPointerException(
                "bundle $bundle does not have screen arguments ${Screen.KeycardBackupInformation::class.simpleName}"
            )
        BackupScreen(screen, activity.appResultHolder)
        return Unit
    }
}
