package widgets

import androidx.compose.runtime.Composer
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieClipSpec
import app.ui.screens2.LottieAnimatableState

/** The Lottie animation's progress state, as the product screens call it (see LottieAnimatableState). */
object AccessoryOperationResult {
    fun rememberLottieAnimatable(
        composition: LottieComposition?, isPlaying: Boolean, clipSpec: LottieClipSpec?, iterations: Int,
        composer: Composer, mask: Int,
    ): LottieAnimatable = LottieAnimatableState.animateComposition(composition, isPlaying, clipSpec, iterations, composer, mask)
}
