package app.formfactor

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * [screenStateCoroutine] as the launch block that the wizard's primary button starts on the first
 * step (ActionDispatcher), with its arguments in the order the button hands them in (the
 * completion is always null and unused).
 */
class ScreenStateCoroutine(
    private val animatable: LottieAnimatable,
    private val abortJob: suspend () -> Deferred<AbortResult>,
    private val onRetry: () -> Unit,
    private val aborting: MutableState<Boolean>,
    private val composition: LottieCompositionResult,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        screenStateCoroutine(animatable, composition, abortJob, onRetry, aborting, scope)
}
