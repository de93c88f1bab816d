/*
 * Performs a mutual challenge-response login using a device-specific AES key and a 32-byte secret
 * hash, then installs a session key. One command sends a random client nonce with its proof. The
 * device answers with its own nonce and proof, which is checked. The session key is then computed
 * from both nonces and login() is called.
 */
package com.bravenex.xlock

import com.bravenex.xlockprotocol.exception.XLException
import java.security.SecureRandom
import java.util.Arrays
import app.ui3.hmacSha256Truncated

/**
 * Login with AES key and secret
 *
 * @param aesKey  - the device-specific AES key
 *
 * @param secretHash  - 32 bytes of the secret's hash
 */
suspend fun XLockSession.loginWithAes(aesKey: ByteArray, secretHash: ByteArray) {
    logger.info("Login to device name: $serial")
    logger.info("Authenticating")

    // Key material is not written to the log
    logger.debug(
        """loginWithAes(
                   | aesKey: <redacted>,
                   | secretHash: <redacted>
                    )
                """.trimMargin()
    )

    val bluetoothConnection = getBluetoothConnection()


    val request = ByteArray(size = 32)
    // rawData is the first 16 bytes of aesKey followed by all 32 hash bytes, 48 in all, and it
    // feeds every hmacSha256Truncated call below. System.arraycopy throws if aesKey is shorter
    // than 16 bytes or secretHash is shorter than 32.
    val rawData = ByteArray(size = 3 * 16)
    System.arraycopy(aesKey, 0, rawData, 0, 16)
    System.arraycopy(secretHash, 0, rawData, 16, 32)

    val nonce = ByteArray(size = 16)
    val random = SecureRandom()
    random.nextBytes(nonce)
    val assistance = hmacSha256Truncated(nonce, rawData)

    System.arraycopy(nonce, 0, request, 0, 16)
    System.arraycopy(assistance, 0, request, 16, 16)

    val response = bluetoothConnection.executeCommand(
        masterMode = 1,
        request = request,
        minExpectedDataLength = 32,
        maxExpectedDataLength = 32,
        deviceSpecificAESKey = aesKey,
        tryAgainOnTimeout = true
    )

    val serverNonce = ByteArray(size = 16)
    val serverAssistance = ByteArray(size = 16)
    System.arraycopy(response, 0, serverNonce, 0, 16)
    System.arraycopy(response, 16, serverAssistance, 0, 16)

    val encryptedNonce = hmacSha256Truncated(serverNonce, rawData)
    val isEqual = Arrays.equals(encryptedNonce, serverAssistance)
    // A device proof that differs from the value computed over its nonce with the same rawData
    // fails the login before any session key is set.
    if (!isEqual) {
        throw XLException("HMAC mismatch for server nonce!", (-1).toShort(), (-1).toShort())
    }

    val rawSessionKeyData = ByteArray(size = 2 * 16)
    System.arraycopy(nonce, 0, rawSessionKeyData, 0, 16)
    System.arraycopy(serverNonce, 0, rawSessionKeyData, 16, 16)

    val sessionKey = hmacSha256Truncated(rawSessionKeyData, rawData)
    bluetoothConnection.sessionKey = sessionKey

    return login()
}
