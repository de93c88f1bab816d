/*
 * Composables that fill the screen, minus the navigation bar inset, with a lock illustration: a
 * drawable loaded through Coil or a Lottie animation from a raw resource. The two image variants
 * pass the result of lockPainter as Coil's placeholder, so previews show the drawable directly.
 * The JvmName and JvmMultifileClass annotations merge these functions into the
 * LockScreenComponentsKt facade class.
 */
@file:JvmName("LockScreenComponentsKt")
@file:JvmMultifileClass

package app.lock.ui5

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * The image fills the full width but only a fraction of the box height; with the default 0.7 on an
 * 800 px tall area it is 560 px high.
 */
@Composable
fun LockImage(
    @DrawableRes resId: Int,
    contentScale: ContentScale = ContentScale.Fit,
    fraction: Float = 0.7f
) {
    // navigationBarsPadding comes after fillMaxSize, so the box keeps the full size while its
    // content stays clear of the navigation bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawWithContent { drawContent() }
            .navigationBarsPadding()
    ) {
        // The resource id is the request data, so Coil loads the drawable itself and crossfades it
        // in; a null content description leaves the image out of accessibility services.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(resId).crossfade(true).build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(fraction),
            placeholder = lockPainter(resId),
            contentScale = contentScale
        )
    }
}

/**
 * Unlike LockImage, this variant crops the drawable to cover the whole box rather than a fraction
 * of its height.
 */
@Composable
fun LockImagePreview(@DrawableRes resId: Int) {
    Box(modifier = Modifier.fillMaxSize().navigationBarsPadding()) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(resId).crossfade(true).build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            placeholder = lockPainter(resId),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun LockAnimation(@RawRes resId: Int, repeat: Int) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawWithContent { drawContent() }
            .navigationBarsPadding()
    ) {
        // The composition is null until loading finishes, and LottieAnimation draws nothing until
        // then.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
        // Progress runs from 0 to 1 a total of repeat times and then stops; passing
        // LottieConstants.IterateForever loops without end.
        val progress = animateLottieCompositionAsState(composition, iterations = repeat)
        LottieAnimation(
            composition = composition,
            progress = { progress.value },
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Returns the drawable as painter only in inspection mode (previews), where images are not loaded.
 */
@Composable
fun lockPainter(@DrawableRes resId: Int): Painter? {
    // Outside inspection mode the result is null, so Coil shows no placeholder while it loads.
    return if (LocalInspectionMode.current) painterResource(resId) else null
}
