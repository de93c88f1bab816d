package listing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import app.contacts.access.ContactFilterState
import com.bravenex.ralsarix.screen.access.contacts.ContactRow

/**
 * Item builders of lazy lists, picked by [kind] (the merged lambda class that
 * ContactsScreenContent builds): kind 6 lists the contacts that match the search of the
 * [ContactFilterState] in [data], one [ContactRow] each; a tap hands the contact to [onClick].
 */
class ListLambdas(val kind: Int, val data: Any?, val onClick: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        val list = scope as LazyListScope
        when (kind) {
            6 -> list.items((data as ContactFilterState).filterContacts()) { contact ->
                ContactRow(
                    Modifier.clickable { (onClick as (Any?) -> Unit)(contact) },
                    contact.thumbnailUri,
                    contact.initials,
                    contact.displayName,
                )
            }
            else -> throw IllegalStateException("ListLambdas kind $kind is not in the build")
        }
    }
}
