/*
 * Loads contacts into the view model. It first applies a state reduction and initializes the
 * repository payload if it is not yet initialized. Only then does it load contacts and pass them
 * to a state update.
 */
package app.contacts.access

import app.data.Initializable
import app.firmware.StateReducer
import app.lock.ui.ListUpdateFunction
import com.bravenex.ralsarix.screen.access.contacts.ContactsViewModel

internal suspend fun loadContacts(model: ContactsViewModel) {
    model.updateState(StateReducer(5))
    val fields = model.contactRepository.payload as Initializable
    if (!fields.isInitialized) fields.initialize()
    model.updateState(ListUpdateFunction(17, model.contactRepository.loadContacts()))
}
