package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.handsfree.CalibrationStep
import com.bravenex.ralsarix.R

/**
 * The heading of a calibration step: the calibration's title and, with [showSubHeading], what the
 * step [step] is about.
 */
@Composable
fun TitleAndSubHeading(showSubHeading: Boolean, step: CalibrationStep) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.calibrating_header), style = MaterialTheme.typography.headlineSmall)
        if (showSubHeading) {
            val subHeading = when (step) {
                CalibrationStep.SetupEasyAccess -> R.string.calibration_main_text
                CalibrationStep.AdjustDistance -> R.string.calibrating_desc_header
                CalibrationStep.Calibrate -> R.string.calibrating_desc
                CalibrationStep.Calibrating -> R.string.screen_calibration_progress_label
                CalibrationStep.EasyAccessIsReady -> R.string.label_keyless_activation
            }
            Text(stringResource(subHeading), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The code entry a step that asks for a code shows under its button (calibration.EnterCodeState). */
@Composable
fun EnterCode() {
    val code = remember { mutableStateOf("") }
    OutlinedTextField(value = code.value, onValueChange = { code.value = it })
}
