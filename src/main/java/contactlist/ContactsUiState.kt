package contactlist

import com.bravenex.ralsarix.core.database.entity.ContactEntity

/**
 * State of the contact picker: the loaded contacts, whether they are loading or being changed, and
 * the tags selected to filter them.
 */
data class ContactsUiState(
    val isLoading: Boolean,
    val isMutationInProgress: Boolean,
    val contacts: List<ContactEntity>,
    val selectedTags: String,
)
