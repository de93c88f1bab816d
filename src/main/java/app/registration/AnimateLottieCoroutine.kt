package app.registration

import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The verification screen's animation (app.abuse.ui ScreenContentLambda variant 2): once the
 * composition has loaded it plays on [animatable], looping while the code is being sent and once
 * more when it was sent. Nothing plays while the composition is still loading.
 */
class AnimateLottieCoroutine(
    private val state: VerificationState,
    private val animatable: LottieAnimatable,
    private val composition: LottieCompositionResult,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loaded = composition.value ?: return
        animatable.animate(loaded, iterations = if (state.codeSent) 1 else LottieConstants.IterateForever)
    }
}
