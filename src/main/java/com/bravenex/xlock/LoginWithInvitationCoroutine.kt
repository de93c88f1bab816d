/*
 * Logs in with an invitation by sending its nonce, HMAC and payload in one command under the
 * invitation's AES key. The 81-byte answer yields both the returned XLInvitationResponse and a
 * session key. ignoreErrors is set for this exchange and cleared in a finally block, so it is
 * reset even when the command or a check throws. login() follows only when the result code is 0.
 */
package com.bravenex.xlock

import com.bravenex.xlockprotocol.dto.XLInvitation
import com.bravenex.xlockprotocol.dto.XLInvitationResponse
import com.bravenex.xlockprotocol.exception.XLException
import java.io.ByteArrayOutputStream
import java.util.Arrays
import app.ui3.hmacSha256Truncated

suspend fun XLockSession.loginWithInvitation(xlInvitation: XLInvitation): XLInvitationResponse {
    logger.debug("loginWithInvitation(xlInvitation: $xlInvitation)")

    logger.info("Login with invitation to device name: $serial")
    logger.info("Authenticating")

    val bluetoothConnection = getBluetoothConnection()


    val request = ByteArrayOutputStream()
    request.write(xlInvitation.nonce)
    request.write(xlInvitation.hmac)
    request.write(xlInvitation.payload)
    val response = request.toByteArray()

    val xlInvitationResponse: XLInvitationResponse
    try {
        bluetoothConnection.ignoreErrors = true
        val bytes = bluetoothConnection.executeCommand(
            masterMode = 2,
            request = response,
            minExpectedDataLength = 81,
            maxExpectedDataLength = 81,
            deviceSpecificAESKey = xlInvitation.aesKey,
            tryAgainOnTimeout = true
        )

        val resultCode = bluetoothConnection.resultCode
        // Any result code with bits outside the low 12 fails: 0x0123 passes and 0x1000 fails.
        // Because toInt() sign-extends the Short, every negative code fails too.
        if ((0x0FFF and resultCode.toInt()) != resultCode.toInt()) {
            throw XLException(
                "LoginByInvitation failed with ResultCode=" + bluetoothConnection.resultCode.toInt(),
                bluetoothConnection.resultCode,
                2
            )
        }

        // The answer is laid out as byte 0, then the server nonce at 1..16, 32 bytes at 17..48, a
        // second nonce at 49..64 and its proof at 65..80, 81 bytes in all.
        val serverNonce = ByteArray(size = 16)
        val rawSessionKeyData = ByteArray(size = 2 * 16)
        System.arraycopy(bytes, 1, serverNonce, 0, 16)
        System.arraycopy(bytes, 17, rawSessionKeyData, 0, 32)
        xlInvitationResponse = XLInvitationResponse(
            bytes[0],
            serverNonce,
            rawSessionKeyData,
            bluetoothConnection.resultCode
        )


        val serverNounce1 = ByteArray(size = 16)
        val serverAssistance = ByteArray(size = 16)
        System.arraycopy(bytes, 49, serverNounce1, 0, 16)
        System.arraycopy(bytes, 65, serverAssistance, 0, 16)

        val encryptedNonce = hmacSha256Truncated(serverNounce1, xlInvitation.aesKey)
        val isEqual = Arrays.equals(encryptedNonce, serverAssistance)
        if (!isEqual) {
            throw XLException("HMAC mismatch", (-1).toShort(), (-1).toShort())
        }

        val rawSessionKeyData1 = ByteArray(size = 2 * 16)
        System.arraycopy(xlInvitation.nonce, 0, rawSessionKeyData1, 0, 16)
        System.arraycopy(serverNounce1, 0, rawSessionKeyData1, 16, 16)

        val rawData = ByteArray(size = 3 * 16)
        System.arraycopy(serverNonce, 0, rawData, 0, 16)
        System.arraycopy(rawSessionKeyData, 0, rawData, 16, 32)

        val sessionKey = hmacSha256Truncated(rawSessionKeyData1, rawData)
        bluetoothConnection.sessionKey = sessionKey
    } finally {
        bluetoothConnection.ignoreErrors = false
    }

    // A nonzero code that passed the mask check returns the response without logging in.
    if (bluetoothConnection.resultCode.toInt() == 0) {
        login()
    }

    return xlInvitationResponse
}
