package app.layout

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.theme.LocalInsets

/**
 * The shared screen padding that the bridge wizard's screens add after their background: the
 * theme's screenPadding on the left and right, as the other screens apply it.
 */
@Composable
fun Modifier.screenPadding(): Modifier = padding(horizontal = LocalInsets.current.screenPadding)
