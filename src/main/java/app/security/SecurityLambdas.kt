package app.security

import javax.crypto.SecretKey
import keystore.KeystoreKeyProvider

/**
 * The key source that the app-state store encrypts with (ComponentProvider binding 0 builds
 * `SecurityLambdas(29, keyProvider)` and hands it to AppStateStore): each call returns the AES key
 * of [payload], created in the AndroidKeyStore on first use. [kind] picks the behaviour; 29 is the
 * only one the app builds, any other kind throws.
 */
class SecurityLambdas(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : () -> SecretKey {
    override fun invoke(): SecretKey = when (kind) {
        29 -> (payload as KeystoreKeyProvider).getOrCreateKey()
        else -> throw IllegalArgumentException("Unknown key source kind $kind")
    }
}
