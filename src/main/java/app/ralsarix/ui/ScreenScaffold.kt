@file:JvmName("ScreenScaffoldKt")

package app.ralsarix.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import components.Widgets
import scroll.gesture.BridgeUseCase

/**
 * The screen frame that the restart block app.lock.ui2.SwitchComposeLambda (kind 18) composes
 * again: a box in [modifier] that, once shown, asks [locationProvider] for the device's last known
 * location and hands it (null when there is none) to [onLocation]. [flags] is the caller's own
 * argument, passed through unread.
 */
@Suppress("UNUSED_PARAMETER")
fun ScreenScaffold(modifier: Modifier, flags: Int, onLocation: (Any?) -> Any?, locationProvider: BridgeUseCase, composer: Composer, changed: Int) =
    Widgets.show(composer) {
        Box(modifier)
        LaunchedEffect(locationProvider) { onLocation(runCatching { locationProvider.getCurrentLocation() }.getOrNull()) }
    }
