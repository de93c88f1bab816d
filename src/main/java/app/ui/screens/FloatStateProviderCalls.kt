package app.ui.screens

import com.airbnb.lottie.compose.LottieAnimatable

/**
 * [app.lock.ui.FloatStateProvider] in the named-argument form the accessory alert content writes
 * (`FloatStateProvider(state = ..., variant = 2)`); named arguments cannot reach the Java
 * constructor, so this passes them on positionally. variant is the provider's kind.
 */
internal fun FloatStateProvider(state: LottieAnimatable, variant: Int): app.lock.ui.FloatStateProvider =
    app.lock.ui.FloatStateProvider(state, variant)
