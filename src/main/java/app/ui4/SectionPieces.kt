package app.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

/*
 * The pieces of the bridge details' information sections (app/bridge/reset/BridgeDetailsSections):
 * a header with a subtitle, the column's free space, one rounded main button, and the top bar's
 * back and close buttons.
 */

/** The centred headline of a section with its subtitle below it. */
@Composable
fun ScreenHeader(title: String, subtitle: String) = app.ui.components.ScreenHeader(title, subtitle)

/** Takes the column's free height, so the button below it sits at the bottom of the screen. */
@Composable
fun ColumnScope.WeightedSpacer() = ColumnWeightSpacer()

/** A centred paragraph whose styled spans are kept. */
@Composable
fun AnnotatedBodyText(text: AnnotatedString) = app.ui.components.BodyText(text)

/** The section's full-width main button with rounded corners. */
@Composable
fun RoundedButton(text: String, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        shape = RoundedCornerShape(24.dp),
    ) {
        Text(text)
    }
}

/** The top bar's back arrow. */
@Composable
fun BackNavigationButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(painterResource(R.drawable.ic_arrow_backward_filled), contentDescription = null)
    }
}

/** The top bar's close cross. */
@Composable
fun CloseNavigationButton(onClose: () -> Unit) = CloseButton(onClose)
