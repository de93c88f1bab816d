/*
 * Shows a one-row hint, an icon followed by styled text, that spans the width inside the theme's
 * horizontal inset.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ui.theme.LocalInsets

/** A message with its icon in front, in place of controls that can't be used now. */
@Composable
fun HintMessage(text: AnnotatedString, @DrawableRes iconRes: Int) {
    // The side padding comes from LocalInsets, so the hint lines up with other content that uses
    // the same insets.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(iconRes), contentDescription = null)
        // A fixed 12 dp gap keeps the text clear of the icon, which is decorative because it has
        // no content description.
        Spacer(Modifier.width(12.dp))
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}
