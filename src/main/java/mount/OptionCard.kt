/*
 * Draws one answer card with no state of its own: the caller keeps which option is chosen and
 * passes it in as selected, and onClick is how a tap reports back.
 */
package mount

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * One answer of a single-choice question (ScreenContents' mounting choice): a card with the
 * [iconRes] icon tinted [iconTint], the [textRes] label and a radio button. Tapping the card runs
 * [onClick]; the selected card gets the primary colour's thicker border.
 */
@Composable
fun OptionCard(
    @DrawableRes iconRes: Int,
    iconTint: Color,
    @StringRes textRes: Int,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole card takes the tap. The selected semantics flag on it lets accessibility services
    // report the choice for the card as a whole.
    Card(
        onClick = onClick,
        modifier = modifier.semantics { this.selected = selected },
        border = if (selected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary)
        else BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
    ) {
        // fillMaxSize lets the row take whatever size the caller's modifier gives the card.
        Row(Modifier.fillMaxSize().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon has no content description because the label next to it carries the
            // meaning.
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(40.dp), tint = iconTint)
            Spacer(Modifier.width(16.dp))
            // weight(1f) gives the label all the width left over, which pushes the radio button to
            // the end edge.
            Text(stringResource(textRes), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            // A null onClick makes the radio button display only, so taps go to the card's one
            // handler.
            RadioButton(selected = selected, onClick = null)
        }
    }
}
