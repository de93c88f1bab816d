package app.ui4

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/** The thin line between two rows of a list, e.g. under each button of a settings section. */
@JvmName("PaddedBox")
@Composable
fun PaddedBox(modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    HorizontalDivider(modifier, color = color.takeOrElse { DividerDefaults.color })
}
