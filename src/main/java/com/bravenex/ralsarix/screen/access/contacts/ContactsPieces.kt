package com.bravenex.ralsarix.screen.access.contacts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.contacts.access.ContactFilterState
import com.bravenex.ralsarix.R

// The pieces of the contacts screen (ContactsUiKt).

/** The contacts the screen lists (the phone book entries the loader reads). */
typealias ContactEntity = com.bravenex.ralsarix.core.database.entity.ContactEntity

/** The screen's title bar: its title and, when sharing access, the share button. */
@Composable
fun ContactsTopBar(scenario: ContactsViewModel.Scenario, onShareClick: () -> Unit) = Row(
    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    Text(stringResource(R.string.screen_access_contacts_title), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
    if (scenario is ContactsViewModel.Scenario.ShareAccess) {
        androidx.compose.material3.TextButton(onClick = onShareClick) { Text(stringResource(R.string.share_permissions_dialog_title)) }
    }
}

/**
 * The search field over the contacts that match it ([ContactFilterState.filterContacts]); while the
 * permission is denied or the contacts load, a hint or a spinner instead of the list.
 */
@Composable
fun ContactsList(state: ContactFilterState, onSearchInput: (String) -> Unit, onContactClick: (ContactEntity) -> Unit) =
    Column(Modifier.fillMaxSize()) {
        // The first commit's list content: search field, hints, the list with its scrollbar.
        ContactsScreenContent(state, onSearchInput, onContactClick)(this, currentComposer, 0)
    }

/** The fast-scroll bubble: the initials of the first contact in view. */
@Composable
fun ScrollableContent(items: List<ContactEntity>, listState: LazyListState) {
    val contact = items.getOrNull(listState.firstVisibleItemIndex) ?: return
    Box(
        Modifier.size(48.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primaryContainer),
        contentAlignment = Alignment.Center,
    ) { Text(contact.initials.uppercase(), color = MaterialTheme.colorScheme.onPrimaryContainer) }
}
