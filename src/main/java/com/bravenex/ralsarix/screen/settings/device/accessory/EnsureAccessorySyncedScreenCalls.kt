package com.bravenex.ralsarix.screen.settings.device.accessory

import androidx.compose.runtime.Composer

/**
 * [EnsureAccessorySyncedScreen] in the explicit-composer form that ComposableDestination (written
 * Java-style) calls: the caller's composer and changed flags come last.
 */
fun EnsureAccessorySyncedScreen(model: EnsureAccessorySyncedViewModel, composer: Composer, changed: Int) =
    components.Widgets.show(composer) { EnsureAccessorySyncedScreen(model) }

/**
 * A tutorial animation whose second flag the keypad's waiting state names startOnAttach (the
 * Lottie graphic's own name for it is loop).
 */
operator fun com.bravenex.ralsarix.screen.tutorial.TutorialGraphic.Lottie.Companion.invoke(lottieRes: Int, startOnAttach: Boolean) =
    com.bravenex.ralsarix.screen.tutorial.TutorialGraphic.Lottie(lottieRes, startOnAttach)
