/*
 * Builds a slider screen. StateScreen feeds a SliderState into a ValueSlider and, below it, a
 * RangeSlider canvas that draws labels for both ends of the range. rememberSliderState keeps one
 * SliderState across recompositions until any of its inputs changes. ConfirmDialog places
 * confirmation content inside a dialog frame that has a close button. Value changes and the end of
 * a drag are passed on to the state's own handlers.
 */
package app.ui3

import android.graphics.Typeface
import android.os.Build
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import app.lock.ui3.SliderState
import ui.theme.LocalInsets
import app.theme.labelColor
import app.ui4.DialogFrame
import app.ui4.ValueSlider
import app.ui4.CloseButton
import java.util.logging.Level
import java.util.logging.Logger

@Composable
fun RangeSlider(modifier: Modifier, range: IntRange, onValueChangeFinished: () -> Unit, labelFormatter: (Int) -> String) {
    val textMeasurer = rememberTextMeasurer()
    val textStyle = LocalTextStyle.current
    val primaryColor = MaterialTheme.colorScheme.primary
    // The labels of both range ends are measured again only when the range, formatter or style changes
    val lastLabel = remember(range.last, labelFormatter, textStyle) { textMeasurer.measure(labelFormatter(range.last), textStyle) }
    val firstLabel = remember(range.first, labelFormatter, textStyle) { textMeasurer.measure(labelFormatter(range.first), textStyle) }
    val labelColor = MaterialTheme.colorScheme.labelColor
    // The canvas takes the height of the last label's measured text, converted from pixels to dp
    // with the current density. For example, 42 px at density 2 gives 21 dp.
    val labelHeight = with(LocalDensity.current) { lastLabel.size.height.toDp() }

    Canvas(modifier.height(labelHeight)) {
        drawRangeLabels(onValueChangeFinished, range, firstLabel, labelColor, lastLabel, textMeasurer, labelFormatter, textStyle, primaryColor)
    }
}

@Composable
fun ConfirmDialog(state: SliderState, header: String, subHeader: String, details: String, imageVector: Int, requiredWordStartsWithVowel: Boolean, onConfirmed: (Int) -> Unit, onCloseClick: () -> Unit) {
    DialogFrame({ CloseButton(onCloseClick) }) {
        ConfirmDialogContent(header, subHeader, details, imageVector, state, requiredWordStartsWithVowel, onConfirmed)
    }
}

@Composable
fun StateScreen(state: SliderState) {
    Column(Modifier.fillMaxWidth()) {
        val valueRange = state.valueRange
        ValueSlider(
            state.getCurrentValue(),
            { value: Float -> state.onValueChange(value) },
            onValueChangeFinished = { state.onValueChangeFinished() },
            valueRange = valueRange.first.toFloat()..valueRange.last.toFloat(),
        )
        RangeSlider(
            Modifier.fillMaxWidth()
                .padding(horizontal = LocalInsets.current.horizontalPadding)
                .padding(horizontal = 10.dp),
            state.valueRange,
            { state.onValueChangeFinished() },
            state.valueToDisplay,
        )
    }
}

@Composable
fun rememberSliderState(steps: Int, valueRange: IntRange, initialValue: Int, valueToDisplay: (Int) -> String): SliderState {
    // Any changed key, including a new lambda instance for valueToDisplay, drops the old state and
    // builds a fresh one from initialValue.
    return remember(steps, valueRange, initialValue, valueToDisplay) {
        SliderState(steps, valueRange, initialValue, valueToDisplay)
    }
}
