package listcontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.core.dto.user.RalnoRixUserDto

/**
 * The row of one user of a list (accessory.ui2.AccessoryActionLambda kind 24, the bridge admins):
 * the user's name (first and last); a tap hands the user to [onClick].
 */
class ItemContentLambda(
    val kind: Int,
    private val items: List<Any?>,
    private val onClick: (Any?) -> Any?,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private val row: @Composable (Any?) -> Unit = { item ->
        val name = if (item is RalnoRixUserDto) listOfNotNull(item.firstName, item.lastName).joinToString(" ") else item.toString()
        Text(name, Modifier.fillMaxWidth().clickable { onClick(item) }.padding(16.dp))
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (row as (Any?, Composer, Int) -> Unit)(items[index], composer, 0)
    }
}
