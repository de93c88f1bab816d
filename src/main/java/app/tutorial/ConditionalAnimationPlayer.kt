package app.tutorial

import androidx.compose.runtime.State
import com.airbnb.lottie.compose.LottieAnimatable as LottieAnimatableState
import com.airbnb.lottie.compose.resetToBeginning
import com.airbnb.lottie.LottieComposition

/**
 * Plays a Lottie animation only when the animation state's isPlaying flag is set:
 * first runs resetToBeginning, then plays the composition.
 *
 * @param animationView The animation state to play.
 * @param compositionState A state holding the Lottie animation composition to use.
 */
suspend fun ConditionalAnimationPlayer(
    animationView: LottieAnimatableState,
    compositionState: State<LottieComposition?>,
) {
    // Returns before either call when isPlaying is false, so neither animation step runs.
    if (!animationView.isPlaying) return

    animationView.resetToBeginning()
    // Runs only after resetToBeginning returns; the composition is read then and may be null.
    animationView.animate(composition = compositionState.value)
}
