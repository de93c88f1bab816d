package app.lambdas

import app.contacts.access.ScrollAnimator

/**
 * Merged measuring lambdas, picked by kind. Kind 24 gives the height in pixels of one item of a
 * ScrollAnimator's list: the size of the first visible item, 0 while nothing is laid out.
 */
class ScrollMetricsLambda(private val kind: Int, private val owner: Any) : () -> Number {
    override fun invoke(): Number = when (kind) {
        24 -> (owner as ScrollAnimator).scrollState.layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 0
        else -> throw IllegalArgumentException("unknown scroll metric $kind")
    }
}
