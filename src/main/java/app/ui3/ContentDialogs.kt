package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui4.CloseButton
import ui.theme.ColorPalette

/** The colours the tutorial dialogs name. */
object ThemeColors {
    val navy: Color = ColorPalette.primary
    val red: Color = ColorPalette.alarm

    /** The light grey track behind a progress bar (the pairing screen's step indicator). */
    val GrayLight: Color = ColorPalette.surfaceHigh
}

/**
 * A dialog card: a close button at the top end calling [onClosePressed], [topSpace] (if any) above
 * the [body], and the [stickyFooter] below it.
 */
@Composable
fun ContentDialogLayout(
    onClosePressed: () -> Unit,
    topSpace: Dp?,
    stickyFooter: @Composable () -> Unit,
    body: @Composable () -> Unit,
) {
    Column(
        Modifier.fillMaxWidth().background(ColorPalette.background, RoundedCornerShape(16.dp)).padding(bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) { CloseButton(onClosePressed) }
        if (topSpace != null) Spacer(Modifier.height(topSpace))
        body()
        stickyFooter()
    }
}

/** The footer row of a dialog: its buttons side by side, centred, 16 dp apart. */
@Composable
fun DialogStickyFooter(content: @Composable RowScope.() -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** [text] in italics, in [style]. */
@Composable
fun ItalicText(text: String, style: TextStyle, modifier: Modifier = Modifier) {
    Text(text, modifier, style = style.copy(fontStyle = FontStyle.Italic))
}
