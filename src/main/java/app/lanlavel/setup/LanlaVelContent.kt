/*
 * Renders the token section of a column: a headline with subtitle, a section heading and text,
 * then a full-width row that shows the token twice, once as a labeled value and once as animated,
 * tappable text that copies it. LanlaVelContent and TokenContent lay out the same sequence.
 * HeadlineItem puts the same headline block in a lazy list row. A null token is shown as "-" and
 * cannot be copied.
 */
package app.lanlavel.setup

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnSpacer
import app.ui.screens2.Headline
import app.ui4.HeadlineWithSubtitle
import app.ui4.LabeledValue
import app.ui4.StyledText
import com.bravenex.ralsarix.R
import ui.theme.LocalInsets

/**
 * Only forwards to HeadlineWithSubtitle, so list rows match the headline at the top of the token
 * sections.
 */
@Composable
fun LazyItemScope.HeadlineItem(headline: String, subtitle: String) {
    HeadlineWithSubtitle(
        title = headline,
        subtitle = subtitle
    )
}

@Composable
fun ColumnScope.LanlaVelContent(subtitle: String, token: String?) {
    HeadlineWithSubtitle(
        title = stringResource(R.string.setup_lanlavel_headerTitle),
        subtitle = subtitle
    )
    ColumnSpacer()
    Headline(text = stringResource(R.string.bridge_token_shortname))
    ColumnHalfSpacer()
    StyledText(stringResource(2131822218))
    ColumnSpacer()
    // Box stacks its children, so the animated token text is drawn over the LabeledValue row at
    // its end, inset by twice the horizontal padding.
    Box(Modifier.fillMaxWidth()) {
        val label = stringResource(R.string.bridge_token_shortname)
        val context = LocalContext.current
        // A null token shows as "-" here and in the animated text.
        LabeledValue(label, token ?: "-")
        // AnimatedContent keys on token, so each change, such as null to a value, animates the
        // swap. The lambda gets the state being shown, which can lag the latest token while the
        // transition runs.
        AnimatedContent(
            targetState = token,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(horizontal = LocalInsets.current.horizontalPadding * 2),
            label = "token"
        ) { shownToken ->
            // Tapping the token copies it to the clipboard
            Text(
                text = shownToken ?: "-",
                modifier = Modifier.clickable(enabled = shownToken != null) {
                    // The click only fires for a non-null token because clickable is disabled
                    // otherwise. The safe call skips copying if there is no clipboard service.
                    context.getSystemService(ClipboardManager::class.java)
                        ?.setPrimaryClip(ClipData.newPlainText(label, shownToken))
                }
            )
        }
    }
    // Leaves a 48 dp gap below the token row.
    ColumnSpacer(48.dp)
}

/**
 * Same layout as LanlaVelContent except the headline and description strings, so keep both in
 * step.
 */
@Composable
fun ColumnScope.TokenContent(subtitle: String, token: String?) {
    HeadlineWithSubtitle(
        title = stringResource(2131821141),
        subtitle = subtitle
    )
    ColumnSpacer()
    Headline(text = stringResource(R.string.bridge_token_shortname))
    ColumnHalfSpacer()
    StyledText(stringResource(2131822240))
    ColumnSpacer()
    Box(Modifier.fillMaxWidth()) {
        val label = stringResource(R.string.bridge_token_shortname)
        val context = LocalContext.current
        LabeledValue(label, token ?: "-")
        AnimatedContent(
            targetState = token,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(horizontal = LocalInsets.current.horizontalPadding * 2),
            label = "token"
        ) { shownToken ->
            // Tapping the token copies it to the clipboard
            Text(
                text = shownToken ?: "-",
                modifier = Modifier.clickable(enabled = shownToken != null) {
                    // Copies the token currently on screen, labeled with the token heading.
                    context.getSystemService(ClipboardManager::class.java)
                        ?.setPrimaryClip(ClipData.newPlainText(label, shownToken))
                }
            )
        }
    }
    ColumnSpacer(48.dp)
}
