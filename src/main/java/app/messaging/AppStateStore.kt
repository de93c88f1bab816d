package app.messaging

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * DataStore serializer of the app state: the value is stored as JSON, encrypted with the AES key
 * that [keyProvider] hands out (AES/CBC/PKCS7Padding; the keystore picks a random IV, which is
 * stored before the ciphertext as one length byte and the IV itself). An empty file, or one that
 * can no longer be decrypted or read (a lost key after a reinstall), gives [defaultValue].
 */
class AppStateStore<T>(
    private val keyProvider: () -> SecretKey,
    private val json: Json,
    override val defaultValue: T,
    private val serializer: KSerializer<T>,
) : Serializer<T> {

    override suspend fun readFrom(input: InputStream): T {
        val bytes = input.readBytes()
        if (bytes.isEmpty()) return defaultValue
        return try {
            val ivSize = bytes[0].toInt()
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, keyProvider(), IvParameterSpec(bytes, 1, ivSize))
            val plain = cipher.doFinal(bytes, 1 + ivSize, bytes.size - 1 - ivSize)
            json.decodeFromString(serializer, plain.decodeToString())
        } catch (e: GeneralSecurityException) {
            defaultValue
        } catch (e: SerializationException) {
            defaultValue
        } catch (e: IllegalArgumentException) {
            defaultValue
        }
    }

    override suspend fun writeTo(t: T, output: OutputStream) {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keyProvider())
        val encrypted = cipher.doFinal(json.encodeToString(serializer, t).encodeToByteArray())
        output.write(cipher.iv.size)
        output.write(cipher.iv)
        output.write(encrypted)
    }

    private companion object {
        const val TRANSFORMATION = "AES/CBC/PKCS7Padding"
    }
}
