/*
 * Returns a composable lambda for a lock header and draws nothing until it runs inside a Row. The
 * title cross-fades whenever the string resource id changes. The gray, centered subtitle
 * cross-fades whenever the subtitle value differs. A small 12 dp spinner fades in and out with
 * statusVisible. The trailing element is a large spinner while state.uiState is
 * CfaStatusKindUnknown, and otherwise a button built from actionText, actionEnabled and onAction.
 */
package app.calibration

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.text.FormattedText
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.RowSpacer
import app.ui4.TextButton

fun AnimatedHeadlineTitle(
    @StringRes titleRes: Int,
    subtitle: FormattedText,
    statusVisible: Boolean,
    state: LockState2,
    actionText: String,
    actionEnabled: Boolean,
    onAction: () -> Unit,
): @Composable RowScope.() -> Unit = {
    AnimatedContent(
        targetState = titleRes,
        content = { title -> CustomizedText(title.toResText(), textAlign = TextAlign.Center) },
        transitionSpec = remember { { fadeIn() togetherWith fadeOut() } },
    )
    ColumnHalfSpacer()
    AnimatedContent(
        targetState = subtitle,
        content = { subtitle ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The full-width Column gives the centered text the whole row width to center
                // within, not just the text's own width.
                CustomizedText(
                    subtitle,
                    textAlign = TextAlign.Center,
                    color = Color.Gray,
                )
            }
        },
        transitionSpec = remember { { fadeIn() togetherWith fadeOut() } },
    )
    RowSpacer()
    AnimatedVisibility(
        visible = statusVisible,
        content = {
            CircularProgressIndicator(
                strokeWidth = 2.dp,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .size(12.dp),
            )
        },
    )
    RowSpacer()
    ColumnWeightSpacer()
    if (state.uiState is CfaStatusKindUnknown) {
        // Takes the button's place, at 40 dp and vertically centered, so no action can be pressed
        // while the status is CfaStatusKindUnknown.
        CircularProgressIndicator(
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.CenterVertically),
        )
    } else {
        TextButton(
            text = actionText,
            enabled = actionEnabled,
            onClick = onAction,
        )
    }
}
