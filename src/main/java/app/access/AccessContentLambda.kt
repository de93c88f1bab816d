/*
 * Builds the invitation screen as a full-height column: a headline titled with the product name
 * resolved from the serial, an explanatory text picked by the serial's codes, and two buttons
 * whose clicks go to the caller. A second composable draws a text-field background with the error
 * state fixed off.
 */
package app.access

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import app.components.AnnotatedText
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.RowSpacer
import app.ui4.TextActionButton
import app.ui4.TextButton
import app.productui.productNameRes
import app.ui3.annotatedStringResource
import com.bravenex.xlockprotocol.dto.XLSerial
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.foundation.layout.navigationBarsPadding

@Composable
fun AcceptInvitationContent(
    productSerial: String,
    loading: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // The padding keeps the bottom buttons clear of the system navigation bar.
    Column(Modifier.fillMaxSize().navigationBarsPadding()) {
        RowSpacer()
        HeadlineWithSubtitle(
            title = stringResource(productNameRes(XLSerial.resolveProduct(productSerial))),
            subtitle = stringResource(2131821337),
        )
        ColumnHalfSpacer()
        // The text depends on the lock's model and family codes.
        AnnotatedText(
            annotatedStringResource(
                if (XLSerial.modelCode(productSerial) != "0010" && XLSerial.familyCode(productSerial) == "01") {
                    2131824259
                } else {
                    2131824260
                },
            ),
        )
        RowSpacer()
        ColumnWeightSpacer()
        TextButton(
            text = stringResource(2131820838),
            enabled = !loading,
            onClick = onPrimaryClick,
        )
        ColumnHalfSpacer()
        TextActionButton(
            text = stringResource(2131821001),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            enabled = !loading,
            onClick = onSecondaryClick,
        )
        RowSpacer()
    }
}

@Composable
fun TextFieldContainer(
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    colors: TextFieldColors,
    shape: Shape,
) {
    // Always passes isError as false, so no error styling is drawn whatever the colors hold.
    TextFieldDefaults.Container(
        enabled = enabled,
        isError = false,
        interactionSource = interactionSource,
        colors = colors,
        shape = shape,
    )
}
