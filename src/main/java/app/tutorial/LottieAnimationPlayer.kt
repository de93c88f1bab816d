/*
 * Plays the state's current composition once on the given animatable, without checking isPlaying
 * or resetting first.
 */
package app.tutorial

import androidx.compose.runtime.State
import com.airbnb.lottie.compose.LottieAnimatable as LottieAnimatableState
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.LottieComposition

/**
 * The state is read once per call, and a null composition is passed to animate unchanged.
 */
suspend fun LottieAnimationPlayer(
    animationView: LottieAnimatableState,
    compositionState: State<LottieComposition?>,
) {
    // iteration 1 of 1 iterations
    animationView.animate(compositionState.value, 1, 1)
}
