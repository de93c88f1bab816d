package app.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import ui.theme.ThemeLocals

/**
 * The theme's horizontally padded frame ([ui.theme.Padded]) under the name the form factor screen
 * imports; a null [padding] keeps the screen's horizontal padding.
 */
@Composable
fun Padded(padding: PaddingValues?, content: @Composable () -> Unit) = ThemeLocals.Padded(padding, content)
