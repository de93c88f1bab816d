package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui4.HeadlineWithSubtitle
import app.ui4.TextActionButton
import app.ui4.TextButton

/*
 * The pieces of a centred device screen (header, body text, buttons and the gaps between them),
 * as the accessory-connect content calls them. They are app.ui4's headline and buttons with the
 * screen's side padding.
 */

private val ScreenPadding = 24.dp

/** Takes the column's free height, so the pieces around it spread over the screen. */
@Composable
fun ColumnScope.FlexibleSpacer() {
    Spacer(Modifier.weight(1f))
}

/** The gap below a screen's header. */
@Composable
fun HeaderGap() {
    Spacer(Modifier.height(16.dp))
}

/** The gap above a screen's buttons. */
@Composable
fun ButtonGap() {
    Spacer(Modifier.height(24.dp))
}

/** The centred headline of a screen, with the device name (or another subtitle) below it. */
@Composable
fun ScreenHeader(title: String, subTitle: String? = null, modifier: Modifier = Modifier) {
    HeadlineWithSubtitle(title, modifier.padding(horizontal = ScreenPadding), subTitle, textAlign = TextAlign.Center)
}

/** A centred paragraph in the body style; the styled text keeps its spans. */
@Composable
fun BodyText(text: AnnotatedString, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier.padding(horizontal = ScreenPadding),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge,
    )
}

/** The screen's filled main button. */
@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) {
    TextActionButton(text, modifier.padding(horizontal = ScreenPadding), enabled, onClick = onClick)
}

/** The screen's plain text button for the other way out (skip, cancel). */
@Composable
fun SecondaryButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) {
    TextButton(text, modifier.padding(horizontal = ScreenPadding), enabled, onClick = onClick)
}
