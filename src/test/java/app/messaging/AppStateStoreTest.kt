/*
 * Tests AppStateStore as a serializer that encrypts JSON-encoded settings with a key supplied by a
 * lambda. Written bytes must not contain the plaintext and must read back equal. Bytes written
 * under another key, and empty input, must read back as the default Settings value given to the
 * constructor.
 */
package app.messaging

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.crypto.KeyGenerator
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStateStoreTest {
    @Serializable
    data class Settings(val email: String? = null, val timesLocked: Int = 0)

    private val key = KeyGenerator.getInstance("AES").apply { init(128) }.generateKey()
    private val store = AppStateStore({ key }, Json, Settings(), Settings.serializer())

    @Test
    fun storedSettingsAreEncryptedAndReadBack() = runBlocking {
        val out = ByteArrayOutputStream()
        store.writeTo(Settings("a@b.c", 3), out)
        // ISO-8859-1 maps every byte to one char, so searching the raw output cannot trip over
        // invalid UTF-8 sequences.
        assertFalse(String(out.toByteArray(), Charsets.ISO_8859_1).contains("a@b.c"))
        assertEquals(Settings("a@b.c", 3), store.readFrom(ByteArrayInputStream(out.toByteArray())))
    }

    @Test
    fun settingsThatCannotBeDecryptedGiveTheDefault() = runBlocking {
        val out = ByteArrayOutputStream()
        store.writeTo(Settings("a@b.c", 3), out)
        val otherKey = KeyGenerator.getInstance("AES").apply { init(128) }.generateKey()
        val other = AppStateStore({ otherKey }, Json, Settings(), Settings.serializer())
        // Reading with a different key must not throw; the store returns its default instead.
        assertEquals(Settings(), other.readFrom(ByteArrayInputStream(out.toByteArray())))
        // Empty input also gives the default rather than an error.
        assertEquals(Settings(), store.readFrom(ByteArrayInputStream(ByteArray(0))))
    }
}
