package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Compose's Box in the call form the screens written in the decompiled shape use (explicit
 * composer; a null modifier, alignment or min-constraints flag takes Box's default). The content
 * runs in the box's scope, in the caller's composer.
 */
object BoxCalls {
    fun Box(
        modifier: Modifier?,
        contentAlignment: Alignment?,
        propagateMinConstraints: Boolean?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = (@Composable {
        androidx.compose.foundation.layout.Box(
            modifier ?: Modifier,
            contentAlignment ?: Alignment.TopStart,
            propagateMinConstraints ?: false,
        ) {
            content.invoke(this, currentComposer, 0)
        }
    } as (Composer, Int) -> Unit)(composer, 0)

    /** The content-less Box(modifier) (foundation's BoxKt.Box(Modifier, Composer, int)). */
    @Suppress("UNUSED_PARAMETER")
    fun Box(modifier: Modifier, composer: Composer, changed: Int) =
        (@Composable { androidx.compose.foundation.layout.Box(modifier) } as (Composer, Int) -> Unit)(composer, 0)
}
