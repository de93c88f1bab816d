/*
 * Wraps a stored composable as the untyped four-argument call of a lazy list or grid item. Kind
 * picks the receiver type, and the integer second argument is read and dropped. The composer and
 * the change bits then decide whether content runs or its group is skipped. Unlike
 * LazyItemContentLambda, no index reaches content, and the skip test masks with 131 rather than
 * 19. If kind does not match the receiver's real type, the first cast throws ClassCastException.
 */
package app.lazy.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 expects an LazyItemScope receiver and any other kind a LazyGridItemScope. Past the cast, both paths run
 * the same body.
 */
class LazyItemHolderLambda(
    val content: ComposableLambda,
    val kind: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        return when (kind) {
            0 -> {
                val receiver = first as LazyItemScope
                (second as Number).toInt()
                val composer = third as Composer
                var changed = (fourth as Number).toInt()
                // Derive the receiver's change bits when the caller left them unset
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(receiver)) 4 else 2
                }
                // Changed 130 keeps its receiver bits, masks to 130 and passes false. Whether
                // content runs then rests on the lowest bit. Only the bits in mask 14 reach
                // content.
                if (composer.shouldExecute(changed and 131 != 130, changed and 1)) {
                    content.invoke(receiver, composer, changed and 14)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                val receiver = first as LazyGridItemScope
                (second as Number).toInt()
                val composer = third as Composer
                var changed = (fourth as Number).toInt()
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(receiver)) 4 else 2
                }
                if (composer.shouldExecute(changed and 131 != 130, changed and 1)) {
                    content.invoke(receiver, composer, changed and 14)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
