package steps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import app.handsfree.CalibrationStep
import calibration.ProgressState
import com.bravenex.ralsarix.R

/**
 * The handsfree calibration's steps as the pairing screen's frame reads them: the view model's step
 * queue (HandsfreeCalibrationViewModel.steps), whose newest step is the one shown.
 */
typealias CalibrationSteps = app.fonts.RequestQueue

/** The number (the ordinal) of the step shown now, observed so the frame follows the steps. */
val CalibrationSteps.stepNumber: Int
    @Composable get() = current.collectAsState().value.ordinal

/** The step with the number [stepNumber]. */
fun CalibrationSteps.get(stepNumber: Int): CalibrationStep = CalibrationStep.entries[stepNumber]

/** The picture shown while a step works: the lock waiting for its calibration. */
val CalibrationSteps.progressIcon: Int
    get() = R.drawable.cfa_status_card_waiting_door_calibration_icon_7f080348

/** The progress the step indicator shows: the three steps before sampling, then done. */
val CalibrationSteps.progressState: ProgressState
    @Composable get() = ProgressState(
        when (get(stepNumber)) {
            CalibrationStep.SetupEasyAccess -> 0
            CalibrationStep.AdjustDistance -> 1
            CalibrationStep.Calibrate, CalibrationStep.Calibrating -> 2
            CalibrationStep.EasyAccessIsReady -> 3
        },
    )

/** What a step shows besides its heading: the text of its button. */
class StepContent(val buttonText: String?)

/** The content of step [stepNumber]: its button goes on, and on the last step it finishes. */
@Composable
fun CalibrationSteps.stepContent(stepNumber: Int): StepContent = StepContent(
    if (get(stepNumber) == CalibrationStep.EasyAccessIsReady) stringResource(R.string.ok) else stringResource(R.string.continue_button),
)
