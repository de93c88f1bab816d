/*
 * Checks ContactFilterState.filterContacts, which keeps the contacts whose lower-case first and
 * last name, joined without a space, contain every word of the search text. The results keep the
 * order of the original list.
 */
package app.contacts.access

import com.bravenex.ralsarix.core.database.entity.ContactEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactFilterStateTest {

    /**
     * Only the id and the two name fields matter here; the other fields are null.
     */
    private fun contact(id: Long, first: String, last: String?) = ContactEntity(id, first, last, null, null, null, null)

    private val anna = contact(1, "Anna", "Berg")
    private val bert = contact(2, "Bert", null)
    private val carla = contact(3, "Carla", "Nordberg")

    private fun filter(search: String) =
        ContactFilterState(isDenied = false, isLoading = false, originalList = listOf(anna, bert, carla), searchText = search)
            .filterContacts().map { it.contactId }

    @Test
    fun searchKeepsContactsWhoseNameHoldsEveryWord() {
        // A blank search keeps every contact in list order.
        assertEquals(listOf(1L, 2L, 3L), filter("  "))
        // names are compared in lower case, first and last name joined into one word
        assertEquals(listOf(1L, 3L), filter("berg"))
        assertEquals(listOf(1L), filter("anna berg"))
        assertEquals(listOf(1L), filter("Anna"))
        // "nab" spans the joint of "anna" and "berg", which shows that the names are joined
        // without a space.
        assertEquals(listOf(1L), filter("nab"))
        // every word must match; a null last name adds nothing
        assertEquals(listOf<Long>(), filter("bert berg"))
        // Trailing spaces add no empty word that could fail the match.
        assertEquals(listOf(2L), filter("bert  "))
    }
}
