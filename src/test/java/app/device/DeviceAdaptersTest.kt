/*
 * Reads and writes device-related JSON through the app's generated Apollo adapters, feeding them
 * readers over in-memory okio buffers. One test round-trips AppUser through its object adapter.
 * The other calls AccessUserAdapter.readAccessUser on a reader already inside the object and
 * checks how it treats an unknown permission and a missing email.
 */
package app.device

import app.input.Permission
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.obj
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceAdaptersTest {

    private fun reader(json: String) = BufferedSourceJsonReader(Buffer().writeUtf8(json))

    @Test
    fun appUserReadsTypenameAndFragmentFromOneObjectAndWritesThemBack() {
        val json = """{"__typename":"AppUser","id":"u1","firstName":"Anna","lastName":"Berg"}"""
        // obj(true) buffers the object, so both the typename and the fragment fields can be read
        // from the one JSON object.
        val adapter = AppUserAdapter.obj(true)
        val user = adapter.fromJson(reader(json), CustomScalarAdapters.Empty)
        assertEquals(AppUser("AppUser", BasicUserFields("u1", "Anna", "Berg")), user)
        val out = Buffer()
        BufferedSinkJsonWriter(out).use { adapter.toJson(it, CustomScalarAdapters.Empty, user) }
        // Writing back yields the same text, so the adapter writes the fields in the order they
        // were read.
        assertEquals(json, out.readUtf8())
    }

    @Test
    fun accessUserKeepsAnUnknownPermissionAsUnknownAndFailsWithoutEmail() {
        val json = """{"id":"a1","firstName":"Bo","lastName":"Lind","permission":"superuser","deviceUserId":3,""" +
            """"deviceUsername":null,"email":"bo@example.org","hasRemoteAccess":true}"""
        // readAccessUser expects the reader to be positioned inside the object, so beginObject is
        // called first.
        val r = reader(json).apply { beginObject() }
        val user = AccessUserAdapter.readAccessUser(r, CustomScalarAdapters.Empty)
        assertEquals(Permission.UNKNOWN__, user.permission)
        assertEquals(3, user.deviceUserId)
        // This object lacks email, and also deviceUserId and deviceUsername; the check is only
        // that the error message mentions email.
        val missing = reader("""{"id":"a1","firstName":"Bo","lastName":"Lind","permission":"admin","hasRemoteAccess":false}""").apply { beginObject() }
        val error = runCatching { AccessUserAdapter.readAccessUser(missing, CustomScalarAdapters.Empty) }.exceptionOrNull()
        assertEquals(true, error?.message?.contains("email"))
    }
}
