package app.tutorial

import androidx.compose.runtime.State
import app.ui.screens2.LottieAnimatableState
import app.ui.screens2.playComposition
import app.ui.screens2.playLottieAnimation
import com.airbnb.lottie.LottieComposition

/**
 * Plays a Lottie animation only when the animation state's shouldPlay flag is set:
 * first runs playLottieAnimation, then plays the composition.
 *
 * @param animationView The animation state to play.
 * @param compositionState A state holding the Lottie animation composition to use.
 */
suspend fun ConditionalAnimationPlayer(
    animationView: LottieAnimatableState,
    compositionState: State<LottieComposition?>,
) {
    // Returns before either call when shouldPlay is false, so neither animation step runs.
    if (!animationView.shouldPlay.value) return

    animationView.playLottieAnimation()
    // Runs only after playLottieAnimation returns; the composition is read then and may be null.
    animationView.playComposition(composition = compositionState.value)
}
