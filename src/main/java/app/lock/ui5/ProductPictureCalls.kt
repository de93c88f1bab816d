package app.lock.ui5

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale

/*
 * The lock pictures under the names ProductIconContent calls them by: a still image is
 * [LockImage] (the drawable at full width and [fraction] of the height), an animation is
 * [LockAnimation] (the raw Lottie file played [iterations] times).
 */

@Composable
fun SxSeriesImage(imageResId: Int, contentScale: ContentScale = ContentScale.Fit, fraction: Float = 0.7f) =
    LockImage(imageResId, contentScale, fraction)

@Composable
fun SxSeriesAnimation(animationResId: Int, iterations: Int) = LockAnimation(animationResId, iterations)
