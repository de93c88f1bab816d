package app.navigation.destinations

import androidx.compose.runtime.n_2
import androidx.navigation.NavBackStackEntry
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.tutorial.GenericTutorialScreen
import com.google.android.gms.internal.measurement.r1_2

/**
 * Destination for Screen.GenericTutorialFragment. It passes the parsed screen arguments and the
 * activity's appNavigator to GenericTutorialScreen.
 */
class GenericTutorialDestination(
    val activity: ComposeMainActivity
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, navEntry: Any?, composer: Any?, changed: Any?): Any {
        val entry = navEntry as NavBackStackEntry
        val n = composer as n_2
        // A null bundle, or one without a Screen.GenericTutorialFragment under the default
        // screen-arguments key, throws NullPointerException before anything is composed.
        val bundle = entry.arguments
            ?: throw NullPointerException(
                "Tried to parse ${Screen.GenericTutorialFragment::class.simpleName} arguments from null bundle"
            )
        val screen = r1_2.a(bundle, "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__", Screen.GenericTutorialFragment::class.java)
            ?: throw NullPointerException(
                "bundle $bundle does not have screen arguments ${Screen.GenericTutorialFragment::class.simpleName}"
            )
        GenericTutorialScreen(screen, activity.appNavigator, n, 0)
        return Unit
    }
}
