/*
 * Lays out a bottom sheet's body in a column: a header with title and description, a filler
 * spacer, left-aligned body text, an icon, the slider state view and a primary button, with
 * spacers between them. The button hands the same SliderState the sheet displays back through
 * onAction, and only while enabled allows it.
 */
package app.lock.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui3.StateScreen as SliderContent
import app.ui4.BodyText
import app.ui4.ColumnWeightSpacer as FillSpacer
import app.ui4.PrimaryButton
import app.ui4.HeadlineWithSubtitle as SheetHeader
import app.ui4.RowSpacer as VerticalSpacer

@Composable
fun ColumnScope.BottomSheetContent(
    title: String,
    description: String,
    bodyText: String,
    iconResId: Int,
    content: SliderState,
    enabled: Boolean,
    onAction: (SliderState) -> Unit
) {
    SheetHeader(
        title = title,
        subtitle = description
    )

    FillSpacer()

    BodyText(
        bodyText,
        Modifier.align(Alignment.Start)
    )

    VerticalSpacer()

    // A null content description marks the icon as decorative, and Color.Unspecified draws the
    // drawable in its own colors instead of tinting it.
    Icon(
        painter = painterResource(iconResId),
        contentDescription = null,
        tint = Color.Unspecified
    )

    VerticalSpacer()

    SliderContent(content)

    VerticalSpacer()

    val string = stringResource(2131820865)

    PrimaryButton(
        text = string,
        enabled = enabled,
        onClick = { onAction(content) }
    )
}
