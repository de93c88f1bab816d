/*
 * Holds the contacts screen's denied, loading, list and search state, and builds a new filtered
 * copy of the list from the search text on each filterContacts call.
 */
package app.contacts.access

import com.bravenex.ralsarix.core.database.entity.ContactEntity
import java.util.Locale

data class ContactFilterState(
    val isDenied: Boolean,
    val isLoading: Boolean,
    val originalList: List<ContactEntity>,
    val searchText: String,
) {
    // A contact matches when its joined lowercase name contains every space-separated search word.
    fun filterContacts(): ArrayList<ContactEntity>{
        val result = ArrayList<ContactEntity>()
        originalList.forEach { contact ->
            var match = true
            if (!searchText.isBlank()) {
                val strings = searchText.split(" ")
                // Names are joined with no space and matched case-insensitively, so "annali"
                // matches "Anna" + "Lind"; a null last name adds nothing. A blank search keeps
                // every contact, and doubled spaces give empty words that always match.
                val sb = contact.firstName.lowercase(Locale.getDefault()) + (contact.lastName?.lowercase(Locale.getDefault()) ?: "")
                strings.forEach { match = (sb.contains(it, true) && match) }
            }
            if (match) result.add(contact)
        }
        return result
    }

    override fun toString(): String =
        "State(isDenied=$isDenied, isLoading=$isLoading, originalList=$originalList, searchText=$searchText)"
}
