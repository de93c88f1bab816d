package app.onboarding2

import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.tutorial.cylinder.ExtendCylinderScenario
import com.bravenex.ralsarix.screen.tutorial.cylinder.MeasureCylinderScenario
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

/**
 * The page's main button: the tutorial goes general measuring hints -> cylinder type -> inside
 * length -> outside length -> the result of the two lengths; on the result page it leaves the
 * tutorial (to the extension tutorial when an extension is needed).
 */
fun MeasureCylinderTutorialViewModel.onPrimaryButtonClicked() {
    val state = stateFlow.value
    when (val page = backStack.currentPage) {
        is GeneralMeasurementStep -> backStack.push(SelectCylinderTypeStep.INSTANCE)
        is SelectCylinderTypeStep -> backStack.push(MeasureInsideStep.INSTANCE)
        is MeasureInsideStep -> backStack.push(MeasureOutsideStep.INSTANCE)
        is MeasureOutsideStep -> backStack.push(measurementResult(state))
        is ExtensionNecessaryStep -> appNavigator.navigateTo(
            Screen.ExtendCylinderTutorial(state.cylinderType, extensionScenario(state), nextScreen()),
        )
        else -> if (page is CorrectLengthStep) finishMeasuring() else onCancelProcessClicked()
    }
}

/**
 * The page that the two lengths lead to: a length outside every band (level -1) gives NoMatchStep
 * with the hints of the length to measure again; both lengths without extension (level 0) give
 * CorrectLengthStep; otherwise an extension is necessary.
 */
private fun measurementResult(state: CylinderTutorialState): TutorialStep = when {
    state.insideLevel() < 0 -> NoMatchStep(Text.Resources(2131822580))
    state.outsideLevel() < 0 -> NoMatchStep(Text.Resources(2131822584))
    state.insideLevel() == 0 && state.outsideLevel() == 0 -> CorrectLengthStep.INSTANCE
    else -> ExtensionNecessaryStep(Text.Resources(2131822549))
}

/** The extension the two lengths need, in millimetres (the levels are the extension lengths). */
private fun extensionScenario(state: CylinderTutorialState): ExtendCylinderScenario {
    val inside = state.insideLevel()
    val outside = state.outsideLevel()
    return when {
        inside == 0 -> ExtendCylinderScenario.ExtendOutside(outside)
        outside == 0 -> ExtendCylinderScenario.ExtendInside(inside)
        else -> ExtendCylinderScenario.ExtendInsideOutside(outside, inside)
    }
}

/** Where the lock wizard goes on once the cylinder fits: its mounting tutorial; none from the settings. */
private fun MeasureCylinderTutorialViewModel.nextScreen(): Screen? =
    when (val scenario = navArgs.scenario) {
        is MeasureCylinderScenario.Wizard ->
            Screen.MountCylinderTutorial(Screen.TaldeZoInserted(scenario.qrCode, scenario.confirmed))
        else -> null
    }

/** The cylinder fits as it is: on to the wizard's next screen, or back to the settings. */
private fun MeasureCylinderTutorialViewModel.finishMeasuring() {
    val next = nextScreen()
    if (next != null) appNavigator.navigateTo(next) else appNavigator.popBackStack()
}

/** Measure again: back to the inside length, the lengths kept as typed. */
fun MeasureCylinderTutorialViewModel.onMeasureAgainClicked() {
    while (backStack.currentPage !is MeasureInsideStep && backStack.pop()) Unit
}

/** Check the basic cylinder: back to the choice of cylinder type, whose bands decide the outside length. */
fun MeasureCylinderTutorialViewModel.onCheckBasicCylinderClicked() {
    while (backStack.currentPage !is SelectCylinderTypeStep && backStack.pop()) Unit
}

/** Leaves the tutorial without a result. */
fun MeasureCylinderTutorialViewModel.onCancelProcessClicked() {
    appNavigator.popBackStack()
}

/** Back: the previous page, or out of the tutorial on its first page. */
fun MeasureCylinderTutorialViewModel.onBackPressed() {
    if (!backStack.pop()) onCancelProcessClicked()
}
