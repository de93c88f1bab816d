package com.bravenex.ralsarix.screen.tutorial.cylinder

import androidx.compose.runtime.Composer
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.navigation.Screen
import components.Widgets

/** ExtendCylinderTutorialScreen called with an explicit composer (app/screen/accessory ScreenContentDispatcher). */
fun ExtendCylinderTutorialScreen(tutorial: Screen.ExtendCylinderTutorial, navigator: ScreenNavigator, composer: Composer, changed: Int) =
    Widgets.show(composer) { ExtendCylinderTutorialScreen(tutorial, navigator) }

/** The tutorial's content with its next action as the screen remembers it (WizardActionLambda, a () -> Any?). */
@JvmName("ExtendCylinderTutorialContentWithAction")
@androidx.compose.runtime.Composable
fun ExtendCylinderTutorialContent(tutorial: Screen.ExtendCylinderTutorial, onBack: () -> Unit, onNext: () -> Any?) {
    val next: () -> Unit = { onNext() }
    ExtendCylinderTutorialContent(tutorial = tutorial, onBack = onBack, onNext = next)
}

/** The system back key running the tutorial's decrement action (app.onboarding2.DecrementAction). */
@androidx.compose.runtime.Composable
fun HandleBackPress(onBack: app.onboarding2.DecrementAction) = ui.HandleBackPress(onBack = { onBack.invoke() })
