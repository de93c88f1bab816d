package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.common.RowSpacer
import app.ui4.FieldColors

/**
 * A list row: the leading slot (an avatar), then the headline over its label, then the trailing
 * content (a delete action), spaced by horizontalArrangement. The headline and label are drawn in
 * the colours of [colors] (LanlaVelUi's code rows dim a row without a code this way).
 */
@Composable
fun AbusField(
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    labelContent: (@Composable () -> Unit)? = null,
    slotContent: (@Composable RowScope.() -> Unit)? = null,
    trailingContent: (@Composable RowScope.() -> Unit)? = null,
    colors: FieldColors? = null,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
) {
    val headlineColor = colors?.let { Color(it.headlineColor.toULong()) } ?: MaterialTheme.colorScheme.onSurface
    val labelColor = colors?.let { Color(it.supportingContentColor.toULong()) } ?: MaterialTheme.colorScheme.onSurfaceVariant
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        slotContent?.invoke(this)
        Column(modifier = Modifier.weight(1f)) {
            CompositionLocalProvider(LocalContentColor provides headlineColor) { headlineContent() }
            if (labelContent != null) {
                CompositionLocalProvider(LocalContentColor provides labelColor) { labelContent() }
            }
        }
        trailingContent?.invoke(this)
    }
}

/** A text in the app's body style, in the current content colour. */
@Composable
fun AbusText(text: String, modifier: Modifier = Modifier, style: TextStyle = MaterialTheme.typography.bodyMedium) {
    Text(text = text, modifier = modifier, style = style, color = LocalContentColor.current)
}

/** The gap between two pieces of a row (width), 8 dp unless given. */
@Composable
fun RowScope.ColumnSpacer(width: Dp = 8.dp) = RowSpacer(width)
