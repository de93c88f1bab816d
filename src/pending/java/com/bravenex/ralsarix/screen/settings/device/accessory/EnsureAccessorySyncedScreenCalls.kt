package com.bravenex.ralsarix.screen.settings.device.accessory

import androidx.compose.runtime.Composer

/**
 * [EnsureAccessorySyncedScreen] in the explicit-composer form that ComposableDestination (written
 * Java-style) calls: the caller's composer and changed flags come last.
 */
fun EnsureAccessorySyncedScreen(model: EnsureAccessorySyncedViewModel, composer: Composer, changed: Int) =
    components.Widgets.show(composer) { EnsureAccessorySyncedScreen(model) }
