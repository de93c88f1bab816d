/*
 * Draws one feature of the hub screen through Widgets.show with the caller's composer. The changed
 * flags are accepted but not used.
 */
package hub

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.Widgets

/** The feature list of abus/ui ScreenContent's hub screen, in explicit-composer form. */
object FeatureRows {

    /** One feature: the icon [iconRes] beside the text [textRes]. */
    fun featureRow(iconRes: Int, textRes: Int, composer: Composer, changed: Int) = Widgets.show(composer) {
        // Each row fills the width and gets 8 dp above and below. The icon is 24 dp, tinted in the
        // theme's primary colour, and the text starts 16 dp after it, both centred vertically.
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(iconRes), contentDescription = null, Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
            Text(stringResource(textRes), Modifier.padding(start = 16.dp), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
