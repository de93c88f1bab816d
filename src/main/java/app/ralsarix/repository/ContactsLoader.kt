/*
 * Builds contact entities from the Android contacts provider by walking every contact and running
 * separate phone, email and structured-name queries for each one. It then hands the list to the
 * contacts DAO held by ContactsObserver. ContactsSyncJob calls it on the IO dispatcher each time
 * the observer sees a change. Cancellation reaches the caller, while a timeout or any other
 * exception ends the pass with an empty list.
 */
package app.ralsarix.repository

import android.content.ContentResolver
import android.provider.ContactsContract
import com.bravenex.ralsarix.core.database.entity.ContactEntity
import kotlin.collections.toList
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

class ContactsLoader(private val observer: ContactsObserver) {

    // Reads all contacts with a given name and stores them; any failure yields an empty list
    suspend fun load(): List<ContactEntity> {
        // The whole read and store runs inside one try, so a throw at any contact also discards
        // the contacts already collected.
        val result: Result<List<ContactEntity>> = try {
            val contacts: java.util.ArrayList<ContactEntity> = ArrayList<ContactEntity>()
            val contentResolver: ContentResolver =
                observer.application.contentResolver
            // All columns of every contact are requested; a null cursor returns an empty list at
            // once and skips the DAO calls.
            val cursor = contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                null,
                null,
                null,
                null
            ) ?: return emptyList<ContactEntity>()

            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val contactId: Long = cursor.getLong(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                    val contactImageLink: String? =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI))
                    val hasPhone: String =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))

                    var phoneNumber: String? = null
                    var phoneType: Int? = null
                    // HAS_PHONE_NUMBER arrives as a string and is parsed. Only a value above zero
                    // triggers the phone query, so a contact without a number keeps a null number
                    // and type.
                    if (hasPhone.toInt() > 0) {
                        val phoneCursor = contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                            arrayOf(contactId.toString()),
                            null
                        )
                        if (phoneCursor != null) {
                            // Only the first matching phone row is used; a contact with several
                            // numbers keeps whichever one the provider returns first.
                            if (phoneCursor.getCount() > 0 && phoneCursor.moveToNext()) {
                                phoneNumber = phoneCursor.getString(
                                    phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                                )
                                phoneType = phoneCursor.getInt(
                                    phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE)
                                )
                            }
                            phoneCursor.close()
                        }
                    }

                    var emailId: String? = null
                    // The contact id is written into the selection text here rather than bound as
                    // an argument, and only the first email row is kept.
                    val emailCursor = contentResolver.query(
                        ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = " + contactId,
                        null,
                        null
                    )
                    if (emailCursor != null) {
                        if (emailCursor.getCount() > 0 && emailCursor.moveToNext()) {
                            emailId = emailCursor.getString(
                                emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS)
                            )
                        }
                        emailCursor.close()
                    }

                    // Restricts Data rows to this contact's structured-name mime type, sorted by
                    // given name.
                    val whereName = (ContactsContract.Data.MIMETYPE + " = ?") + " AND " +
                            (ContactsContract.CommonDataKinds.StructuredName.CONTACT_ID + " = ?")
                    val whereNameParams: Array<String?> =
                        arrayOf<String?>(
                            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                            contactId.toString()
                        )
                    val nameCursor = contentResolver.query(
                        ContactsContract.Data.CONTENT_URI,
                        null,
                        whereName,
                        whereNameParams,
                        ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME
                    )
                    if (nameCursor != null) {
                        // Only the first name row is read. A contact whose given name is null is
                        // left out, even if it has a family name, phone or email.
                        if (nameCursor.moveToNext()) {
                            val name = nameCursor.getString(
                                nameCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)
                            )
                            val surname = nameCursor.getString(
                                nameCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME)
                            )
                            if (name != null)
                                contacts.add(ContactEntity(contactId, name, surname, phoneNumber, phoneType, contactImageLink, emailId))
                        }
                        nameCursor.close()
                    }

                }
            }
            cursor.close()
            var list: List<ContactEntity> = contacts.toList()
            // The list reaches the DAO only after the main cursor is closed. An exception from
            // either DAO call makes load return an empty list.
            observer.contactDao.runInTransaction()
            observer.contactDao.runInTransactionForKeys(list)
            Result.success(list)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            // TimeoutCancellationException, a subclass, was caught above as a failure; any other
            // cancellation is rethrown so it reaches the caller.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.getOrDefault(emptyList())
    }
}
