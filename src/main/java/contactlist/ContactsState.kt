package contactlist

import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto

/**
 * The users that can be picked from the contacts screen (app/abus/ui ScreenContent index 9): all of
 * them, and the ones whose name contains the typed [query] (all of them while it is blank).
 */
data class ContactsState(val allUsers: List<LockAccessUserDto>, val query: String = "") {
    fun filteredUsers(): ArrayList<LockAccessUserDto> =
        if (query.isBlank()) ArrayList(allUsers)
        else allUsers.filterTo(ArrayList()) { it.displayName.contains(query.trim(), ignoreCase = true) }
}
