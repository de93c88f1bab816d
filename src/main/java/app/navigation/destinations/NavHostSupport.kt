package app.navigation.destinations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.compose.ui.window.DialogProperties
import com.bravenex.ralsarix.navigation.routeOf
import com.bravenex.ralsarix.manager.ToastManager
import com.bravenex.ralsarix.manager.UiStateHolder
import kotlin.reflect.KClass

/**
 * The calls that AppNavHostContent makes through the facade names DialogScreens and
 * ComposableLambdas: each destination goes onto the graph through navigation-compose under its
 * Screen class's route (Screen.route; the arguments travel as the Parcelable screen in the
 * bundle), composable lambdas come from the Compose runtime, and the dialog and status banner
 * overlays are app.ui3's.
 */
@Suppress("UNCHECKED_CAST")
object NavHostSupport {
    fun addComposableDestination(builder: NavGraphBuilder, screen: KClass<*>, content: Any) =
        builder.composable(routeOf(screen)) { entry -> (content as ComposableLambda).invoke(this, entry, currentComposer, 0) }

    // Dialog destinations lay out at full width under their own insets.
    fun addDialogDestination(builder: NavGraphBuilder, screen: KClass<*>, content: Any) = builder.dialog(
        routeOf(screen),
        dialogProperties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
        content = { entry -> (content as ComposableLambda).invoke(entry, currentComposer, 0) },
    )

    fun composableLambda(key: Int, block: Any): ComposableLambda = composableLambdaInstance(key, true, block)

    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, true, block)

    fun showDialogs(state: UiStateHolder, composer: Composer, changed: Int) = app.ui3.showDialogs(state, composer, changed)

    fun showStatusBanner(banner: ToastManager, composer: Composer, changed: Int) = app.ui3.showStatusBanner(banner, composer, changed)
}
