package app.tutorial

import androidx.compose.runtime.State
import app.ui.screens2.LottieAnimatableState
import app.ui.screens2.playComposition
import com.airbnb.lottie.LottieComposition

/**
 * Reads compositionState once, at call time; later composition changes are not picked up here.
 */
suspend fun LottieAnimationPlayer(
    animationView: LottieAnimatableState,
    compositionState: State<LottieComposition?>,
) {
    // iteration 1 of 1 iterations
    animationView.playComposition(compositionState.value, 1, 1)
}
