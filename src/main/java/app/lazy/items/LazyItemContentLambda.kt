/*
 * Adapts a stored composable to the untyped three-argument call a lazy list makes for each item.
 * It unpacks the scope, composer and change bits, then either runs content with the captured index
 * or skips its group.
 */
package app.lazy.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda

class LazyItemContentLambda(
    val content: ComposableLambda,
    val index: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val receiver = p1 as LazyItemScope
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // Derive the receiver's change bits when the caller left them unset
        if (changed and 6 == 0) {
            changed = changed or if (composer.changed(receiver)) 4 else 2
        }

        // For example, changed 18 makes this test false. Changed 0 becomes 2 above and makes it
        // true.
        if (composer.shouldExecute(changed and 19 != 18, changed and 1)) {
            content.invoke(receiver, index, composer, changed and 14)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
