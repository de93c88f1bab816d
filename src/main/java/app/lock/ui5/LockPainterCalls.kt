package app.lock.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** [lockPainter] in the call form of code written Java-style (resource id, changed flags, the caller's composer). */
@Suppress("UNCHECKED_CAST")
fun lockPainter(resId: Int, changed: Int, composer: Composer): Painter? =
    (@Composable { lockPainter(resId) } as (Composer, Int) -> Painter?)(composer, 0)
