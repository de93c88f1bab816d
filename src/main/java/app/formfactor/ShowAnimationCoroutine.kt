/*
 * Plays the waiting clip, frames 8 to 48, Int.MAX_VALUE times, so in practice it loops until its
 * coroutine is cancelled.
 */
package app.formfactor

import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionResult

// Loops frames 8..48 of the composition indefinitely
suspend fun showAnimation(animatable: LottieAnimatable, composition: LottieCompositionResult) {
    animatable.animate(
        composition.value,
        iterations = Int.MAX_VALUE,
        clipSpec = LottieClipSpec.Frame(8, 48)
    )
}
