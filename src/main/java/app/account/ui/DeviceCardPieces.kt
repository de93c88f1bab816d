package app.account.ui

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/*
 * Pieces of the home screen's lock card (DeviceCard) under the names it calls them by.
 */

/**
 * Sets the card's status line from the lock's state: the text for a connected lock
 * ([newEventMessage]), for a lock behind a bridge whose signal is not known yet ([padding]) or
 * known ([since]), for a lock synchronised before ([beforeOrAfter]), else empty (StatusTextUpdater).
 */
internal suspend fun timeStamp(
    text: MutableState<String>,
    usingForegroundServicePermission: LockItemData,
    newEventMessage: String,
    padding: String,
    since: String,
    beforeOrAfter: String,
) {
    StatusTextUpdater(text, usingForegroundServicePermission, newEventMessage, padding, since, beforeOrAfter, null)
        .invokeSuspend(Unit)
}

/**
 * Text of at most [maxLines] lines that starts at [fontSize] and shrinks step by step, down to
 * [minFontSize], while it does not fit; what still does not fit is cut with an ellipsis.
 */
@Composable
internal fun LabeledText(
    text: String,
    color: Color,
    fontSize: TextUnit,
    minFontSize: TextUnit,
    maxLines: Int,
    style: TextStyle = LocalTextStyle.current,
    modifier: Modifier = Modifier,
) {
    var currentSize by remember(text, fontSize) { mutableStateOf(fontSize) }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = currentSize,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        style = style,
        onTextLayout = { layout ->
            if (layout.hasVisualOverflow && currentSize.value > minFontSize.value) {
                currentSize = TextUnit(maxOf(currentSize.value * 0.9f, minFontSize.value), currentSize.type)
            }
        },
    )
}
