package app.ui.common

import androidx.compose.ui.draw.CacheDrawScope

/**
 * Small remembered lambdas of the screens, by [kind]: 5 is the cache-draw block of the dialog icon
 * box (SlotContent.Icon), which draws the box's content unchanged; 8 and 9 are the vertical offsets
 * of the product pager's button sliding in and out (ProductAnimatedContent): its full height, so
 * it enters from and leaves to below the bottom edge.
 */
class SimpleLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        5 -> (arg as CacheDrawScope).onDrawWithContent { drawContent() }
        8, 9 -> arg as Int
        else -> throw IllegalArgumentException("SimpleLambda kind $kind")
    }
}
