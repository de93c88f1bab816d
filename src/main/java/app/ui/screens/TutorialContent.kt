/*
 * Draws the tutorial graphic centred in a full-size box, either as a static image scaled to the
 * width or as a Lottie animation that loops forever. In the two share-access scenarios it also
 * lays a full progress bar along the bottom edge.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.ui.components.ProgressBar
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun TutorialContent(
    graphic: TutorialGraphic,
    scenario: EnsureDeviceConnectedScenario,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawWithCache {
                onDrawWithContent { drawContent() }
            },
        contentAlignment = Alignment.Center,
    ) {
        // Any other TutorialGraphic kind falls to the else branch and draws nothing.
        when (val currentGraphic = graphic) {
            is TutorialGraphic.Image -> {
                Image(
                    painter = painterResource(id = currentGraphic.resId),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.FillWidth,
                )
            }

            is TutorialGraphic.Lottie -> {
                // The composition loads asynchronously and is null until it is ready.
                // LottieAnimation draws nothing for a null composition, so the box stays empty for
                // a moment.
                val composition by rememberLottieComposition(
                    spec = LottieCompositionSpec.RawRes(currentGraphic.resId),
                )
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .fillMaxSize(),
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.Fit,
                )
            }

            else -> Unit
        }
        // Progress is fixed at 1f, so the bar is always full. It is drawn in the theme's error
        // colour on top of the graphic because it is declared after the graphic in the Box.
        val isShareAccess =
            scenario is EnsureDeviceConnectedScenario.ShareAccessLock ||
                scenario is EnsureDeviceConnectedScenario.ShareAccessAccessory
        if (isShareAccess) {
            ProgressBar(
                progress = { 1f },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                color = MaterialTheme.colorScheme.error,
            )
        }
    }
}
