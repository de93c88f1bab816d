package app.onboarding2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.res.ComposerStrings
import app.ui3.asString
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic
import com.bravenex.ralsarix.screen.tutorial.cylinder.CylinderType
import com.bravenex.ralsarix.screen.tutorial.cylinder.MeasureCylinderScenario

/**
 * One page of the cylinder measuring tutorial, for the step on top of its back stack: the type
 * choice draws the cylinder cards, the two measuring steps a length field under their hints, the
 * no-match page its ways on (measure again, check the cylinder type, cancel); every other page its
 * picture, title and text with the main button.
 */
@Composable
fun TutorialStep.CylinderTutorialPages(
    state: CylinderTutorialState,
    onCardSelected: (CylinderType) -> Unit,
    onNext: () -> Unit,
    onCancel: () -> Unit,
    scenario: MeasureCylinderScenario,
    onCheckBasic: () -> Unit,
    onMeasureAgain: () -> Unit,
    onOutsideChanged: (String) -> Unit,
    onInsideChanged: (String) -> Unit,
) {
    if (this is SelectCylinderTypeStep) {
        CylinderTypeSelection(state, null, onCardSelected, onNext)
        return
    }
    Column(Modifier.padding(16.dp)) {
        val graphic = graphic()
        if (graphic is TutorialGraphic.Image) {
            Image(painterResource(graphic.resId), contentDescription = null)
        }
        Text(text = title().asString(currentComposer))
        Text(text = description().asString(currentComposer))
        note()?.let { Text(text = it.asString(currentComposer)) }
        when (this@CylinderTutorialPages) {
            is MeasureInsideStep -> LengthField(state.insideMeasurement, onInsideChanged)
            is MeasureOutsideStep -> LengthField(state.outsideMeasurement, onOutsideChanged)
            else -> Unit
        }
        if (this@CylinderTutorialPages is NoMatchStep) {
            Button(onClick = onMeasureAgain) { Text(text = MeasureInsideStep.INSTANCE.title().asString(currentComposer)) }
            TextButton(onClick = onCheckBasic) { Text(text = ComposerStrings.string(2131822616)) }
            TextButton(onClick = onCancel) { Text(text = ComposerStrings.string(com.bravenex.ralsarix.R.string.general_button_cancel)) }
        } else {
            Button(onClick = onNext) { Text(text = page().btnText.asString(currentComposer)) }
        }
    }
}

/** A length in millimetres, typed as digits. */
@Composable
private fun LengthField(value: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        suffix = { Text("mm") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}

/** The constant pieces of the tutorial's pages. */
object CylinderTutorialSingletons {
    /** The picture over the cylinder type choice: the measuring picture of the first page. */
    val header: @Composable () -> Unit = {
        Image(painterResource(2131230987), contentDescription = null)
    }
}
