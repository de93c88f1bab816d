package components

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The separator under a list item; the divider's default colour when [color] is null. */
@Composable
fun ItemDivider(modifier: Modifier, color: Color?) {
    HorizontalDivider(modifier, color = color ?: DividerDefaults.color)
}
