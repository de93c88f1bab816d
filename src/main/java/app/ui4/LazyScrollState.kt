/*
 * Pairs a titled item with a lazy list's scroll state and an item count.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyListState

data class LazyScrollState(
    @get:JvmName("titleValue") val title: String,
    val lazyListState: LazyListState,
    val itemCountBetweenHeader: Int
) : TitledItem {
    override fun getTitle(): String = title
}
