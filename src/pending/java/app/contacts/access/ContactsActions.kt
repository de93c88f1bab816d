/*
 * Routes one callback value to the contacts view model. In mode 0 the value must be a Boolean:
 * true launches a contact load and false applies a state reduction. Any other mode selects it as a
 * contact.
 */
package app.contacts.access

import androidx.lifecycle.viewModelScope
import app.firmware.StateReducer
import com.bravenex.ralsarix.core.database.entity.ContactEntity
import com.bravenex.ralsarix.screen.access.contacts.ContactsViewModel
import kotlinx.coroutines.launch

class ContactsActions(val model: ContactsViewModel, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when(mode){
            0 -> if (value as Boolean) model.viewModelScope.launch { loadContacts(model) }
            else model.updateState(StateReducer(4))
            else -> model.selectContact(value as ContactEntity)
        }
    }
}
