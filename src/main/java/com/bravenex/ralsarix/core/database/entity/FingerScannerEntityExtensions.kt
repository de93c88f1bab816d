@file:JvmName("FingerScannerEntityKt")

package com.bravenex.ralsarix.core.database.entity

import app.device.FingerprintScanner
import com.bravenex.ralsarix.core.database.AccessoryId

/**
 * Maps a backend scanner; the serial is kept and securityLevel is narrowed with toByte().
 */
fun FingerScannerEntity.Companion.fromBackend(fingerScanner: FingerprintScanner): FingerScannerEntity =
    FingerScannerEntity(
        id = AccessoryId(fingerScanner.deviceId),
        serial = fingerScanner.serial,
        securityLevel = fingerScanner.securityLevel.toByte(),
    )
