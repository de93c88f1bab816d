package com.bravenex.ralsarix.core.database.partial

import com.bravenex.ralsarix.core.database.AccessoryId
import app.device.FingerprintScanner

/**
 * Creates a new [FingerScannerBackendPartialUpdate] from a [FingerprintScanner] model.
 *
 * This extension function converts a [FingerprintScanner] instance into a partial update.
 *
 * @param fingerScanner The [FingerprintScanner] instance to convert
 * @return A new [FingerScannerBackendPartialUpdate] instance containing the updated values
 * @see FingerprintScanner
 * @see FingerScannerBackendPartialUpdate
 */
fun FingerScannerBackendPartialUpdate.Companion.fromBackend(
    fingerScanner: FingerprintScanner,
): FingerScannerBackendPartialUpdate =
    FingerScannerBackendPartialUpdate(
        id = AccessoryId(fingerScanner.deviceId),
        securityLevel = fingerScanner.securityLevel.toByte(),
    )
