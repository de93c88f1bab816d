/*
 * Composable card bodies for a Column that take their click callbacks from the caller and hold no
 * state. AbusInfoCardContent stacks two buttons, and only the second one can be disabled.
 * AbusCardContent picks one of two layouts from hasAction. With hasAction true it shows an image,
 * a headline, explanatory text, a banner and a continue button wired to primaryAction. With
 * hasAction false it shows a shorter headline-and-info layout whose later button is wired to
 * secondaryAction.
 */
package app.abus.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import app.ui3.annotatedStringResource
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.MessageBanner
import app.ui4.RowSpacer
import app.ui4.StyledText
import app.ui4.TextActionButton
import app.ui4.TextButton
import coil.compose.AsyncImage
import ui.theme.LocalInsets

@Composable
fun ColumnScope.AbusInfoCardContent(
    primaryAction: () -> Unit,
    enabled: Boolean,
    secondaryAction: () -> Unit,
) {
    // This button has no enabled parameter, so it stays clickable whatever the enabled argument
    // says.
    TextButton(
        text = stringResource(2131820795),
        onClick = primaryAction,
    )

    ColumnHalfSpacer()

    // Only this button follows enabled.
    TextActionButton(
        text = stringResource(2131821048),
        enabled = enabled,
        onClick = secondaryAction,
    )
}

@Composable
fun ColumnScope.AbusCardContent(
    hasAction: Boolean,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
) {
    // Each branch wires only one callback. When hasAction is true, secondaryAction is never
    // attached, and when it is false, primaryAction is never attached.
    if (hasAction) {
        // The model and the placeholder are the same drawable, so the image appears at once while
        // the image loader resolves the model.
        AsyncImage(
            model = R.drawable.sync_fca50_icon,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            placeholder = painterResource(R.drawable.sync_fca50_icon),
            contentScale = ContentScale.Fit,
        )

        RowSpacer()

        HeadlineWithSubtitle(
            title = stringResource(R.string.abus_fca50),
            subtitle = stringResource(R.string.abus_fca50_locking_cylinder),
        )

        ColumnHalfSpacer()

        StyledText(
            text = stringResource(R.string.abus_fca50_cylinder_messages),
        )

        RowSpacer()

        // The horizontal padding is read from LocalInsets when the card is composed, so it follows
        // whichever insets the surrounding theme provides.
        MessageBanner(
            message = annotatedStringResource(R.string.abus_smartx_message),
            modifier = Modifier.padding(horizontal = LocalInsets.current.padding),
        )

        RowSpacer()

        ColumnWeightSpacer()

        TextActionButton(
            text = stringResource(R.string.generic_continue),
            onClick = primaryAction,
        )
    } else {
        // This branch uses the same headline as the action branch but places it first, without the
        // image.
        HeadlineWithSubtitle(
            title = stringResource(R.string.abus_fca50),
            subtitle = stringResource(R.string.abus_fca50_locking_cylinder),
        )

        RowSpacer()

        StyledText(
            text = stringResource(R.string.abus_fca50_info_text),
        )

        RowSpacer()

        ColumnWeightSpacer()

        // This button is labelled "later" and calls secondaryAction.
        TextActionButton(
            text = stringResource(R.string.generic_later),
            onClick = secondaryAction,
        )
    }
}
