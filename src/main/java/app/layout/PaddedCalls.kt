package app.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

/** ui.theme.Padded in the explicit-composer form the screen dispatcher calls (ThemeLocals.Padded). */
fun Padded(padding: PaddingValues?, content: Any, composer: Composer, changed: Int) =
    ui.theme.ThemeLocals.Padded(padding, content, composer, changed)
