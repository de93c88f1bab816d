/*
 * Draws a centred placeholder for an empty list into the caller's composer: a 64 dp icon in the
 * theme's muted colour, a 16 dp gap, then centred text. The caller's changed flags are not passed
 * on; the inner content always runs with 0.
 */
package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.theme.LocalInsets

/** The placeholder of an empty list: the drawable [iconRes] over [text], centred. */
object EmptyState {
    /**
     * A null modifier falls back to a plain Modifier; either way the column fills the width and
     * keeps the theme's horizontal inset.
     */
    fun show(iconRes: Int, text: String, modifier: Modifier?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            Column(
                (modifier ?: Modifier).fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The null content description marks the icon as decoration, so the text below
                // carries the message.
                Icon(painterResource(iconRes), null, Modifier.size(64.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
                Spacer(Modifier.height(16.dp))
                Text(
                    text, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
