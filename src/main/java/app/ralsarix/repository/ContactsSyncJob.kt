/*
 * Runs one contacts read-and-store pass on the IO dispatcher and discards the returned list;
 * ContactsObserver starts one on each change.
 */
package app.ralsarix.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactsSyncJob(private val observer: ContactsObserver) {

    // Processes changed contacts in the background
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            val contactsLoader = ContactsLoader(observer)
            contactsLoader.load()
        }
    }
}
