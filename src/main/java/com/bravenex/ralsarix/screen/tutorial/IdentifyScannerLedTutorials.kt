package com.bravenex.ralsarix.screen.tutorial

import androidx.compose.runtime.Composer
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.navigation.Screen

/** The scanner LED tutorial (compiled Java in IdentifyScannerLedTutorialKt) under the top-level name ScreenContentDispatcher calls with an explicit composer. */
fun IdentifyScannerLedTutorial(tutorial: Screen.IdentifyScannerLedTutorial, navigator: ScreenNavigator, composer: Composer, changed: Int) =
    IdentifyScannerLedTutorialKt.IdentifyScannerLedTutorial(tutorial, navigator, composer, changed)
