package app.lottie

import com.airbnb.lottie.compose.LottieCompositionSpec

/** The Lottie composition spec of a raw resource. */
fun LottieSpec(compResId: Int): LottieCompositionSpec = LottieCompositionSpec.RawRes(compResId)
