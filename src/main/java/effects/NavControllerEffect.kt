package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavController
import com.bravenex.ralsarix.activity.ComposeMainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The NavHost's DisposableEffect bodies, picked by [kind]. Kind 1 hands the activity's
 * ScreenNavigator the [navController] and a dispatcher that runs each navigation on [scope] (the
 * composition's scope, so on the main thread); leaving the composition takes both back.
 */
class NavControllerEffect(
    private val navController: NavController,
    private val activity: ComposeMainActivity,
    private val scope: CoroutineScope,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            1 -> {
                val navigator = activity.appNavigator
                navigator.controller = navController
                navigator.dispatcher = { action -> scope.launch { action(navController) } }
                return effectScope.onDispose {
                    if (navigator.controller === navController) {
                        navigator.controller = null
                        navigator.dispatcher = null
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown navigation effect $kind")
        }
    }
}
