/*
 * Draws the centred status block under the firmware update text. While updating, it shows a
 * spinner above the percentage in the primary colour; otherwise it shows an icon above a message
 * in the secondary text colour. The caller wraps it in AnimatedContent, so switching isUpdating
 * animates between the two branches.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui4.RowSpacer as VerticalSpacer
import com.bravenex.ralsarix.R
import ui.theme.ColorPalette

@Composable
internal fun FirmwareProgressContent(isUpdating: Boolean, percent: Int) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spinner gets no progress value, so it turns without end and only the text carries
        // the number. The percent is shown as given, with a space before the sign (42 becomes "42
        // %"), and is not clamped.
        if (isUpdating) {
            CircularProgressIndicator(modifier = Modifier.size(40.dp))
            VerticalSpacer()
            Text(
                text = "$percent %",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
            )
        } else {
            Image(
                painter = painterResource(R.drawable.ic_arrow_backward_filled),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.CenterHorizontally),
            )
            // This branch uses an 8 dp gap; the updating branch uses the spacer's default.
            VerticalSpacer(8.dp)
            Text(
                text = stringResource(R.string.debug_no_data_available),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = ColorPalette.TextSecondary,
            )
        }
    }
}
