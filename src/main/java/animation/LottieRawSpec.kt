package animation

import com.airbnb.lottie.compose.LottieCompositionSpec

/** The Lottie composition spec of a raw resource. */
fun LottieRawSpec(resId: Int): LottieCompositionSpec = LottieCompositionSpec.RawRes(resId)
