/*
 * Turns an untyped call that passes its composer explicitly into Compose's AnimatedContent. The
 * loosely typed arguments are cast back to their function types, and each default is picked from a
 * mask bit or a null. A composable lambda is then built and invoked with the caller's composer.
 */
package app.ui4

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * AnimatedContent in the call form of code written Java-style: the caller's [Composer], its changed
 * flags and `mask` (bit 1 shl n: parameter n left at its default). [transitionSpec] and [contentKey]
 * are plain Function1 objects, [content] a composable lambda taking (scope, target).
 */
object AnimatedContentCalls {

    @Suppress("UNCHECKED_CAST")
    fun AnimatedContent(
        targetState: Any?, modifier: Modifier?, transitionSpec: Any?, contentAlignment: Alignment?, label: String?,
        contentKey: Any?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) {
        // A failed safe cast gives null, and a null spec selects AnimatedContent's default
        // transition below.
        val spec = transitionSpec as? (AnimatedContentTransitionScope<Any?>) -> ContentTransform
        val key = contentKey as? (Any?) -> Any?
        val body: @Composable AnimatedContentScope.(Any?) -> Unit = { target ->
            if (content is ComposableLambda) content.invoke(this, target, currentComposer, 0)
            else (content as (AnimatedContentScope, Any?, Composer, Int) -> Unit)(this, target, currentComposer, 0)
        }
        // Mask bits 8, 16 and 32 (parameters 3, 4 and 5), or a null value, pick the library
        // defaults: TopStart alignment, the label "AnimatedContent" and the identity key. For
        // example, mask 8 with Center passed still gives TopStart.
        val show: @Composable () -> Unit = {
            val m = modifier ?: Modifier
            val align = if (mask and 8 != 0 || contentAlignment == null) Alignment.TopStart else contentAlignment
            val name = if (mask and 16 != 0 || label == null) "AnimatedContent" else label
            val keyOf: (Any?) -> Any? = if (mask and 32 != 0 || key == null) { it -> it } else key
            if (mask and 4 != 0 || spec == null) {
                // Without a spec, the call leaves transitionSpec out so the library's own default
                // transition applies.
                AnimatedContent(targetState, m, contentAlignment = align, label = name, contentKey = keyOf, content = body)
            } else {
                AnimatedContent(targetState, m, { spec(this) }, align, name, keyOf, body)
            }
        }
        (show as (Composer, Int) -> Unit)(composer, 0)
    }
}
