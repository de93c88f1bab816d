package app.bridge.reset

import com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The effect that the bridge details screen launches once per view model: it asks the bridge for
 * its current status (ResetBridgeStateJob). The second argument is the decompiled form's completion
 * (always null) and is not used.
 */
class BridgeDetailsLaunchedEffect(
    private val viewModel: BridgeDetailsViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ResetBridgeStateJob(viewModel).invoke(scope)
}
