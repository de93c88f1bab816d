package app.accessory.sync2

import app.database.dao.FingerprintDao
import app.device.DeviceFingerprint
import app.device.FingerprintScanner
import app.device.FingerprintWrapper
import app.device.HtpDevice
import app.mapping.DataMappers
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity

/*
 * The names AccessorySynchronizer uses for the fingerprint DAO and the backend's finger scanner.
 */

/**
 * The fingerprints stored for [accessoryId]. syncFingerprints compares them with the scanner's
 * list and deletes only on the device, so this is the read (FingerprintQuery kind 2), not the
 * DELETE the name suggests.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun FingerprintDao.deleteForDevice(accessoryId: AccessoryId): List<FingerprintEntity> =
    queryForDevice(accessoryId) as List<FingerprintEntity>

/** The device's finger scanner fragment (null for other products). */
internal val HtpDevice.fingerScanner: FingerprintScanner?
    get() = fingerprintScanner

/** The scanner's fingerprints as the backend lists them: one wrapper per user fingerprint. */
@Suppress("UNCHECKED_CAST")
internal val FingerprintScanner.fingerScannerFingerPrintByUsers: List<FingerprintWrapper>
    get() = fingerprints as List<FingerprintWrapper>

/** [DataMappers.toFingerprintEntities] for any list (the mapped backend list). */
internal fun DataMappers.Companion.toFingerprintEntities(
    deviceId: DeviceId,
    fingerprints: List<DeviceFingerprint>,
): ArrayList<FingerprintEntity> = DataMappers.toFingerprintEntities(deviceId, ArrayList(fingerprints))

/** [DataMappers.toFingerprintActionEntities] for any list (the mapped backend list). */
internal fun DataMappers.Companion.toFingerprintActionEntities(
    deviceId: DeviceId,
    fingerprints: List<DeviceFingerprint>,
): ArrayList<FingerprintActionEntity> = DataMappers.toFingerprintActionEntities(deviceId, ArrayList(fingerprints))
