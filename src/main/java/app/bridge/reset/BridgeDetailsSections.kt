/*
 * Builds Compose content as factory functions that capture click callbacks and return a
 * @Composable () -> Unit, which a caller places in a slot such as a navigation icon, an action row
 * item or a full-screen section. The callbacks run only when the user taps the matching control.
 * The three section builders share one vertical layout: a top spacer, a header with title and
 * subtitle, body text, a weighted spacer, a rounded back button and a bottom spacer.
 */
package app.bridge.reset

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui3.annotatedStringResource
import app.ui3.noRippleClickable
import app.ui4.AnnotatedBodyText
import app.ui4.BackNavigationButton
import app.ui4.BodyText
import app.ui4.CloseNavigationButton
import components.HeaderSpacer
import app.ui4.RoundedButton
import app.ui4.ScreenHeader
import components.VerticalSpacer
import app.ui4.WeightedSpacer

// Weighted, clickable icon-with-label item for a row of actions.
fun RowScope.updateLightsActionItem(onClick: () -> Unit): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .weight(1f)
            .clickable(interactionSource = null, indication = ripple(), onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon and the label are stacked and centered, and the whole column takes the click
        // and shows the ripple, not just the icon.
        Icon(
            painter = painterResource(2131231287),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        VerticalSpacer(8.dp)
        Text(
            text = stringResource(2131821320),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * The returned lambda fills the available width itself, and onBack is invoked only by the bottom
 * button.
 */
fun BridgeDetailsLostDeviceSection(
    onBack: () -> Unit,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        VerticalSpacer()
        ScreenHeader(
            title = stringResource(2131822056),
            subtitle = stringResource(2131820637),
        )
        HeaderSpacer()
        // Unlike the other two sections, this body uses an annotated string and has no extra
        // spacer after it.
        AnnotatedBodyText(annotatedStringResource(2131822057))
        WeightedSpacer()
        RoundedButton(
            text = stringResource(2131820838),
            onClick = onBack,
        )
        VerticalSpacer()
    }
}

/**
 * Uses the same title and subtitle resources as the version-too-old section, so the two differ
 * only in their body text.
 */
fun BridgeDetailsLostLockSection(
    onBack: () -> Unit,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        VerticalSpacer()
        ScreenHeader(
            title = stringResource(2131820981),
            subtitle = stringResource(2131822149),
        )
        HeaderSpacer()
        BodyText(stringResource(2131822154))
        VerticalSpacer()
        WeightedSpacer()
        RoundedButton(
            text = stringResource(2131820838),
            onClick = onBack,
        )
        VerticalSpacer()
    }
}

fun BridgeDetailsVersionTooOldSection(
    onBack: () -> Unit,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        VerticalSpacer()
        ScreenHeader(
            title = stringResource(2131820981),
            subtitle = stringResource(2131822149),
        )
        HeaderSpacer()
        BodyText(stringResource(2131822159))
        VerticalSpacer()
        WeightedSpacer()
        // All three sections use the same label resource for this button and send its click to
        // onBack.
        RoundedButton(
            text = stringResource(2131820838),
            onClick = onBack,
        )
        VerticalSpacer()
    }
}

/**
 * Both navigation factories wrap the shared buttons so that they can be passed around as lambdas.
 */
fun closeNavigationIcon(onClose: () -> Unit): @Composable () -> Unit = {
    CloseNavigationButton(onClose)
}

fun backNavigationIcon(onBack: () -> Unit): @Composable () -> Unit = {
    BackNavigationButton(onClick = onBack)
}

/**
 * Taps on this icon reach onClick through noRippleClickable, while the secondary icon uses the
 * standard clickable modifier.
 */
fun primaryActionIcon(onClick: () -> Unit): @Composable () -> Unit = {
    Icon(
        painter = painterResource(2131231181),
        contentDescription = null,
        modifier = Modifier.noRippleClickable(onClick),
    )
}

fun secondaryActionIcon(onClick: () -> Unit): @Composable () -> Unit = {
    Icon(
        painter = painterResource(2131231257),
        contentDescription = null,
        modifier = Modifier.clickable(onClick = onClick),
    )
}
