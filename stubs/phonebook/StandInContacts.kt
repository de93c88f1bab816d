// Stand-in: the phone's contacts (its contacts provider), for runs and tests under Robolectric, not a defect. Robolectric
// has no contacts provider; this one answers the queries the app's contacts screen makes (ContactsLoader): the contacts
// (id, thumbnail, whether a phone number is there), each one's phone numbers, e-mail addresses and structured name.
// Start: StandInContacts.add(context, first, last) puts a contact into the phone book (the `contact` step of AppRun).
package phonebook

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowContentResolver

class StandInContacts : ContentProvider() {
    /** A contact: its id, given and family name, phone number and e-mail address. */
    class Contact(val id: Long, val first: String, val last: String?, val phone: String?, val email: String?)

    override fun onCreate() = true

    /** The rows of [uri]'s table; a selection names one contact by its id (as an argument or at its end). */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val id = args?.lastOrNull()?.toLongOrNull() ?: selection?.substringAfterLast("=")?.trim()?.toLongOrNull()
        val chosen = contacts.filter { id == null || it.id == id }
        return when (uri.path) {
            "/contacts" -> table(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.PHOTO_THUMBNAIL_URI, ContactsContract.Contacts.HAS_PHONE_NUMBER),
                chosen.map { arrayOf(it.id, null, if (it.phone != null) "1" else "0") })
            "/data/phones" -> table(arrayOf(Phone.NUMBER, Phone.TYPE), chosen.filter { it.phone != null }.map { arrayOf(it.phone, Phone.TYPE_MOBILE) })
            "/data/emails" -> table(arrayOf(Email.ADDRESS), chosen.filter { it.email != null }.map { arrayOf(it.email) })
            else -> table(arrayOf(StructuredName.GIVEN_NAME, StructuredName.FAMILY_NAME), chosen.map { arrayOf(it.first, it.last) })
        }
    }

    private fun table(columns: Array<String>, rows: List<Array<out Any?>>) = MatrixCursor(columns).apply { rows.forEach { addRow(it) } }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        @JvmStatic val contacts = java.util.concurrent.CopyOnWriteArrayList<Contact>()

        /** A contact into the phone book: the provider set up under the contacts authority once, the app allowed to read it (as its user allows it). */
        @JvmStatic fun add(context: Context, first: String, last: String?, phone: String? = null, email: String? = null) {
            if (contacts.isEmpty()) ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, StandInContacts())
            Shadow.extract<ShadowApplication>(context.applicationContext as Application).grantPermissions(Manifest.permission.READ_CONTACTS)
            contacts += Contact(contacts.size + 1L, first, last, phone, email)
        }
    }
}
