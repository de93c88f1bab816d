/*
 * Acts as a multipurpose object whose fields [kind] and [payload] decide which members make sense,
 * since each member casts [payload] to the type it needs, and a mismatch fails at the cast or at
 * first use. encrypt and decrypt form a pair: both take the key from a [payload] function called
 * once per use, and encrypt writes the stream layout that decrypt reads back. loadContacts reads a
 * database flow once and falls back to a loader when it yields nothing.
 */
package app.core2

import android.content.Context
import android.location.LocationManager

import kotlinx.coroutines.withContext

import java.util.concurrent.atomic.AtomicBoolean

import app.ralsarix.repository.ContactsObserver
import app.ralsarix.repository.ContactsLoader

import kotlinx.coroutines.Dispatchers

import app.di2.Provider

import javax.crypto.SecretKey


import app.onboarding.DatabaseQueryDispatcher

import app.sync2.NameComparator

import kotlinx.coroutines.flow.firstOrNull

import java.io.OutputStream

import androidx.room.coroutines.createFlow


import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec

/** Carries several small behaviours; [kind] selects the one an instance performs on [payload]. */
class SessionHolder(
    @JvmField var kind: Int,
    @JvmField var payload: Any?,
) :
    Provider {

    override fun get(): Any? {
        when (kind) {
            9 -> {
                // Here [payload] must be a provider of a Context. A null LocationManager makes
                // checkNotNull throw IllegalStateException rather than returning null.
                val locationManager =
                    (
                        (payload as javax.inject.Provider<*>).get() as Context
                    ).getSystemService("location") as LocationManager?
                checkNotNull(locationManager)
                return locationManager
            }
            // Any other kind provides its payload as it is.
            else -> return payload
        }
    }

    // Layout: iv length, iv, ciphertext length, ciphertext.
    @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class, KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class, UnrecoverableEntryException::class, BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class)
    fun decrypt(fileInputStream: FileInputStream): ByteArray {
        val dataInputStream = DataInputStream(fileInputStream)
        val ivSize = dataInputStream.readInt()
        // An IV length above 1000 is rejected before any array is allocated. A negative length
        // passes this check but makes the ByteArray constructor throw.
        if (ivSize > 1000) {
            throw IllegalStateException("Invalid iv size  $ivSize")
        }
        val iv = ByteArray(ivSize)
        dataInputStream.read(iv)
        val encrypted = ByteArray(dataInputStream.readInt())
        dataInputStream.read(encrypted)
        val keyProvider = payload as () -> SecretKey
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // Mode 2 is Cipher.DECRYPT_MODE. The IV read from the stream must be the one encrypt
        // wrote, or doFinal fails on padding or returns wrong bytes.
        cipher.init(2, keyProvider.invoke(), IvParameterSpec(iv))
        return cipher.doFinal(encrypted)
    }

    @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class, KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class, UnrecoverableEntryException::class, BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class)
    fun encrypt(data: ByteArray, output: OutputStream) {
        val dataOutputStream = DataOutputStream(output)
        val keyProvider = payload as () -> SecretKey
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the cipher picks one, and it is
        // written ahead of the ciphertext for decrypt. For example, with a 16-byte IV, 20 input
        // bytes pad to 32, so 4 + 16 + 4 + 32 = 56 bytes are written. The output stream is left
        // open.
        cipher.init(1, keyProvider.invoke())
        val doFinal = cipher.doFinal(data)
        dataOutputStream.writeInt(cipher.iv.size)
        dataOutputStream.write(cipher.iv)
        dataOutputStream.writeInt(doFinal.size)
        dataOutputStream.write(doFinal)
    }

    /**
     * The argument is ignored. The result is true only while the flag in [payload] is false.
     */
    fun test(value: Any?): Boolean = !(payload as AtomicBoolean).get()

    override fun toString(): String =
        when (kind) {
            6 -> super.toString() + "{fragment=" + payload + "}"
            else -> super.toString()
        }

    suspend fun loadContacts(): List<Any?> {
        val repository = payload as ContactsObserver
        val dao = repository.contactDao
        // Only the first emission of the flow is used, so later table changes are not observed.
        val flow = createFlow(dao.database, false, arrayOf("ContactEntity"), DatabaseQueryDispatcher(29))
        var list = flow.firstOrNull() as List<Any?>?
        if (list == null) {
            list = emptyList()
        }
        if (list.isEmpty()) {
            // An empty or missing database result sends the load to ContactsLoader on the IO
            // dispatcher, and either result is sorted the same way.
            list = withContext(Dispatchers.IO) { ContactsLoader(repository).load() }
        }
        return list.sortedWith(NameComparator(0))
    }

}
