package app.ui.screens2

// LIBRARY COPY, stays out of the build: lottie-compose's com.airbnb.lottie.compose.LottieAnimatableKt
// (rememberLottieAnimatable, same group keys 2024497114 and -610207850, and resetToBeginning with its
// defaultProgress; LottieAnimatableState stands for LottieAnimatable), moved here unchanged from
// ShareAccessScreenKt.kt, whose own screens stay there. Callers use the real lottie-compose functions.

import com.airbnb.lottie.LottieComposition


/**
 * Returns the same LottieAnimatableState on every recomposition. It is created only on first
 * composition.
 */
fun rememberLottieAnimatable(composer: Composer?): LottieAnimatableState {
    composer!!.startReplaceableGroup(2024497114)
    composer.startReplaceableGroup(-610207850)
    var rememberedValue: Any? = composer.rememberedValue()
    if (rememberedValue === Composer.Empty) {
        rememberedValue = LottieAnimatableState()
        composer.updateRememberedValue(rememberedValue)
    }
    val coroutineScope = rememberedValue as LottieAnimatableState
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    return coroutineScope
}

suspend fun LottieAnimatableState.playLottieAnimation() {
    val composition = this.composition.value as LottieComposition?
    val speed = this.speed
    val progress = this.progress
    // Start value: the clip's backward scale for negative progress, else its start scale.
    var scale = 0.0f
    // With no composition, negative progress starts at 1.0 and any other progress at 0.0. With a
    // composition but no speed, the start falls back to the same 1.0 or 0.0.
    if (!(progress < 0.0f) || composition != null) {
        if (composition != null) {
            scale = if (progress < 0.0f) {
                if (speed != null) {
                    speed.scale(composition)
                } else {
                    1.0f
                }
            } else if (speed != null) {
                speed.startScale(composition)
            } else {
                0.0f
            }
        }
    } else {
        scale = 1.0f
    }
    animateLottieProgress(this, null, scale, 9)
}
