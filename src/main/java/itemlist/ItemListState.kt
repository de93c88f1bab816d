package itemlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The items a list shows (accessory.ui2.AccessoryActionLambda kind 2 lays them out in a lazy list). */
class ItemListState(private val items: List<Any?>) {
    fun visibleItems(): List<Any?> = items
}

/**
 * The row of one list item (accessory.ui2.AccessoryActionLambda kinds 2 and 6): the item's text; a
 * tap hands the item to [onClick]. [kind] 0 is a plain list's row, 1 a selection list's.
 */
class ItemRowContent(
    private val items: List<Any?>,
    private val onClick: (Any?) -> Any?,
    val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private val row: @Composable (Any?) -> Unit = { item ->
        Text(item.toString(), Modifier.fillMaxWidth().clickable { onClick(item) }.padding(16.dp))
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (row as (Any?, Composer, Int) -> Unit)(items[index], composer, 0)
    }
}
