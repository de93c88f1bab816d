package app.navigation.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.onboarding2.ChangeBatteriesScreen
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen
import androidx.core.os.BundleCompat

/**
 * Shows the battery change screen for ChangeCylinderBatteries arguments stored in the back stack
 * entry.
 */
class ChangeBatteriesDestination(private val activity: ComposeMainActivity) {

    /**
     * A null bundle or missing arguments throws NullPointerException. A stored Screen of another
     * subtype throws ClassCastException at the cast.
     */
    val content: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { context ->
        val bundle = context.arguments
            ?: throw NullPointerException(
                "Tried to parse ${Screen.ChangeCylinderBatteries::class.simpleName} arguments from null bundle"
            )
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
