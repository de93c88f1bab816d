/*
 * Returns the AES secret key stored under one fixed alias in the given KeyStore, generating it
 * through the AndroidKeyStore provider when no secret-key entry exists. The generation spec is
 * built once in the constructor: CBC mode, PKCS7 padding, no user authentication and randomized
 * encryption. The key store must already be loaded before getOrCreateKey is called.
 */
package keystore

import android.security.keystore.KeyGenParameterSpec
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class KeystoreKeyProvider(@JvmField val keyStore: KeyStore) {

    @JvmField
    val keyGenParameterSpec: KeyGenParameterSpec

    init {
        // Purpose 3: encrypt and decrypt.
        val builder = KeyGenParameterSpec.Builder("PreferenceDataStoreKey", 3)
        builder.setBlockModes("CBC")
        builder.setEncryptionPaddings("PKCS7Padding")
        builder.setUserAuthenticationRequired(false)
        // With this set, encryption must use a keystore-generated IV, so callers have to store
        // that IV alongside the ciphertext.
        builder.setRandomizedEncryptionRequired(true)
        this.keyGenParameterSpec = builder.build()
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class
    )
    fun getOrCreateKey(): SecretKey {
        val entry = this.keyStore.getEntry("PreferenceDataStoreKey", null)
        // An entry under the alias that is not a secret-key entry counts as absent, and generation
        // follows.
        val secretKeyEntry = if (entry is KeyStore.SecretKeyEntry) entry else null
        val existingKey = secretKeyEntry?.secretKey
        if (existingKey != null) {
            return existingKey
        }
        val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        // The alias is taken from the spec, so the generated key is kept in Android Keystore and
        // is found by later calls.
        keyGenerator.init(this.keyGenParameterSpec)
        val generatedKey = keyGenerator.generateKey()
        return generatedKey
    }

    companion object
}
