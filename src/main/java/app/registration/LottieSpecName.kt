package app.registration

import com.airbnb.lottie.compose.LottieCompositionSpec

/** The Lottie spec of a raw resource (app.lottie.LottieSpec), under the name the verification content imports. */
fun LottieSpec(compResId: Int): LottieCompositionSpec = app.lottie.LottieSpec(compResId)
