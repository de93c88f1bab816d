package app.ui.screens2

import androidx.compose.runtime.Composable

/** The theme's horizontally padded frame (ui.theme's Padded) under the name the alarm notification screen calls unqualified. */
@Composable
fun Padded(content: @Composable () -> Unit) = ui.theme.Padded(content = content)
