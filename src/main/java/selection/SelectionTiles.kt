package selection

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import app.tutorial.TutorialSelection
import steps.StepState
import steps.TutorialStep

/** The tiles of an option grid (app.abus.ui ScreenContent index 18), explicit-composer form. */
object SelectionTiles {
    /** One option's tile: its name, outlined in the primary colour while [selected]. */
    @Suppress("UNCHECKED_CAST")
    fun optionTile(onClick: () -> Unit, option: TutorialSelection, selected: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
        (@Composable {
            OutlinedCard(
                onClick, modifier, shape = RoundedCornerShape(8.dp),
                border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant),
            ) {
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { Text(option.name) }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * The input under a tutorial step's texts (app.abus.ui ScreenContent index 19 builds kind 2): the
 * protrusion field on MeasureProtrusion, reporting each edit through [onChange]; nothing on other
 * steps. Every kind draws the same.
 */
class StepContent(
    private val step: TutorialStep,
    private val state: StepState,
    private val onChange: (Any?) -> Unit,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (@Composable {
            if (step == TutorialStep.MeasureProtrusion) {
                OutlinedTextField(
                    state.protrusionMm, { onChange(it) }, Modifier.fillMaxWidth(),
                    suffix = { Text("mm") }, singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
