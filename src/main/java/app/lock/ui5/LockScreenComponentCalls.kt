package app.lock.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

// The lock screen components in the call form of code written Java-style: the caller's composer
// and its changed flags are passed along.

/** [lockPainter] for a resource id, the changed flags and the caller's composer. */
@Suppress("UNCHECKED_CAST")
fun lockPainter(resId: Int, changed: Int, composer: Composer): Painter? =
    (@Composable { lockPainter(resId) } as (Composer, Int) -> Painter?)(composer, 0)

/** [LockImagePreview] for a resource id, the changed flags and the caller's composer. */
@Suppress("UNCHECKED_CAST")
fun LockImagePreview(resId: Int, changed: Int, composer: Composer) =
    (@Composable { LockImagePreview(resId) } as (Composer, Int) -> Unit)(composer, 0)

/** [LockAnimation] for a raw resource id and repeat count, with the caller's composer and changed flags. */
@Suppress("UNCHECKED_CAST")
fun LockAnimation(resId: Int, repeat: Int, composer: Composer, changed: Int) =
    (@Composable { LockAnimation(resId, repeat) } as (Composer, Int) -> Unit)(composer, 0)
