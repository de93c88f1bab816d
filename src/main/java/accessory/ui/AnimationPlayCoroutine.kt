/*
 * Drives a Lottie animation for a product selection state. Any state other than Connected loops
 * the whole composition with no practical end, while Connected plays it through once and then
 * keeps looping a later part.
 */
package accessory.ui

import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieClipSpec.Frame
import com.airbnb.lottie.LottieComposition

suspend fun AnimationPlayCoroutine(
    type: ProductSelectionState,
    animatable: LottieAnimatable,
    composition: LottieComposition,
) {
    if (type !is Connected) {
        // Int.MAX_VALUE iterations act as an endless loop, and Immediately lets cancellation stop
        // it mid-iteration.
        animatable.animate(composition, iterations = Int.MAX_VALUE, initialProgress = 0f, cancellationBehavior = LottieCancellationBehavior.Immediately)
    } else {
        // Play the animation once, then loop it starting at frame 45.
        animatable.animate(composition, iterations = 1, initialProgress = 0f, cancellationBehavior = LottieCancellationBehavior.OnIterationFinish)
        // Starts only after the single pass ends, since animate suspends until its iterations
        // finish; OnIterationFinish makes cancellation wait for the current loop.
        animatable.animate(composition, iterations = Int.MAX_VALUE, clipSpec = Frame(45), initialProgress = 0f, cancellationBehavior = LottieCancellationBehavior.OnIterationFinish)
    }
}
