package accessory.ui

import R6.h_2
import R6.m_2
import R6.n_2
import app.ui.screens2.e3_2
import com.airbnb.lottie.i

suspend fun AnimationPlayCoroutine(
    type: ProductSelectionState,
    animatable: h_2,
    composition: i,
) {
    // Any state other than Connected loops from the start and stops at once on cancellation.
    if (type !is Connected) {
        e3_2.a(animatable, composition, iterations = Int.MAX_VALUE, initialProgress = 0f, cancellationBehavior = m_2.Immediately)
    } else {
        // Play the animation once, then loop it starting at frame 45.
        e3_2.a(animatable, composition, iterations = 1, initialProgress = 0f, cancellationBehavior = m_2.OnIterationFinish)
        // OnIterationFinish lets a cancellation wait for the current loop to end.
        e3_2.a(animatable, composition, iterations = Int.MAX_VALUE, clipSpec = n_2(45), initialProgress = 0f, cancellationBehavior = m_2.OnIterationFinish)
    }
}
