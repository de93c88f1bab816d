package com.bravenex.ralsarix.core.bluetooth

import app.ble.ScanFailureReason as PushDispatcher

/**
 * As a data class, exceptions with equal errorCode compare equal, whatever their stack traces.
 */
data class ScanningFailedException(val errorCode: PushDispatcher): Exception(
    "Scanning failed with the code: $errorCode"
)
