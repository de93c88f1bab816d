package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import app.lock.ui3.SliderState
import app.ui4.BodyText
import app.ui4.PrimaryButton
import ui.theme.LocalInsets
import kotlin.math.roundToInt

/**
 * The body of ConfirmDialog: icon, title and message above the value slider, and the button that
 * hands the chosen value to [onConfirmed]. The button is enabled only while [enabled] is true.
 */
@Composable
fun ColumnScope.ConfirmDialogContent(
    header: String,
    buttonText: String,
    message: String,
    icon: Int,
    state: SliderState,
    enabled: Boolean,
    onConfirmed: (Int) -> Unit,
) {
    val padding = Modifier.padding(horizontal = LocalInsets.current.horizontalPadding)
    Image(painterResource(icon), null, Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
    Text(header, padding, style = MaterialTheme.typography.headlineSmall)
    Spacer(Modifier.height(8.dp))
    BodyText(message, padding)
    Spacer(Modifier.height(24.dp))
    StateScreen(state)
    Spacer(Modifier.weight(1f))
    PrimaryButton(buttonText, padding.fillMaxWidth().padding(bottom = 24.dp), enabled = enabled) {
        onConfirmed(state.valueState.intValue)
    }
}

/** Draws the labels of both range ends: the first at the start, the last at the end. */
fun DrawScope.drawRangeLabels(
    onValueChangeFinished: () -> Unit,
    range: IntRange,
    firstLabel: TextLayoutResult,
    labelColor: Color,
    lastLabel: TextLayoutResult,
    textMeasurer: TextMeasurer,
    labelFormatter: (Int) -> String,
    textStyle: TextStyle,
    primaryColor: Color,
) {
    drawText(firstLabel, labelColor, Offset.Zero)
    drawText(lastLabel, labelColor, Offset(size.width - lastLabel.size.width, 0f))
}

/** Moves the slider to the nearest whole value of its range. */
fun SliderState.onValueChange(value: Float) {
    valueState.intValue = value.roundToInt().coerceIn(valueRange)
}

/** The value is stored while dragging, so nothing is left to do when the drag ends. */
fun SliderState.onValueChangeFinished() {}
