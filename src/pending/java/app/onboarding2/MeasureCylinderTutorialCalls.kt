package app.onboarding2

import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.tutorial.cylinder.CylinderType
import com.bravenex.ralsarix.screen.tutorial.cylinder.MeasureCylinderTutorialViewModel

// The view model members MeasureCylinderTutorialScreen hands CylinderTutorialScreen: the screen
// arguments and the three input callbacks, each a copy of the state with one field replaced.

/** The screen arguments (their scenario picks the tutorial's texts). */
val MeasureCylinderTutorialViewModel.navArgs: Screen.MeasureCylinderTutorial get() = screen

/** The inside length field changed: the state keeps the text as typed (insideLevel() parses it). */
fun MeasureCylinderTutorialViewModel.onInsideMeasurementChanged(value: String) =
    updateState { copy(insideMeasurement = value) }

/** The outside length field changed: the state keeps the text as typed (outsideLevel() parses it). */
fun MeasureCylinderTutorialViewModel.onOutsideMeasurementChanged(value: String) =
    updateState { copy(outsideMeasurement = value) }

/** A cylinder type card was picked; the outside ranges depend on it. */
fun MeasureCylinderTutorialViewModel.onCylinderTypeSelected(type: CylinderType) =
    updateState { copy(cylinderType = type) }
