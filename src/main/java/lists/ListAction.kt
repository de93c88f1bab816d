package lists

import androidx.compose.foundation.lazy.LazyListState

/**
 * List callbacks, picked by [kind] (one class for several merged lambdas): 1 hands the user
 * [second] to the click callback [first]; 3 gives the first letter (upper case) of the item at the
 * first visible index of the list state [second] in the items [first], the letter of a fast-scroll
 * indicator ("" when the list is empty).
 */
class ListAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        1 -> (first as (Any?) -> Any?).invoke(second)
        3 -> {
            val items = first as List<*>
            val index = (second as LazyListState).firstVisibleItemIndex
            items.getOrNull(index)?.toString()?.firstOrNull()?.uppercase() ?: ""
        }
        else -> throw IllegalStateException("Unknown list action $kind")
    }
}
