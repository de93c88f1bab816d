/*
 * Plays a tutorial page's Lottie composition, either once or forever depending on the loop flag of
 * the page graphic. It does nothing while the composition is still null, and page.graphic must be
 * a TutorialGraphic.Lottie or the cast throws.
 */
package com.bravenex.ralsarix.screen.tutorial

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieConstants
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.PlayLottieAnimation(
    lottieAnimatable: LottieAnimatable,
    page: TutorialPage,
    composition: LottieComposition?,
) {
    if (composition != null) {
        lottieAnimatable.animate(
            composition = composition,
            iteration = 1,
            iterations = if ((page.graphic as TutorialGraphic.Lottie).loop) LottieConstants.IterateForever else 1,
        )
    }
}
