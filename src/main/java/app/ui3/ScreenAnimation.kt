@file:JvmName("ScreenAnimationKt")

package app.ui3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * A screen's full-width Lottie animation ([animationRes], a raw resource), played once; [onFinished]
 * runs when it has played to its end (ComposeScreenLambda case 4 restarts it).
 */
@Composable
fun ScreenAnimation(animationRes: Int, onFinished: () -> Unit) {
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes)).value
    val progress = animateLottieCompositionAsState(composition)
    LaunchedEffect(progress.isAtEnd, progress.isPlaying) {
        if (composition != null && progress.isAtEnd && !progress.isPlaying) onFinished()
    }
    LottieAnimation(composition, { progress.progress }, Modifier.fillMaxWidth())
}
