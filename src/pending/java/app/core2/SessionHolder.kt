package app.core2

import android.content.Context
import android.location.LocationManager

import async.Builders

import connection.ConnectionFlag

import contacts.ContactRepository
import contacts.FetchContactsTask

import dispatch.IoDispatcher

import inject.ContextModule
import app.di2.Provider

import keys.KeyProvider

import modules.ServiceHandle
import modules.ServiceModule

import queries.ContactQuery

import sorting.ContactOrder

import stateflow.Flows

import streamio.OutputSink

import support.Guards
import support.QueryFlows

import text.Strings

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
                val locationManager =
                    (
                        (payload as ContextModule).instance as Context
                    ).getSystemService("location") as LocationManager?
                Guards.checkNotNull(locationManager)
                return locationManager
            }
            else -> return ServiceHandle(
                (payload as ServiceModule).config,
            )
        }
    }

    // Layout: iv length, iv, ciphertext length, ciphertext.
    @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class, KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class, UnrecoverableEntryException::class, BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class)
    fun decrypt(fileInputStream: FileInputStream): ByteArray {
        val dataInputStream = DataInputStream(fileInputStream)
        val ivSize = dataInputStream.readInt()
        // Caps the IV length read from the file before allocating, so a damaged length field fails
        // here instead of requesting a huge array.
        if (ivSize > 1000) {
            throw IllegalStateException(Strings.concat(ivSize, "Invalid iv size  "))
        }
        val iv = ByteArray(ivSize)
        dataInputStream.read(iv)
        val encrypted = ByteArray(dataInputStream.readInt())
        dataInputStream.read(encrypted)
        val keyProvider = payload as KeyProvider
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // Mode 2 is Cipher.DECRYPT_MODE; the IV must be the one stored with this ciphertext.
        cipher.init(2, keyProvider.getKey(), IvParameterSpec(iv))
        return cipher.doFinal(encrypted)
    }

    @Throws(IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class, KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class, UnrecoverableEntryException::class, BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class)
    fun encrypt(data: ByteArray, output: OutputSink) {
        val dataOutputStream = DataOutputStream(output)
        val keyProvider = payload as KeyProvider
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // Mode 1 is Cipher.ENCRYPT_MODE; no IV is passed, so the provider picks one and it is read
        // back from cipher.iv below.
        cipher.init(1, keyProvider.getKey())
        val doFinal = cipher.doFinal(data)
        // The IV is written ahead of the ciphertext because decrypt needs it to initialise the
        // cipher.
        dataOutputStream.writeInt(cipher.iv.size)
        dataOutputStream.write(cipher.iv)
        dataOutputStream.writeInt(doFinal.size)
        dataOutputStream.write(doFinal)
    }

    /**
     * Returns true while the flag is not set.
     */
    override fun test(value: Any?): Boolean = !(payload as ConnectionFlag).isSet()

    override fun toString(): String =
        when (kind) {
            6 -> super.toString() + "{fragment=" + payload + "}"
            else -> super.toString()
        }

    suspend fun loadContacts(): List<Any?> {
        val repository = payload as ContactRepository
        val dao = repository.dao
        val flow = QueryFlows.createFlow(dao.database, false, arrayOf("ContactEntity"), ContactQuery(29))
        var list = Flows.firstValue(flow) as List<Any?>?
        if (list == null) {
            list = emptyList()
        }
        // Only an empty table triggers the fetch, which runs on the IO dispatcher; both paths end
        // sorted by ContactOrder.
        if (list.isEmpty()) {
            list = Builders.withContext(IoDispatcher.INSTANCE, FetchContactsTask(repository, null)) as List<Any?>
        }
        return list.sortedWith(ContactOrder(0))
    }

}