package transmitter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import contactlist.ContactsState

/**
 * The items of a scrolling list, picked by [kind] (app/abus/ui ScreenContent): kind 2 lists the
 * contacts screen's filtered users, one row each; a click hands the user to [onClick].
 */
class ListContent(val kind: Int, val data: Any?, val onClick: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val list = scope as LazyListScope
        when (kind) {
            2 -> list.items((data as ContactsState).filteredUsers(), key = { it.id.toString() }) { user ->
                Text(
                    user.displayName,
                    Modifier.fillMaxWidth().clickable { onClick(user) }.padding(horizontal = 24.dp, vertical = 12.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}
