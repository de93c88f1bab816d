/*
 * Builds reusable Compose slot lambdas and one modifier for flow screens: top bars, an
 * option-selection body, a confirm body and single action buttons. Most return a ColumnScope
 * lambda, so a screen can hand them to a column-based container, as CheckEmailContent does with
 * backTopBarContent. animatedActionContent instead targets AnimatedVisibilityScope. The factory
 * functions capture their arguments when called, so a caller must build a new lambda to show a
 * changed value such as isLoading or enabled.
 */
package app.abuse.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import components.BackIconButton
import components.BackTopBar
import components.BodyText
import components.CloseTopBar
import app.ui4.ColumnSpacer
import app.ui4.ColumnWeightSpacer
import components.HeaderSpacer
import app.ui4.HeadlineWithSubtitle
import components.ShowMessage
import app.ui4.TextButton
import components.TopBar
import components.TopBarTitle
import mount.MountOption
import mount.OptionCard
import palette.LocalPalette
import palette.rippleIndication
import ui.theme.ColorPalette as AppColors
import theme.LocalSpacing

/**
 * A no-op slot for a screen part that has nothing to show.
 */
internal val emptyContent: @Composable ColumnScope.() -> Unit = {}

/**
 * Declared as one top-level value, so every screen passing it receives the same lambda instance.
 */
internal val backTopBarContent: @Composable ColumnScope.() -> Unit = {
    BackTopBar()
}

internal val closeTopBarContent: @Composable ColumnScope.() -> Unit = {
    CloseTopBar()
}

/**
 * Shows two option cards and a Continue button. The chosen option lives in remembered state inside
 * the lambda, starting at null, so Continue stays disabled until a card is tapped. Tapping a card
 * only records the choice; nothing runs until Continue. Continue then calls onMount when Mount is
 * chosen and onSkip otherwise. Because the state is remembered inside the slot, it resets when
 * this content leaves composition. The cards take fixed resource ids and colours, and both share
 * the same width, minimum height and horizontal screen padding.
 */
internal fun mountSelectionContent(
    subtitle: String,
    onMount: () -> Unit,
    onSkip: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    HeadlineWithSubtitle(
        title = stringResource(R.string.check_email_state_title),
        subtitle = subtitle
    )
    HeaderSpacer()

    BodyText(stringResource(R.string.check_email_state_body))

    ColumnSpacer(24.dp)

    // Nothing is selected until the user picks one of the two options.
    val selection = remember { mutableStateOf<MountOption?>(null) }
    OptionCard(
        2131230927,
        AppColors.Highlight,
        2131820915,
        selection.value == MountOption.Mount,
        { selection.value = MountOption.Mount },
        Modifier
            .fillMaxWidth()
            .heightIn(min = 88.dp)
            .padding(horizontal = LocalSpacing.current.screenPadding)
    )

    ColumnSpacer(8.dp)
    OptionCard(
        2131231135,
        LocalPalette.current.iconTint,
        2131820829,
        selection.value == MountOption.Skip,
        { selection.value = MountOption.Skip },
        Modifier
            .fillMaxWidth()
            .heightIn(min = 88.dp)
            .padding(horizontal = LocalSpacing.current.screenPadding)
    )
    ColumnSpacer(24.dp)
    ShowMessage(
        stringResource(R.string.check_email_message),
        Modifier.padding(horizontal = LocalSpacing.current.screenPadding),
        R.drawable.baseline_epm_24
    )
    ColumnWeightSpacer()

    ColumnSpacer()
    TextButton(
        text = stringResource(R.string.check_email_continue),
        enabled = selection.value != null,
        onClick = { if (selection.value == MountOption.Mount) onMount() else onSkip() }
    )
}

/**
 * The button is disabled while isLoading is true, so onConfirm cannot fire again until the caller
 * rebuilds this content with false. The subtitle reuses the check-email subtitle string.
 */
internal fun confirmContent(isLoading: Boolean, onConfirm: () -> Unit): @Composable ColumnScope.() -> Unit = {
    HeadlineWithSubtitle(
        title = stringResource(2131824154),
        subtitle = stringResource(R.string.check_email_subtitle)
    )
    HeaderSpacer()
    BodyText(stringResource(2131824155))
    ColumnSpacer()
    ColumnWeightSpacer()
    TextButton(
        text = stringResource(2131820872),
        enabled = !isLoading,
        onClick = onConfirm
    )
}

/**
 * A lone button slot whose label comes from the caller's string resource id.
 */
internal fun infoCardAction(textRes: Int, enabled: Boolean, onClick: () -> Unit): @Composable ColumnScope.() -> Unit = {
    TextButton(
        text = stringResource(textRes),
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * Targets AnimatedVisibilityScope so it can be the content of an AnimatedVisibility block. The top
 * padding comes from the theme's section spacing.
 */
internal fun animatedActionContent(enabled: Boolean, onClick: () -> Unit): @Composable AnimatedVisibilityScope.() -> Unit = {
    TextButton(
        text = stringResource(2131820866),
        modifier = Modifier.padding(top = LocalSpacing.current.sectionSpacing),
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * composed lets the modifier call rippleIndication during composition for each element that uses
 * it.
 */
internal fun Modifier.clickableIcon(enabled: Boolean, onClick: () -> Unit): Modifier = composed {
    // sizeIn only caps the icon at 24 by 24 dp and sets no minimum, so a smaller icon keeps its
    // size. With enabled false, clicks are ignored.
    then(
        Modifier
            .sizeIn(maxWidth = 24.dp, maxHeight = 24.dp)
            .clickable(
                interactionSource = null,
                indication = rippleIndication(0f),
                enabled = enabled,
                onClick = onClick
            )
    )
}

/**
 * showTitle is forwarded to TopBarTitle, and the back icon calls onNavigate.
 */
internal fun titledTopBarContent(showTitle: Boolean, onNavigate: () -> Unit): @Composable ColumnScope.() -> Unit = {
    TopBar(
        title = { TopBarTitle(showTitle) },
        navigationIcon = { BackIconButton(onClick = onNavigate) }
    )
}
