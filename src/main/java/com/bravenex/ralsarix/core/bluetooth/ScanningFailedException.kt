/*
 * Wraps a Bluetooth scan failure reason in an exception; the reason stays readable as a data-class
 * property and appears in the message.
 */
package com.bravenex.ralsarix.core.bluetooth

import app.ble.ScanFailureReason

data class ScanningFailedException(val errorCode: ScanFailureReason): Exception(
    "Scanning failed with the code: $errorCode"
)
