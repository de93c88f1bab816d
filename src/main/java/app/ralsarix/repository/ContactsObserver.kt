package app.ralsarix.repository

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.os.Handler
import android.provider.ContactsContract
import app.database.dao.TransactionHelper
import app.di.AppCoroutineScope
import kotlinx.coroutines.launch

class ContactsObserver(
    val application: Application,
    val contactDao: TransactionHelper,
    backgroundHandler: Handler
) : ContentObserver(backgroundHandler) {

    // Tracks registration so it is only performed once
    private var registered = false

    // Registers observer only if not already registered
    init {
        if (!registered) {
            registerObserver()
        }
    }

    // Registers this observer to listen for contacts changes
    private fun registerObserver() {
        val permission = Manifest.permission.READ_CONTACTS

        // Without READ_CONTACTS nothing is registered and no initial sync starts.
        if (application.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            // true also delivers changes to URIs below CONTENT_URI, such as single contacts.
            application.contentResolver.registerContentObserver(
                ContactsContract.Contacts.CONTENT_URI,
                true,
                this
            )

            registered = true

            if (application.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                // Self-notification to trigger a first sync; it reaches onChange only because
                // deliverSelfNotifications returns true.
                application.contentResolver.notifyChange(
                    ContactsContract.Contacts.CONTENT_URI,
                    this,
                    0
                )
            }
        }
    }

    // Allows delivery of self-notifications if system sends them
    override fun deliverSelfNotifications(): Boolean = true

    // Called when contacts database changes
    override fun onChange(selfChange: Boolean) {
        // Each change launches a separate sync in the app-wide scope; earlier runs are neither
        // cancelled nor merged.
        AppCoroutineScope.INSTANCE.launch {
            // Runs contact sync work in background
            val job = ContactsSyncJob(this@ContactsObserver)
            job.execute()
        }
    }
}
