package app.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.ui4.TextActionButton

/**
 * A screen's full-width main action (the login's continue button, a refresh button): the filled
 * TextActionButton, with the icon in front of the text when one is given.
 */
@Composable
fun HeadlineScaffold(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: Painter? = null,
    onClick: () -> Unit,
) {
    if (icon == null) {
        TextActionButton(text, modifier, enabled, onClick = onClick)
    } else {
        Button(onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = enabled) {
            Icon(icon, contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text(text)
        }
    }
}
