/*
 * Draws the tutorial graphic that EnsureAccessoryStateContent chose, filling its box. In the
 * share-access scenario it also overlays a progress bar along the bottom edge.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

class TutorialGraphicContent(
    private val graphic: TutorialGraphic,
    private val scenario: EnsureAccessorySyncedViewModel.Scenario,
) {

    @Composable
    operator fun invoke() {
        Box(Modifier.fillMaxSize().drawWithContent { drawContent() }) {
            // Subtypes other than Image and Lottie draw nothing here. In that case the progress
            // bar below can still appear on its own.
            when (graphic) {
                is TutorialGraphic.Image -> {
                    // FillWidth scales the image to the box width, so a tall image can extend past
                    // the box vertically.
                    Image(
                        painter = painterResource(id = graphic.imageRes),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillWidth
                    )
                }

                is TutorialGraphic.Lottie -> {
                    // The composition loads asynchronously and its value stays null until loading
                    // finishes, so the animation shows nothing at first. Iterations of
                    // Int.MAX_VALUE keep it looping.
                    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(graphic.lottieRes))
                    LottieAnimation(
                        composition.value,
                        modifier = Modifier.fillMaxSize(),
                        iterations = Int.MAX_VALUE,
                        contentScale = ContentScale.Fit
                    )
                }

                else -> {
                    // no graphic
                }
            }
            // Progress is fixed at 1f, so the bar is always full. It is declared after the
            // graphic, so it draws on top, aligned to the bottom centre.
            if (scenario is EnsureAccessorySyncedViewModel.Scenario.ShareAccess) {
                LinearProgressIndicator(
                    progress = { 1f },
                    modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}
