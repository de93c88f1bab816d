/*
 * Runs the abort animation sequence: an intro clip, then a looping wait clip while the abort job
 * runs, then a result clip chosen by its AbortResult.
 */
package app.formfactor

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

// Plays the intro, loops the waiting animation and then plays the clip matching the abort result
suspend fun screenStateCoroutine(
    animatable: LottieAnimatable,
    composition: LottieCompositionResult,
    abortJob: suspend () -> Deferred<AbortResult>,
    onRetry: () -> Unit,
    aborting: MutableState<Boolean>,
    scope: CoroutineScope
) {
    // Set before any animation; only ERROR and COMMUNICATION_ABORTED reset it, and SUCCESS leaves
    // it true.
    aborting.value = true
    animatable.animate(composition.value, iterations = 1, clipSpec = LottieClipSpec.Frame(0, 7))

    // Launched separately so this coroutine can go on to await the abort job while the loop plays.
    scope.launch {
        showAnimation(animatable, composition)
    }
    when (abortJob().await()) {
        AbortResult.SUCCESS -> {
            animatable.animate(composition.value, iterations = 1, clipSpec = LottieClipSpec.Frame(49, 91))
            onRetry()
        }

        AbortResult.ERROR -> {
            // The error clip plays to its end before aborting is cleared.
            animatable.animate(composition.value, iterations = 1, clipSpec = LottieClipSpec.Frame(93, 142))
            aborting.value = false
        }

        AbortResult.COMMUNICATION_ABORTED -> {
            aborting.value = false
        }
    }
}
