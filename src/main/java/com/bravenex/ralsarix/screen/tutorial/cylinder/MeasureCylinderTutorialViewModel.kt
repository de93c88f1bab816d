/*
 * ViewModel for the measure-cylinder tutorial. It starts from a state with two empty strings and
 * ShortCylinder, reads the MeasureCylinderTutorial screen arguments from the SavedStateHandle, and
 * keeps a step flow and a step back stack that both begin at GeneralMeasurementStep.
 */
package com.bravenex.ralsarix.screen.tutorial.cylinder

import androidx.lifecycle.SavedStateHandle
import com.bravenex.ralsarix.manager.StringResolver
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.flow.MutableStateFlow
import app.navigation.ScreenNavigator
import app.onboarding2.CardItem
import app.onboarding2.CylinderTutorialState
import app.onboarding2.GeneralMeasurementStep
import app.viewmodel.StateViewModel

class MeasureCylinderTutorialViewModel(
    val appNavigator: ScreenNavigator,
    val translationProvider: StringResolver,
    val dialogManager: UiStateHolder,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<CylinderTutorialState>(CylinderTutorialState("", "", CardItem.ShortCylinder)) {
    val screen = Screen.toScreen<Screen.MeasureCylinderTutorial>(savedStateHandle)
    /**
     * Separate from backStack below; nothing here keeps the two in step after their shared
     * starting value.
     */
    val tutorialState = MutableStateFlow(GeneralMeasurementStep.INSTANCE)

    /**
     * The tutorial's pages, starting at GeneralMeasurementStep; the button and back handlers
     * (app.onboarding2.MeasureCylinderTutorialCalls) push and pop them.
     */
    val backStack = app.navigation.BackStackState<app.onboarding2.TutorialStep>(GeneralMeasurementStep.INSTANCE)
}
