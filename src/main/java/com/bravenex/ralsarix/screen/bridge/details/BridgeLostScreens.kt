package com.bravenex.ralsarix.screen.bridge.details

import androidx.compose.runtime.Composer
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.navigation.Screen

// The bridge-lost screens (written as compiled Java in BridgeLost*ScreenKt) under the top-level
// names that Kotlin callers (app/screen/accessory ScreenContentDispatcher) call with an explicit composer.

fun BridgeLostConnectionScreen(screen: Screen.BridgeLostConnection, navigator: ScreenNavigator, composer: Composer, changed: Int) =
    BridgeLostConnectionScreenKt.BridgeLostConnectionScreen(screen, navigator, composer, changed)

fun BridgeLostDeviceConnectionScreen(screen: Screen.BridgeLostDeviceConnection, navigator: ScreenNavigator, composer: Composer, changed: Int) =
    BridgeLostDeviceConnectionScreenKt.BridgeLostDeviceConnectionScreen(screen, navigator, composer, changed)
