/*
 * Drives a Lottie animatable over a composition held in a state, as a suspend lambda.
 */
package app.tutorial

import androidx.compose.runtime.State
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import kotlinx.coroutines.CoroutineScope

// Plays the loaded composition in an endless loop.
internal class TutorialLottieCollector(
    private val lottieAnimatable: LottieAnimatable,
    private val resumePoint: State<LottieComposition?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Starts at the first iteration, and Int.MAX_VALUE iterations keep this call suspended
        // while it plays.
        lottieAnimatable.animate(resumePoint.value, iteration = 1, iterations = Int.MAX_VALUE)
    }
}
