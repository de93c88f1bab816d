package com.bravenex.xlock

import com.bravenex.xlockprotocol.bluetooth.BleCommandClient

/**
 * The command client's executeCommand under the names that the logins (loginWithAes,
 * loginWithInvitation) pass: [masterMode] is the login command (1 with the AES key, 2 with an
 * invitation), sent without a session key and encrypted with [deviceSpecificAESKey]; the answer
 * must be [minExpectedDataLength] bytes long; [tryAgainOnTimeout] repeats the command once when the
 * lock reports a bad salt.
 */
internal fun BleCommandClient.executeCommand(
    masterMode: Int,
    request: ByteArray,
    minExpectedDataLength: Int,
    maxExpectedDataLength: Int,
    deviceSpecificAESKey: ByteArray,
    tryAgainOnTimeout: Boolean,
): ByteArray = executeCommand(
    masterMode.toShort(), request, minExpectedDataLength, maxExpectedDataLength, deviceSpecificAESKey, tryAgainOnTimeout,
)
