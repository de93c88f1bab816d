package app.tutorial

import androidx.compose.runtime.State
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launch of [ConditionalAnimationPlayer] as the tutorial pages start it (taldezo ActionLambda
 * 23): the coroutine plays the composition on the animatable when it should play.
 */
class ConditionalAnimationPlayer(
    private val composition: State<LottieComposition?>,
    private val animatable: LottieAnimatable,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ConditionalAnimationPlayer(animatable, composition)
}
