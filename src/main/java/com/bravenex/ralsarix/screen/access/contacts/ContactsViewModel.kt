/*
 * Drives the contacts picker. The screen arguments come from SavedStateHandle, and the
 * READ_CONTACTS answer sets the flags and loads contacts from the repository. Search input stores
 * the text, and a picked contact is put into appResultHolder before the navigator pops. Every
 * change goes through setState and reaches the screen as uiState.
 */
package com.bravenex.ralsarix.screen.access.contacts

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.core.database.entity.ContactEntity
import com.bravenex.ralsarix.navigation.Screen
import contactlist.ContactsUiState
import app.ralsarix.repository.ContactsLoader as ContactRepository
import kotlinx.parcelize.Parcelize
import androidx.lifecycle.viewModelScope
import app.contacts.access.ContactFilterState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.database.dao.LockRepository
import app.navigation.ScreenNavigator as AppNavigator
import app.lanlavel.state.LanlaVelSetupState as AppResultHolder

/**
 * Starts with the loading flag set, the denied flag clear and an empty list; onPermissionResult
 * moves the state on from there.
 */
class ContactsViewModel(
    internal val contactRepository: ContactRepository,
    internal val appNavigator: AppNavigator,
    lockRepository: LockRepository,
    private val appResultHolder: AppResultHolder,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<ContactsUiState>(
    ContactsUiState(
        isLoading = false,
        isMutationInProgress = true,
        contacts = emptyList(),
        selectedTags = ""
    )
) {

    /**
     * If the arguments entry is missing, this throws NullPointerException with the handle in the
     * message; an entry of another Screen type fails the cast with ClassCastException.
     */
    private val contactsScreen = (savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
        ?: throw NullPointerException(
            "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.Contacts::class.simpleName}"
        )) as Screen.Contacts

    sealed interface Scenario : Parcelable {

        @Parcelize
        class ShareAccess : Scenario
    }

    /**
     * A null contact does nothing: nothing is stored and the screen stays. A non-null contact is
     * stored before dispatchPop.
     */
    fun selectContact(contact: ContactEntity?) {
        // Scenario declares only ShareAccess, so this when covers every case.
        when (contactsScreen.scenario) {
            is ContactsViewModel.Scenario.ShareAccess -> {
                if (contact != null) {
                    appResultHolder.contact = contact
                    appNavigator.dispatchPop(null)
                }
            }
        }
    }

    /** The screen's arguments, as ContactsScreen reads them. */
    val screen: Screen.Contacts get() = contactsScreen

    /**
     * The state as the screen draws it. ContactsUiState holds the same four values under other
     * names: isLoading is the denied flag, isMutationInProgress the loading flag, contacts the
     * loaded list and selectedTags the search text.
     */
    val uiState: StateFlow<ContactFilterState> = liveState
        .map { it.toFilterState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, liveState.value.toFilterState())

    private fun ContactsUiState.toFilterState() = ContactFilterState(isLoading, isMutationInProgress, contacts, selectedTags)

    /** The READ_CONTACTS answer: granted loads the phone book, declined shows the denied hint. */
    fun onPermissionResult(granted: Boolean) {
        // A decline sets isLoading true and isMutationInProgress false, with no load. A grant sets
        // the loading flag, and once load() returns the flag clears and contacts are filled in.
        if (!granted) {
            setState { copy(isLoading = true, isMutationInProgress = false) }
            return
        }
        setState { copy(isLoading = false, isMutationInProgress = true) }
        viewModelScope.launch {
            val contacts = contactRepository.load()
            setState { copy(isMutationInProgress = false, contacts = contacts) }
        }
    }

    /**
     * Only the text is stored; filtering is done by ContactFilterState when the screen calls
     * filterContacts.
     */
    fun onSearchInput(searchText: String) = setState { copy(selectedTags = searchText) }

    fun onContactClick(contact: ContactEntity?) = selectContact(contact)

    fun onBackClick() = appNavigator.dispatchPop(null)
}
