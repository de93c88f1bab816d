package com.bravenex.ralsarix.screen.tutorial.cylinder

import androidx.compose.runtime.Composer
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.navigation.Screen
import components.Widgets

/** ExtendCylinderTutorialScreen called with an explicit composer (app/screen/accessory ScreenContentDispatcher). */
fun ExtendCylinderTutorialScreen(tutorial: Screen.ExtendCylinderTutorial, navigator: ScreenNavigator, composer: Composer, changed: Int) =
    Widgets.show(composer) { ExtendCylinderTutorialScreen(tutorial, navigator) }
