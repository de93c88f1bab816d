package com.bravenex.ralsarix.screen.tutorial

import androidx.compose.runtime.Composer
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.navigation.Screen
import components.Widgets

/** GenericTutorialScreen called with an explicit composer (app/screen/accessory ScreenContentDispatcher). */
fun GenericTutorialScreen(tutorial: Screen.GenericTutorialFragment, navigator: ScreenNavigator, composer: Composer, changed: Int) =
    Widgets.show(composer) { GenericTutorialScreen(tutorial, navigator) }
