/*
 * Draws one onboarding page inside a column, chosen by contentType, with two click callbacks wired
 * to its two buttons. Types 0 to 3 share one layout, differing only in resources: a centered
 * image, a headline with subtitle and a message, then a text button over a centered text action
 * button. Type 4 offers two icon buttons. Type 5 has a fixed-width image with a text button and a
 * full-width button, and any other value a 136 dp image with a start-aligned message. Each branch
 * first decides from the change flags whether the composer may skip the whole page.
 */
package app.onboarding

import android.os.Build
import androidx.compose.foundation.layout.ColumnScope
import app.ui4.ModifierCalls
import app.ui4.ColumnAlign
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.layout.CenterAlignment
import app.ui.screens2.AccessoryStateHelper
import app.res.ComposerPainters.painterResource
import app.res.ComposerStrings.stringResource
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.IconTextButton
import app.ui4.PaddedBox
import app.ui4.RowSpacer
import app.ui4.StyledText
import app.ui4.TextActionButton
import app.ui4.TextButton
import app.ui4.FullWidthButton
import app.bridge4.OnboardingOptionIcons

/**
 * contentType is read on every invocation, so one instance always draws the same page. In each
 * layout onPrimaryClick goes to the upper button and onSecondaryClick to the lower one.
 */
class OnboardingScreenContent(
    val onPrimaryClick: Function0<Unit>,
    val onSecondaryClick: Function0<Unit>,
    val contentType: Int
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * p1 is the column scope the page draws into, p2 the composer and p3 the change flags from the
     * caller. Every child call is handed p2 so its content is composed inside this invocation.
     */
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        when (contentType) {
            0 -> {
                // When bits 1 and 2 (mask 6) of p3 are both clear, the caller gave no state for
                // p1, so the composer is asked instead: 4 if p1 changed, 2 if not, merged into p3.
                // Example: p3 = 0 with an unchanged scope gives dirty = 2, while p3 = 2 already
                // carries a value and is kept as is.
                val dirty = if ((p3 and 6) == 0) p3 or (if (p2.changed(p1)) 4 else 2) else p3
                // Skips only when dirty has bits 2 and 16 set and bit 1 clear, and the composer
                // allows skipping. Example: dirty = 18 gives 18 and 19 = 18, so the page is
                // skipped; dirty = 19 or 2 draws it again.
                if ((dirty and 19) == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    val painter = painterResource(2131231403, 0, p2)
                    // Centers the image horizontally through the column scope's align call;
                    // branches 1 to 3 do the same.
                    val imageModifier = ColumnAlign.align(p1, Modifier, Alignment.CenterHorizontally)
                    val contentScale = null
                    AccessoryStateHelper.Image(
                        painter,
                        null,
                        imageModifier,
                        null,
                        null,
                        0.0f,
                        contentScale,
                        p2,
                        48,
                        120
                    )
                    // Branch 1 leaves this spacer out, so there its headline sits directly under
                    // the image.
                    RowSpacer(p1, 0.0f, p2, 1)
                    val title = stringResource(2131822022, p2)
                    // The subtitle resource is the same in branches 0 to 3; only the title, image
                    // and message change among them.
                    val subtitle = stringResource(2131820700, p2)
                    val titleModifier = null
                    val subtitleModifier = null
                    val titleStyle = null
                    val verticalArrangement = null
                    val headlineHeight = 0
                    HeadlineWithSubtitle(
                        title,
                        titleModifier,
                        subtitle,
                        subtitleModifier,
                        titleStyle,
                        verticalArrangement,
                        headlineHeight,
                        p2,
                        0,
                        122
                    )
                    // Passes only the bits of dirty under mask 14 (values 2, 4 and 8), which
                    // include the flag set above for the column scope. With dirty = 18 the spacer
                    // gets 2.
                    ColumnHalfSpacer(p1, p2, dirty and 14)
                    val message = stringResource(2131824159, p2)
                    StyledText(
                        message,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        null,
                        p2,
                        0,
                        0,
                        131070
                    )
                    // Branches 0 to 3 put a ColumnWeightSpacer between the message and the
                    // buttons; branches 4, 5 and the fallback do not.
                    RowSpacer(p1, 0.0f, p2, 1)
                    ColumnWeightSpacer(p1, 0.0f, p2, 1)
                    // The primary label resource is shared by branches 0 to 3, so the upper button
                    // reads the same on all four pages.
                    val primaryLabel = stringResource(2131820769, p2)
                    TextButton(
                        primaryLabel,
                        null,
                        false,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        onPrimaryClick,
                        p2,
                        0,
                        254
                    )
                    ColumnHalfSpacer(p1, p2, dirty and 14)
                    val secondaryLabel = stringResource(2131820883, p2)
                    // Only the secondary button is centered with the scope's align call; the
                    // primary TextButton gets no modifier.
                    val secondaryModifier = ColumnAlign.align(p1,
                        Modifier,
                        Alignment.CenterHorizontally
                    )
                    // The mask 124 here differs only in bit 1 (value 2) from the 126 in the
                    // fallback branch, where this button's second argument is null instead of a
                    // modifier.
                    TextActionButton(
                        secondaryLabel,
                        secondaryModifier,
                        false,
                        0L,
                        0L,
                        0L,
                        0L,
                        onSecondaryClick,
                        p2,
                        0,
                        124
                    )
                }
            }
            // Branch 1 matches branch 0 except that no spacer follows the image and the message
            // depends on the API level.
            1 -> {
                val dirty = if ((p3 and 6) == 0) p3 or (if (p2.changed(p1)) 4 else 2) else p3
                if ((dirty and 19) == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    val painter = painterResource(2131231405, 0, p2)
                    val imageModifier = ColumnAlign.align(p1, Modifier, Alignment.CenterHorizontally)
                    val contentScale = null
                    AccessoryStateHelper.Image(
                        painter,
                        null,
                        imageModifier,
                        null,
                        null,
                        0.0f,
                        contentScale,
                        p2,
                        48,
                        120
                    )
                    val title = stringResource(2131821467, p2)
                    val subtitle = stringResource(2131820700, p2)
                    HeadlineWithSubtitle(
                        title,
                        null,
                        subtitle,
                        null,
                        null,
                        null,
                        0,
                        p2,
                        0,
                        122
                    )
                    ColumnHalfSpacer(p1, p2, dirty and 14)
                    // From API 31 up one message resource is used, below it another. API 31 is
                    // also the level at which this package's permission checks switch to the
                    // Bluetooth scan and connect permissions.
                    val messageRes = if (Build.VERSION.SDK_INT >= 31) {
                        2131824161
                    } else {
                        2131824162
                    }
                    val message = stringResource(messageRes, p2)
                    StyledText(
                        message,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        null,
                        p2,
                        0,
                        0,
                        131070
                    )
                    RowSpacer(p1, 0.0f, p2, 1)
                    ColumnWeightSpacer(p1, 0.0f, p2, 1)
                    val primaryLabel = stringResource(2131820769, p2)
                    TextButton(
                        primaryLabel,
                        null,
                        false,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        onPrimaryClick,
                        p2,
                        0,
                        254
                    )
                    ColumnHalfSpacer(p1, p2, dirty and 14)
                    val secondaryLabel = stringResource(2131820883, p2)
                    val secondaryModifier = ColumnAlign.align(p1,
                        Modifier,
                        Alignment.CenterHorizontally
                    )
                    TextActionButton(
                        secondaryLabel,
                        secondaryModifier,
                        false,
                        0L,
                        0L,
                        0L,
                        0L,
                        onSecondaryClick,
                        p2,
                        0,
                        124
                    )
                }
            }
            // Branch 2 has the same layout as branch 0, with its own image, title and message
            // resources.
            2 -> {
                val dirty = if ((p3 and 6) == 0) p3 or (if (p2.changed(p1)) 4 else 2) else p3
                if ((dirty and 19) == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    val painter = painterResource(2131231406, 0, p2)
                    val imageModifier = ColumnAlign.align(p1, Modifier, Alignment.CenterHorizontally)
                    val contentScale = null
                    AccessoryStateHelper.Image(
                        painter,
                        null,
                        imageModifier,
                        null,
                        null,
                        0.0f,
                        contentScale,
                        p2,
                        48,
                        120
                    )
                    RowSpacer(p1, 0.0f, p2, 1)
                    val title = stringResource(2131821136, p2)
                    val subtitle = stringResource(2131820700, p2)
                    HeadlineWithSubtitle(
                        title,
                        null,
                        subtitle,
                        null,
                        null,
                        null,
                        0,
                        p2,
                        0,
                        122
                    )
                    ColumnHalfSpacer(p1, p2, dirty and 14)
                    val message = stringResource(2131824163, p2)
                    StyledText(
                        message,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        null,
                        p2,
                        0,
                        0,
                        131070
                    )
                    RowSpacer(p1, 0.0f, p2, 1)
                    ColumnWeightSpacer(p1, 0.0f, p2, 1)
                    val primaryLabel = stringResource(2131820769, p2)
                    TextButton(
                        primaryLabel,
                        null,
                        false,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        onPrimaryClick,
                        p2,
                        0,
                        254
                    )
                    ColumnHalfSpacer(p1, p2, dirty and 14)
                    val secondaryLabel = stringResource(2131820883, p2)
                    val secondaryModifier = ColumnAlign.align(p1,
                        Modifier,
                        Alignment.CenterHorizontally
                    )
                    TextActionButton(
                        secondaryLabel,
                        secondaryModifier,
                        false,
                        0L,
                        0L,
                        0L,
                        0L,
                        onSecondaryClick,
                        p2,
                        0,
                        124
                    )
                }
            }
            // Branch 3 likewise repeats branch 0's layout, with its own image, title and message
            // resources.
            3 -> {
                val dirty = if ((p3 and 6) == 0) p3 or (if (p2.changed(p1)) 4 else 2) else p3
                if ((dirty and 19) == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    val painter = painterResource(2131231404, 0, p2)
                    val imageModifier = ColumnAlign.align(p1, Modifier, Alignment.CenterHorizontally)
                    val contentScale = null
                    AccessoryStateHelper.Image(
                        painter,
                        null,
                        imageModifier,
                        null,
                        null,
                        0.0f,
                        contentScale,
                        p2,
                        48,
                        120
                    )
                    RowSpacer(p1, 0.0f, p2, 1)
                    val title = stringResource(2131821189, p2)
                    val subtitle = stringResource(2131820700, p2)
                    HeadlineWithSubtitle(
                        title,
                        null,
                        subtitle,
                        null,
                        null,
                        null,
                        0,
                        p2,
                        0,
                        122
                    )
                    ColumnHalfSpacer(p1, p2, dirty and 14)
                    val message = stringResource(2131821703, p2)
                    StyledText(
                        message,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        null,
                        p2,
                        0,
                        0,
                        131070
                    )
                    RowSpacer(p1, 0.0f, p2, 1)
                    ColumnWeightSpacer(p1, 0.0f, p2, 1)
                    val primaryLabel = stringResource(2131820769, p2)
                    TextButton(
                        primaryLabel,
                        null,
                        false,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        onPrimaryClick,
                        p2,
                        0,
                        254
                    )
                    ColumnHalfSpacer(p1, p2, dirty and 14)
                    val secondaryLabel = stringResource(2131820883, p2)
                    val secondaryModifier = ColumnAlign.align(p1,
                        Modifier,
                        Alignment.CenterHorizontally
                    )
                    TextActionButton(
                        secondaryLabel,
                        secondaryModifier,
                        false,
                        0L,
                        0L,
                        0L,
                        0L,
                        onSecondaryClick,
                        p2,
                        0,
                        124
                    )
                }
            }
            // Branch 4 draws no image or message. It shows a headline, then two icon buttons each
            // followed by a PaddedBox, and no weight spacer.
            4 -> {
                val dirty = if ((p3 and 6) == 0) p3 or (if (p2.changed(p1)) 4 else 2) else p3
                if ((dirty and 19) == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // Title and subtitle are both specific to this branch, unlike branches 0 to 3,
                    // which share the subtitle.
                    val title = stringResource(2131821832, p2)
                    val subtitle = stringResource(2131821223, p2)
                    HeadlineWithSubtitle(
                        title,
                        null,
                        subtitle,
                        null,
                        null,
                        null,
                        0,
                        p2,
                        0,
                        122
                    )
                    ColumnHalfSpacer(p1, p2, dirty and 14)
                    val primaryLabel = stringResource(2131820693, p2)
                    val primaryModifier = null
                    val trailingIcon = null
                    // The icon goes in the fourth slot, after the null slot named trailingIcon.
                    // The two buttons take the first and the second option icon from
                    // OnboardingOptionIcons.
                    val iconEnd = OnboardingOptionIcons.firstOptionIcon
                    val primaryStyle = false
                    // Both icon buttons get the same flags, 3072 and 502. The primary callback
                    // goes to the first button and the secondary to the second.
                    IconTextButton(
                        primaryLabel,
                        primaryModifier,
                        trailingIcon,
                        iconEnd,
                        primaryStyle,
                        0L,
                        0L,
                        0L,
                        0L,
                        onPrimaryClick,
                        p2,
                        3072,
                        502
                    )
                    // PaddedBox receives only nulls, the composer and constant flags, so it is
                    // drawn the same way after each button.
                    PaddedBox(null, null, p2, 0, 3)
                    val secondaryLabel = stringResource(2131821141, p2)
                    val secondaryModifier = null
                    val secondaryIcon = null
                    val secondaryIconEnd = OnboardingOptionIcons.secondOptionIcon
                    val secondaryStyle = false
                    IconTextButton(
                        secondaryLabel,
                        secondaryModifier,
                        secondaryIcon,
                        secondaryIconEnd,
                        secondaryStyle,
                        0L,
                        0L,
                        0L,
                        0L,
                        onSecondaryClick,
                        p2,
                        3072,
                        502
                    )
                    PaddedBox(null, null, p2, 0, 3)
                }
            }
            // Branch 5 uses a fixed-width image and has no weight spacer. It ends with a
            // TextButton followed by a FullWidthButton instead of a text action button.
            5 -> {
                val dirty = if ((p3 and 6) == 0) p3 or (if (p2.changed(p1)) 4 else 2) else p3
                if ((dirty and 19) == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    val painter = painterResource(2131231028, 0, p2)
                    // Width 95 is set through ModifierCalls.width, not the column's align call, so
                    // this image is not centered through the scope. CenterAlignment.Center is
                    // passed to Image as its fifth argument instead.
                    val imageModifier = ModifierCalls.width(
                        Modifier,
                        95
                    )
                    val contentScale = null
                    val alignment = CenterAlignment.Center
                    // The flags 25008 and 104 differ from the 48 and 120 of the other Image calls.
                    // 120 and 104 differ only in bit 4 (value 16), and this is the only Image call
                    // with a non-null fifth argument.
                    AccessoryStateHelper.Image(
                        painter,
                        null,
                        imageModifier,
                        contentScale,
                        alignment,
                        0.0f,
                        null,
                        p2,
                        25008,
                        104
                    )
                    RowSpacer(p1, 0.0f, p2, 1)
                    val title = stringResource(2131822123, p2)
                    val subtitle = stringResource(2131822121, p2)
                    HeadlineWithSubtitle(
                        title,
                        null,
                        subtitle,
                        null,
                        null,
                        null,
                        0,
                        p2,
                        0,
                        122
                    )
                    ColumnHalfSpacer(p1, p2, dirty and 14)
                    val message = stringResource(2131822122, p2)
                    StyledText(
                        message,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        null,
                        p2,
                        0,
                        0,
                        131070
                    )
                    RowSpacer(p1, 0.0f, p2, 1)
                    // Both button labels in this branch come from resources used nowhere else in
                    // the file.
                    val primaryLabel = stringResource(2131822019, p2)
                    TextButton(
                        primaryLabel,
                        null,
                        false,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        onPrimaryClick,
                        p2,
                        0,
                        254
                    )
                    ColumnHalfSpacer(p1, p2, dirty and 14)
                    val secondaryLabel = stringResource(2131821546, p2)
                    FullWidthButton(
                        secondaryLabel,
                        null,
                        false,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        onSecondaryClick,
                        p2,
                        0,
                        254
                    )
                }
            }
            else -> {
                // Any contentType outside 0 to 5, negative values included, lands here. It draws a
                // 136 dp centered image, a headline, a start-aligned message and two buttons with
                // their own labels.
                val dirty = if ((p3 and 6) == 0) p3 or (if (p2.changed(p1)) 4 else 2) else p3
                if ((dirty and 19) == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    val painter = painterResource(2131230892, 0, p2)
                    // Modifier.width(136.dp) is built first and then passed to align, so the image
                    // is both sized and centered.
                    val imageModifier = ColumnAlign.align(p1,
                        Modifier.width(136.dp),
                        Alignment.CenterHorizontally
                    )
                    val contentDescription = null
                    AccessoryStateHelper.Image(
                        painter,
                        contentDescription,
                        imageModifier,
                        null,
                        null,
                        0.0f,
                        null,
                        p2,
                        48,
                        120
                    )
                    // A half spacer, not the row spacer of the other branches, separates image and
                    // headline, and it gets the same masked dirty flags.
                    ColumnHalfSpacer(p1, p2, dirty and 14)
                    HeadlineWithSubtitle(
                        stringResource(2131822253, p2),
                        null,
                        stringResource(2131820656, p2),
                        null,
                        null,
                        null,
                        0,
                        p2,
                        0,
                        122
                    )
                    ColumnHalfSpacer(p1, p2, dirty and 14)
                    val message = stringResource(2131822254, p2)
                    // This is the only branch that aligns its message, to the column's start edge;
                    // the other messages get no modifier.
                    val messageModifier = ColumnAlign.align(p1,
                        Modifier,
                        Alignment.Start
                    )
                    // The flags 131068 differ only in bit 1 (value 2) from the 131070 of the other
                    // StyledText calls. This is the one call that passes a modifier as the second
                    // argument.
                    StyledText(
                        message,
                        messageModifier,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        null,
                        p2,
                        0,
                        0,
                        131068
                    )
                    RowSpacer(p1, 0.0f, p2, 1)
                    // This branch has no weight spacer, so the buttons follow the message after a
                    // single row spacer.
                    TextButton(
                        stringResource(2131820863, p2),
                        null,
                        false,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        onPrimaryClick,
                        p2,
                        0,
                        254
                    )
                    ColumnHalfSpacer(p1, p2, dirty and 14)
                    // Unlike branches 0 to 3, this text action button gets a null modifier and
                    // mask 126 instead of 124, so it is not centered through the column scope.
                    TextActionButton(
                        stringResource(2131820659, p2),
                        null,
                        false,
                        0L,
                        0L,
                        0L,
                        0L,
                        onSecondaryClick,
                        p2,
                        0,
                        126
                    )
                }
            }
        }
    }
}
