/*
 * Composes a column section with an optional read card, the combined log entries and a clear-logs
 * button at the bottom. The caller owns all state; the section only reads the flags and forwards
 * the two click lambdas. isReadingLogs drives the card's status text, both colors and the read
 * button's enabled state together, while readLogsAvailable only shows or hides that button through
 * an animated switch.
 */
package app.lock.ui

import com.bravenex.ralsarix.R
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.logs.ui.LogEntry
import app.logs.ui.LogList
import app.ui.components.XDivider
import app.ui.components.XSpace
import app.ui.components.XWideButton
import app.ui.components.YSpace
import app.ui.components.YSpaceWeight
import app.ui.theme.LocalDimensions
import app.ui.theme.inactiveContent
import com.bravenex.ralsarix.core.dto.LogDto
import com.bravenex.xlockprotocol.dto.XLProduct
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * 'Reading Logs' section: for every product but RalsaRix a card with the time of the last read,
 * the read status and the read action; then the log entries and a 'Clear Logs' button.
 */
@Composable
private fun ColumnScope.ReadingLogsSection(
    product: XLProduct,
    readLogs: Instant?,
    isReadingLogs: Boolean,
    onReadLogsAction: () -> Unit,
    logs: List<LogDto>,
    readLogsAvailable: Boolean,
    onClearLogs: () -> Unit
) {
    // RalsaRix shows no read card, but the log list and the Clear Logs button appear for every
    // product.
    if (product != XLProduct.RalsaRix) {
        // buildAnnotatedString and withStyle are inline, which is why stringResource can be called
        // inside them; the text is rebuilt on each recomposition.
        val annotatedText = buildAnnotatedString {
            // Time of the last read
            if (readLogs != null) {
                // SHORT date and time in the device locale and default zone, so one instant can
                // read differently on devices in other zones.
                val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.SHORT)
                val s = formatter.format(readLogs.atZone(ZoneId.systemDefault()))
                append(stringResource(R.string.last_read_context, s))
                // Puts the status on its own line under the time; with no last read the text is
                // only the bold status.
                appendLine()
            }
            withStyle(
                style = SpanStyle(fontWeight = FontWeight.Bold)
            ) {
                if (isReadingLogs) {
                    append(stringResource(R.string.reading_logs))
                } else {
                    append(stringResource(R.string.read_logs))
                }
            }
        }
        // The content color and the card color switch together: primary on primaryContainer while
        // reading, inactiveContent on surfaceVariant otherwise.
        val contentColor =
            if (isReadingLogs) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.inactiveContent
            }
        val readCard = if (isReadingLogs) {
            MaterialTheme.colorScheme.primaryContainer
        } else {
            MaterialTheme.colorScheme.surfaceVariant
        }

        // The Icon and Text below take their default color from LocalContentColor, so both follow
        // the reading state.
        CompositionLocalProvider(
            LocalContentColor provides contentColor) {
            // Padding before background insets the card from the screen edges; the 24.dp padding
            // after it is inner spacing inside the colored card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalDimensions.current.horizontalPadding)
                    .background(readCard, RoundedCornerShape(8))
                    .padding(24.dp)
            ) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    Icon(
                        painter = painterResource(id = R.drawable.mdi_text_box_search_outline),
                        contentDescription = null
                    )
                    XSpace()
                    // weight(1f) gives the text the rest of the row, so long text wraps instead of
                    // pushing the icon out.
                    Text(
                        text = annotatedText,
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                YSpace()
                // Only visibility animates here; the button stays disabled while a read runs, so a
                // second read cannot be started from it.
                AnimatedContent(
                    targetState = readLogsAvailable,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    contentAlignment = Alignment.Center,
                    label = "readingLogs"
                ) { available ->
                    ButtonIconSection(
                        onClick = onReadLogsAction,
                        enabled = !isReadingLogs,
                        visible = available,
                    )
                }
            }
            // This spacer belongs to the card branch, so it appears only when the card does.
            YSpace()
        }
    }

    // Show log items
    val logItems = remember(logs) { LogList.fromCombinedList(logs) }
    // logItems is recomputed only when logs changes; every entry, the last included, is followed
    // by a divider, and an empty list adds nothing here.
    logItems.forEachIndexed { _, item ->
        LogEntry(
            logDto = item.logDto
        )
        XDivider()
    }

    YSpaceWeight()

    // Clear logs button
    XWideButton(
        title = stringResource(R.string.clear_logs),
        onClick = onClearLogs,
    )
}
