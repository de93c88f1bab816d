/*
 * Gives Room the insert SQL and the parameter binding for many entity tables through one adapter
 * class, chosen by an integer kind. Room prepares the SQL returned by createQuery and then calls
 * bind with each row to fill the placeholders. Both methods switch on the same statementKind, so
 * each query's column list and its branch's numbered bind calls must stay in the same order. The
 * row handed to bind must be the entity type that the kind expects. Optional values become SQL
 * NULL, timestamps become epoch milliseconds, booleans become 0 or 1, and lists are joined into
 * text.
 */
package app.database.dao

import androidx.sqlite.SQLiteStatement
import androidx.room.EntityInsertAdapter
import com.bravenex.ralsarix.core.database.entity.AccessUserEntity
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.AccessoryScheduleEntity
import com.bravenex.ralsarix.core.database.entity.RalnoRixUserCrossRef
import com.bravenex.ralsarix.core.database.entity.ButtonConfigEntity
import com.bravenex.ralsarix.core.database.entity.CameraEntity
import com.bravenex.ralsarix.core.database.entity.CollectionEntity
import com.bravenex.ralsarix.core.database.entity.ContactEntity
import com.bravenex.ralsarix.core.database.entity.CylinderEntity
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.DevicePositionEntity
import com.bravenex.ralsarix.core.database.entity.EveroxDeviceEntity
import com.bravenex.ralsarix.core.database.entity.FingerScannerEntity
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.database.entity.HandTransmitterEntity
import com.bravenex.ralsarix.core.database.entity.LanlaVelPinMappingEntity
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef
import com.bravenex.ralsarix.core.database.entity.LockCameraCrossRef
import com.bravenex.ralsarix.core.database.entity.LogEntity
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity
import com.bravenex.ralsarix.core.database.entity.OperationDataEntity
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity
import com.bravenex.ralsarix.core.dto.ShareState

/**
 * Each instance serves exactly one statement kind for its whole life, because statementKind is a
 * val read by both createQuery and bind. Callers that insert several entity types need one
 * instance per kind. An instance must only receive rows of the type its kind expects, or the cast
 * in bind throws ClassCastException.
 */
open class EntityInsertionBinder(
    @JvmField val statementKind: Int,
) : EntityInsertAdapter<Any>() {
    /**
     * Returns one fixed SQL string per kind, with one positional placeholder per listed column.
     * The conflict clause sets what happens when a row collides with an existing key. IGNORE keeps
     * the stored row and skips the new one. REPLACE deletes the stored row and writes the new one.
     * ABORT stops the statement with a constraint error.
     */
    override fun createQuery(): String
        =
            when (statementKind) {
                // With OR IGNORE, inserting an AccessUser whose key already exists leaves the
                // stored names and email unchanged instead of overwriting them.
                0 ->
                    "INSERT OR IGNORE INTO `AccessUser` (`id`,`firstName`,`lastName`,`email`) VALUES (?,?,?,?)"
                1 ->
                    "INSERT OR IGNORE INTO `OnlineSharingEntity` (`shareId`,`shareState`,`name`,`deviceId`,`level`,`invitationCode`,`accessUserId`,`expiresAt`,`email`,`dummyUserId`) VALUES (?,?,?,?,?,?,?,?,?,?)"
                // OR REPLACE lets a fresh accessory row overwrite a stored one with the same key,
                // including its key blobs and battery fields.
                2 ->
                    "INSERT OR REPLACE INTO `AccessoryEntity` (`id`,`serial`,`name`,`crc`,`userIdCommunication`,`aesKeyCommunication`,`secretHashCommunication`,`battery`,`lowBatteryLimit`,`runtimeMinutes`,`firmware`,`firmwareCheckedAt`,`lastUpdated`,`hasFirmwareUpdate`,`hasQrCode`,`userLevel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
                // OR ABORT makes a duplicate schedule key fail with a constraint error rather than
                // being skipped or overwritten, so callers see the collision.
                3 ->
                    "INSERT OR ABORT INTO `AccessoryScheduleEntity` (`id`,`accessoryId`,`scheduleIdOnLock`,`deviceUserIdOnLock`,`lockId`,`name`,`weekDays`,`dateFrom`,`dateTo`,`timeFrom`,`timeTo`,`zoneOffset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
                // The column order here is matched positionally by the bind branch for kind 4:
                // user id, bridge id, user id on bridge, then level.
                4 ->
                    "INSERT OR REPLACE INTO `RalnoRixUserCrossRef` (`accessUserId`,`bridgeId`,`userIdOnBridge`,`level`) VALUES (?,?,?,?)"
                5 ->
                    "INSERT OR REPLACE INTO `ObteLioEntity` (`id`,`name`,`serial`,`macAddress`,`lastSyncAt`,`userId`,`userAes`,`userSecret`,`ssid`,`firmwareVersion`,`onboardingCompleted`,`userLevel`,`hasQrCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
                6 ->
                    "INSERT OR REPLACE INTO `ButtonConfigEntity` (`id`,`userId`,`buttonBitmaskRaw`,`clickPatternRaw`,`actionRaw`,`accessoryId`) VALUES (?,?,?,?,?,?)"
                // Camera rows also use OR ABORT, so inserting a camera whose key is already stored
                // raises an error.
                7 ->
                    "INSERT OR ABORT INTO `CameraEntity` (`id`,`name`,`did`,`password`,`firmwareVersion`,`model`,`wanIp`,`lanIp`,`features`,`onboardingCompleted`) VALUES (?,?,?,?,?,?,?,?,?,?)"
                8 ->
                    "INSERT OR REPLACE INTO `CollectionEntity` (`id`,`name`,`type`,`manufacturer`,`model`,`serial`,`serviceName`,`serviceStreet`,`serviceCity`,`serviceNumber`,`photoPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
                9 ->
                    "INSERT OR REPLACE INTO `ContactEntity` (`contactId`,`firstName`,`lastName`,`phoneNumber`,`phoneNumberType`,`thumbnailUri`,`email`) VALUES (?,?,?,?,?,?,?)"
                // Kinds 10 and 11 use identical column lists and share one bind branch; only the
                // conflict clause differs, letting callers choose between overwrite and
                // keep-existing.
                10 ->
                    "INSERT OR REPLACE INTO `CylinderEntity` (`id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`securityTimeoutMs`,`movementDetection`,`coupledForMs`,`ledBrightnessLevel`) VALUES (?,?,?,?,?,?,?,?)"
                11 ->
                    "INSERT OR IGNORE INTO `CylinderEntity` (`id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`securityTimeoutMs`,`movementDetection`,`coupledForMs`,`ledBrightnessLevel`) VALUES (?,?,?,?,?,?,?,?)"
                // This statement has 33 placeholders. Columns 22 to 25 come from the nested
                // location value and columns 26 to 33 from the nested xlUser value, flattened into
                // this table with their prefixes. Kind 13 is the same statement with OR IGNORE.
                12 ->
                    "INSERT OR REPLACE INTO `DeviceEntity` (`id`,`name`,`batteryLevel`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`firmwareVersion`,`firmwareCheckedAt`,`lastAppSyncAt`,`logsReadAt`,`isChargingBackend`,`isAlarmingBackend`,`keyless`,`keylessThreshold`,`onboardingCompleted`,`lockStatusRawBackend`,`hasQrCode`,`lockStateTimestampBackend`,`sheetPullAnimationAcknowledged`,`hasRemoteAccess`,`isBridgeTwoStepEnabled`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
                13 ->
                    "INSERT OR IGNORE INTO `DeviceEntity` (`id`,`name`,`batteryLevel`,`createdAt`,`disconnectedAt`,`lowBatteryNotifiedAt`,`firmwareVersion`,`firmwareCheckedAt`,`lastAppSyncAt`,`logsReadAt`,`isChargingBackend`,`isAlarmingBackend`,`keyless`,`keylessThreshold`,`onboardingCompleted`,`lockStatusRawBackend`,`hasQrCode`,`lockStateTimestampBackend`,`sheetPullAnimationAcknowledged`,`hasRemoteAccess`,`isBridgeTwoStepEnabled`,`location_lat`,`location_lon`,`location_accuracy`,`location_address`,`xl_id`,`xl_name`,`xl_aesKey`,`xl_secret`,`xl_level`,`xl_flags`,`xl_counter`,`xl_serial`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
                14 ->
                    "INSERT OR REPLACE INTO `DevicePositionEntity` (`id`,`latitude`,`longitude`,`deviceId`,`serial`,`timestamp`) VALUES (?,?,?,?,?,?)"
                // Kinds 15 and 16 form another replace/ignore pair over the same five columns and
                // are bound by one shared branch.
                15 -> "INSERT OR REPLACE INTO `EveroxDeviceEntity` (`id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`soundVolume`) VALUES (?,?,?,?,?)"
                16 -> "INSERT OR IGNORE INTO `EveroxDeviceEntity` (`id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`soundVolume`) VALUES (?,?,?,?,?)"
                17 -> "INSERT OR REPLACE INTO `FingerScannerEntity` (`id`,`serial`,`securityLevel`) VALUES (?,?,?)"
                18 ->
                    "INSERT OR REPLACE INTO `FingerprintActionEntity` (`id`,`deviceId`,`fingerprintId`,`userIdOnDevice`,`actionRaw`) VALUES (?,?,?,?,?)"
                19 -> "INSERT OR REPLACE INTO `FingerprintEntity` (`id`,`deviceId`,`fingerprintIdOnDevice`,`name`) VALUES (?,?,?,?)"
                20 ->
                    "INSERT OR ABORT INTO `GeofenceEntity` (`id`,`idOnLock`,`deviceId`,`name`,`latitude`,`longitude`,`radius`,`rules`,`active`) VALUES (?,?,?,?,?,?,?,?,?)"
                21 -> "INSERT OR REPLACE INTO `HandTransmitterEntity` (`id`,`serial`) VALUES (?,?)"
                22 -> "INSERT OR REPLACE INTO `LanlaVelPinMappingEntity` (`id`,`lockId`,`userId`,`pin`) VALUES (?,?,?,?)"
                23 -> "INSERT OR REPLACE INTO `KeypadPinMappingEntity` (`id`,`accessoryId`,`deviceUserIdOnAccessory`,`userIdOnLock`,`pin`) VALUES (?,?,?,?,?)"
                24 -> "INSERT OR REPLACE INTO `LockAccessUserCrossRef` (`accessUserId`,`lockId`,`hasRemoteAccess`,`userIdOnLock`,`level`) VALUES (?,?,?,?,?)"
                25 -> "INSERT OR REPLACE INTO `LockAccessoryCrossRef` (`accessoryId`,`lockId`,`deviceUserIdOnLock`,`deviceUserIdOnAccessory`) VALUES (?,?,?,?)"
                26 -> "INSERT OR REPLACE INTO `LockBridgeCrossRef` (`lockId`,`bridgeId`,`bridgeUserOnLockId`) VALUES (?,?,?)"
                27 -> "INSERT OR REPLACE INTO `LockCameraCrossRef` (`lockId`,`cameraId`) VALUES (?,?)"
                // Log rows use OR IGNORE, so re-inserting an already stored log id keeps the first
                // copy. Any kind above 28 or below 0 gets the OperationDataEntity statement in the
                // final branch.
                28 ->
                    "INSERT OR IGNORE INTO `LogEntity` (`id`,`deviceId`,`userFirstName`,`userLastName`,`action`,`timestamp`) VALUES (?,?,?,?,?,?)"
                else ->
                    "INSERT OR REPLACE INTO `OperationDataEntity` (`id`,`opened`,`unlocked`,`locked`) VALUES (?,?,?,?)"
            }

    /**
     * Placeholders are numbered from 1 in the order the matching query lists its columns. In the
     * recurring x?.let { bind... } ?: bindNull pattern, the let block returns Unit, which is
     * non-null, so the elvis branch runs only when the value or any link of the chain is null.
     */
    override fun bind(statement: SQLiteStatement, row: Any) {
        // Must select the same branch as createQuery for this kind; kinds that share a branch
        // share an identical column list.
        when (statementKind) {
            0 -> {
                // The smart cast makes the row's properties usable below. A row of another type
                // throws ClassCastException before anything is bound.
                row as AccessUserEntity
                // Both a null id wrapper and a null inner value bind NULL to the key column.
                row.id?.value?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                // firstName is non-nullable on the entity, so it is bound directly with no NULL
                // fallback.
                statement.bindText(2, row.firstName)
                row.lastName?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
                row.email?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
            }
            1 -> {
                row as OnlineSharingEntity
                // The share key reads the wrapper's id property, not value as most other id
                // wrappers do.
                row.shareId?.id?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                // The share state is stored as text through toDatabaseString; a null state stores
                // NULL.
                row.shareState
                    ?.toDatabaseString()
                    ?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
                statement.bindText(3, row.name)
                row.deviceId?.value?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
                // The access level's value is widened to a 64-bit integer for SQLite.
                row.level?.value?.let { statement.bindLong(5, it.toLong()) } ?: statement.bindNull(5)
                row.invitationCode?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
                row.accessUserId?.value?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
                // Expiry is stored as epoch milliseconds; for example, 1970-01-01T00:00:01Z
                // becomes 1000.
                row.expiresAt?.toEpochMilli()?.let { statement.bindLong(8, it) } ?: statement.bindNull(8)
                row.email?.let { statement.bindText(9, it) } ?: statement.bindNull(9)
                row.dummyUserId?.value?.let { statement.bindText(10, it) } ?: statement.bindNull(10)
            }
            2 -> {
                row as AccessoryEntity
                row.id?.value?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                statement.bindText(2, row.serial)
                statement.bindText(3, row.name)
                // crc is optional; when present it is widened to Long before binding.
                row.crc?.let { statement.bindLong(4, it.toLong()) } ?: statement.bindNull(4)
                statement.bindLong(5, row.userIdCommunication.toLong())
                // Both communication key fields are non-null byte arrays and are stored as blobs
                // without conversion.
                statement.bindBlob(6, row.aesKeyCommunication)
                statement.bindBlob(7, row.secretHashCommunication)
                row.battery?.let { statement.bindLong(8, it.toLong()) } ?: statement.bindNull(8)
                row.lowBatteryLimit?.let { statement.bindLong(9, it.toLong()) } ?: statement.bindNull(9)
                row.runtimeMinutes?.let { statement.bindLong(10, it.toLong()) } ?: statement.bindNull(10)
                row.firmware?.let { statement.bindText(11, it) } ?: statement.bindNull(11)
                row.firmwareCheckedAt?.toEpochMilli()?.let { statement.bindLong(12, it) } ?: statement.bindNull(12)
                row.lastUpdated?.toEpochMilli()?.let { statement.bindLong(13, it) } ?: statement.bindNull(13)
                // Non-null booleans are stored as 1 for true and 0 for false through toSqliteInt.
                statement.bindLong(14, row.hasFirmwareUpdate.toSqliteInt().toLong())
                statement.bindLong(15, row.hasQrCode.toSqliteInt().toLong())
                row.userLevel?.value?.let { statement.bindLong(16, it.toLong()) } ?: statement.bindNull(16)
            }
            3 -> {
                row as AccessoryScheduleEntity
                // The schedule id is a plain non-null string, so it binds directly rather than
                // through a wrapper.
                statement.bindText(1, row.id)
                row.accessoryId?.value?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
                statement.bindLong(3, row.scheduleIdOnLock.toLong())
                statement.bindLong(4, row.deviceUserIdOnLock.toLong())
                row.lockId?.value?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
                statement.bindText(6, row.name)
                // Week days are joined with the default ", " separator, so a list of 1, 3 and 5
                // becomes "1, 3, 5". An empty list stores an empty string, and only a null list
                // stores NULL.
                row.weekDays
                    ?.joinToString { it.toString() }
                    ?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
                // The date and time bounds are non-null numbers, each widened to Long and stored
                // as an integer column.
                statement.bindLong(8, row.dateFrom.toLong())
                statement.bindLong(9, row.dateTo.toLong())
                statement.bindLong(10, row.timeFrom.toLong())
                statement.bindLong(11, row.timeTo.toLong())
                // The zone offset is stored as total seconds. An offset of +02:00 stores 7200 and
                // -05:30 stores -19800. A missing offset stores NULL.
                row.zoneOffset?.totalSeconds?.toLong()?.let { statement.bindLong(12, it) } ?: statement.bindNull(12)
            }
            4 -> {
                row as RalnoRixUserCrossRef
                row.accessUserId?.value?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                row.bridgeId?.value?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
                // userIdOnBridge is required and is widened to Long; only the two ids and level
                // may be NULL.
                statement.bindLong(3, row.userIdOnBridge.toLong())
                row.level?.value?.let { statement.bindLong(4, it.toLong()) } ?: statement.bindNull(4)
            }
            5 -> {
                row as ObteLioEntity
                // The ObteLio row fills 13 placeholders; the two byte arrays at 7 and 8 are always
                // bound as blobs.
                row.id?.value?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                statement.bindText(2, row.name)
                statement.bindText(3, row.serial)
                row.macAddress?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
                // lastSyncAt is optional and becomes epoch milliseconds when set.
                row.lastSyncAt?.toEpochMilli()?.let { statement.bindLong(5, it) } ?: statement.bindNull(5)
                statement.bindLong(6, row.userId.toLong())
                statement.bindBlob(7, row.userAes)
                statement.bindBlob(8, row.userSecret)
                row.ssid?.let { statement.bindText(9, it) } ?: statement.bindNull(9)
                row.firmwareVersion?.let { statement.bindText(10, it) } ?: statement.bindNull(10)
                // Placeholder 11 takes onboardingCompleted and 13 takes hasQrCode, with userLevel
                // between them, matching the column list's order.
                statement.bindLong(11, row.onboardingCompleted.toSqliteInt().toLong())
                row.userLevel?.value?.let { statement.bindLong(12, it.toLong()) } ?: statement.bindNull(12)
                statement.bindLong(13, row.hasQrCode.toSqliteInt().toLong())
            }
            6 -> {
                row as ButtonConfigEntity
                // All button fields except the accessory link are required; the raw bitmask, click
                // pattern and action numbers are stored as integers unchanged.
                statement.bindText(1, row.id)
                statement.bindLong(2, row.userId.toLong())
                statement.bindLong(3, row.buttonBitmaskRaw.toLong())
                statement.bindLong(4, row.clickPatternRaw.toLong())
                statement.bindLong(5, row.actionRaw.toLong())
                row.accessoryId?.value?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
            }
            7 -> {
                row as CameraEntity
                // Camera ids are checked before any placeholder is bound, so a null id throws
                // IllegalStateException and this camera row is never inserted.
                val cameraId = row.id.value
                if (cameraId == null) {
                    throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'CameraId' to a NOT NULL column.")
                }
                statement.bindText(1, cameraId)
                statement.bindText(2, row.name)
                statement.bindText(3, row.did)
                // name, did, password and model are all non-null strings stored as text.
                statement.bindText(4, row.password)
                row.firmwareVersion?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
                statement.bindText(6, row.model)
                row.wanIp?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
                row.lanIp?.let { statement.bindText(8, it) } ?: statement.bindNull(8)
                // Features are joined with the identity transform and the default ", " separator,
                // so a list holding "a" and "b" becomes "a, b". A null list stores NULL.
                row.features
                    ?.joinToString { it }
                    ?.let { statement.bindText(9, it) } ?: statement.bindNull(9)
                // onboardingCompleted is stored as 1 or 0.
                statement.bindLong(10, row.onboardingCompleted.toSqliteInt().toLong())
            }
            8 -> {
                row as CollectionEntity
                // Every collection column except the photo path is a non-null string bound
                // directly.
                statement.bindText(1, row.id)
                statement.bindText(2, row.name)
                statement.bindText(3, row.type)
                statement.bindText(4, row.manufacturer)
                statement.bindText(5, row.model)
                statement.bindText(6, row.serial)
                statement.bindText(7, row.serviceName)
                statement.bindText(8, row.serviceStreet)
                statement.bindText(9, row.serviceCity)
                statement.bindText(10, row.serviceNumber)
                row.photoPath?.let { statement.bindText(11, it) } ?: statement.bindNull(11)
            }
            9 -> {
                row as ContactEntity
                // contactId is already a Long and needs no widening.
                statement.bindLong(1, row.contactId)
                statement.bindText(2, row.firstName)
                row.lastName?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
                row.phoneNumber?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
                // The optional phone number type is widened to Long, or stored as NULL when
                // absent.
                row.phoneNumberType?.let { statement.bindLong(5, it.toLong()) } ?: statement.bindNull(5)
                row.thumbnailUri?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
                row.email?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
            }
            // Serves both the replace and the ignore Cylinder statements, which list identical
            // columns.
            10, 11 -> {
                row as CylinderEntity
                row.id?.value?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                row.crc?.let { statement.bindLong(2, it.toLong()) } ?: statement.bindNull(2)
                row.lockTime?.toEpochMilli()?.let { statement.bindLong(3, it) } ?: statement.bindNull(3)
                row.lockTimeSyncedAt?.toEpochMilli()?.let { statement.bindLong(4, it) } ?: statement.bindNull(4)
                row.securityTimeoutMs?.let { statement.bindLong(5, it.toLong()) } ?: statement.bindNull(5)
                // movementDetection is a nullable boolean and therefore has three stored states:
                // NULL, 0 or 1.
                row.movementDetection?.toSqliteInt()?.toLong()?.let { statement.bindLong(6, it) } ?: statement.bindNull(6)
                row.coupledForMs?.let { statement.bindLong(7, it.toLong()) } ?: statement.bindNull(7)
                row.ledBrightnessLevel?.let { statement.bindLong(8, it.toLong()) } ?: statement.bindNull(8)
            }
            // Serves both DeviceEntity statements; the 33 bind calls must stay aligned with their
            // shared column list.
            12, 13 -> {
                row as DeviceEntity
                row.id?.value?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                statement.bindText(2, row.name)
                // batteryLevel is required and widened to Long, unlike the optional timestamps
                // after it.
                statement.bindLong(3, row.batteryLevel.toLong())
                row.createdAt?.toEpochMilli()?.let { statement.bindLong(4, it) } ?: statement.bindNull(4)
                row.disconnectedAt?.toEpochMilli()?.let { statement.bindLong(5, it) } ?: statement.bindNull(5)
                row.lowBatteryNotifiedAt?.toEpochMilli()?.let { statement.bindLong(6, it) } ?: statement.bindNull(6)
                row.firmwareVersion?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
                row.firmwareCheckedAt?.toEpochMilli()?.let { statement.bindLong(8, it) } ?: statement.bindNull(8)
                row.lastAppSyncAt?.toEpochMilli()?.let { statement.bindLong(9, it) } ?: statement.bindNull(9)
                row.logsReadAt?.toEpochMilli()?.let { statement.bindLong(10, it) } ?: statement.bindNull(10)
                statement.bindLong(11, row.isChargingBackend.toSqliteInt().toLong())
                statement.bindLong(12, row.isAlarmingBackend.toSqliteInt().toLong())
                statement.bindLong(13, row.keyless.toSqliteInt().toLong())
                // keylessThreshold is converted to Double and stored as a real number.
                statement.bindDouble(14, row.keylessThreshold.toDouble())
                statement.bindLong(15, row.onboardingCompleted.toSqliteInt().toLong())
                // The raw backend lock status is stored as optional text.
                row.lockStatusRawBackend?.let { statement.bindText(16, it) } ?: statement.bindNull(16)
                statement.bindLong(17, row.hasQrCode.toSqliteInt().toLong())
                // The backend lock-state timestamp sits at 18 between hasQrCode and
                // sheetPullAnimationAcknowledged, following the column list.
                row.lockStateTimestampBackend?.toEpochMilli()?.let { statement.bindLong(18, it) } ?: statement.bindNull(18)
                statement.bindLong(19, row.sheetPullAnimationAcknowledged.toSqliteInt().toLong())
                statement.bindLong(20, row.hasRemoteAccess.toSqliteInt().toLong())
                statement.bindLong(21, row.isBridgeTwoStepEnabled.toSqliteInt().toLong())
                // The four location columns are written together: with a location, all four get
                // its latitude, longitude, accuracy and address. Without one, all four become
                // NULL, so a partly filled location is never stored.
                row.location
                    ?.let { location ->
                        statement.bindDouble(22, location.lat)
                        statement.bindDouble(23, location.lon)
                        // Accuracy is widened to Long and stored as an integer, while latitude and
                        // longitude stay doubles.
                        statement.bindLong(24, location.accuracy.toLong())
                        statement.bindText(25, location.address)
                    }
                    ?: run {
                        statement.bindNull(22)
                        statement.bindNull(23)
                        statement.bindNull(24)
                        statement.bindNull(25)
                    }
                // xlUser is non-null, so columns 26 to 33 are always filled from it, with only its
                // level and flags allowed to be NULL.
                val xl = row.xlUser
                statement.bindLong(26, xl.id.toLong())
                statement.bindText(27, xl.name)
                statement.bindBlob(28, xl.aesKey)
                statement.bindBlob(29, xl.secret)
                // Level reads the wrapper's value, stored as an integer or NULL.
                xl.level?.value?.let { statement.bindLong(30, it.toLong()) } ?: statement.bindNull(30)
                // Flags read the wrapper's flags number, stored as an integer or NULL when the
                // wrapper is absent.
                xl.flags?.flags?.let { statement.bindLong(31, it.toLong()) } ?: statement.bindNull(31)
                statement.bindLong(32, xl.counter.toLong())
                statement.bindText(33, xl.serial)
            }
            14 -> {
                row as DevicePositionEntity
                // The position id reads the wrapper's id property; a missing one stores NULL.
                row.id?.id?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                statement.bindDouble(2, row.latitude)
                statement.bindDouble(3, row.longitude)
                row.deviceId?.value?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
                // serial is required text, while the device link and timestamp are optional.
                statement.bindText(5, row.serial)
                row.timestamp?.toEpochMilli()?.let { statement.bindLong(6, it) } ?: statement.bindNull(6)
            }
            15, 16 -> {
                row as EveroxDeviceEntity
                // Shared by the Everox replace and ignore statements; every column is optional,
                // with times stored as epoch milliseconds.
                row.id?.value?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                row.crc?.let { statement.bindLong(2, it.toLong()) } ?: statement.bindNull(2)
                row.lockTime?.toEpochMilli()?.let { statement.bindLong(3, it) } ?: statement.bindNull(3)
                row.lockTimeSyncedAt?.toEpochMilli()?.let { statement.bindLong(4, it) } ?: statement.bindNull(4)
                row.soundVolume?.let { statement.bindLong(5, it.toLong()) } ?: statement.bindNull(5)
            }
            17 -> {
                row as FingerScannerEntity
                // The scanner id wrapper may be null, but serial and securityLevel are required.
                row.id?.value?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                statement.bindText(2, row.serial)
                statement.bindLong(3, row.securityLevel.toLong())
            }
            18 -> {
                row as FingerprintActionEntity
                // The fingerprint action's own id, device id and fingerprint id are plain strings,
                // not wrapped ids.
                statement.bindText(1, row.id)
                statement.bindText(2, row.deviceId)
                statement.bindText(3, row.fingerprintId)
                statement.bindLong(4, row.userIdOnDevice.toLong())
                statement.bindLong(5, row.actionRaw.toLong())
            }
            19 -> {
                row as FingerprintEntity
                // The fingerprint's id and deviceId are plain strings; its number on the device is
                // widened to Long.
                statement.bindText(1, row.id)
                statement.bindText(2, row.deviceId)
                statement.bindLong(3, row.fingerprintIdOnDevice.toLong())
                statement.bindText(4, row.name)
            }
            20 -> {
                row as GeofenceEntity
                // Geofence id and its number on the lock are optional; latitude, longitude and
                // radius are required.
                row.id?.id?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                row.idOnLock?.let { statement.bindLong(2, it.toLong()) } ?: statement.bindNull(2)
                row.deviceId?.value?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
                row.name?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
                statement.bindDouble(5, row.latitude)
                statement.bindDouble(6, row.longitude)
                // The radius is converted to Double and stored as a real number.
                statement.bindDouble(7, row.radius.toDouble())
                // Rules are stored as text from the wrapper's value, or NULL when absent.
                row.rules?.value?.let { statement.bindText(8, it) } ?: statement.bindNull(8)
                statement.bindLong(9, row.active.toSqliteInt().toLong())
            }
            21 -> {
                row as HandTransmitterEntity
                // A hand transmitter row has only an optional id wrapper and a required serial.
                row.id?.value?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                statement.bindText(2, row.serial)
            }
            22 -> {
                row as LanlaVelPinMappingEntity
                // The mapping id is a plain string, the lock link is optional, and the user number
                // and pin are required.
                statement.bindText(1, row.id)
                row.lockId?.value?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
                statement.bindLong(3, row.userId.toLong())
                statement.bindText(4, row.pin)
            }
            23 -> {
                row as KeypadPinMappingEntity
                // The accessory link is optional, while both user numbers and the pin are
                // required.
                statement.bindText(1, row.id)
                row.accessoryId?.value?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
                statement.bindLong(3, row.deviceUserIdOnAccessory.toLong())
                statement.bindLong(4, row.userIdOnLock.toLong())
                statement.bindText(5, row.pin)
            }
            24 -> {
                row as LockAccessUserCrossRef
                // Both linked ids may be NULL; the remote-access flag is stored as 1 or 0 and the
                // user number is required.
                row.accessUserId?.value?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                row.lockId?.value?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
                statement.bindLong(3, row.hasRemoteAccess.toSqliteInt().toLong())
                statement.bindLong(4, row.userIdOnLock.toLong())
                row.level?.value?.let { statement.bindLong(5, it.toLong()) } ?: statement.bindNull(5)
            }
            25 -> {
                row as LockAccessoryCrossRef
                // Links an accessory to a lock and stores the user numbers on each side, both
                // required and widened to Long.
                row.accessoryId?.value?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                row.lockId?.value?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
                statement.bindLong(3, row.deviceUserIdOnLock.toLong())
                statement.bindLong(4, row.deviceUserIdOnAccessory.toLong())
            }
            26 -> {
                row as LockBridgeCrossRef
                // Both linked ids are optional wrappers; the bridge user number on the lock is
                // required.
                row.lockId?.value?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                row.bridgeId?.value?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
                statement.bindLong(3, row.bridgeUserOnLockId.toLong())
            }
            27 -> {
                row as LockCameraCrossRef
                row.lockId?.value?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                // The camera id is checked only after the lock id is bound, so a null camera id
                // throws IllegalStateException and this row is not inserted.
                val cameraId = row.cameraId.value
                if (cameraId == null) {
                    throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'CameraId' to a NOT NULL column.")
                }
                statement.bindText(2, cameraId)
            }
            28 -> {
                row as LogEntity
                // The log id reads the wrapper's id property; action is required text and the
                // timestamp becomes epoch milliseconds.
                row.id?.id?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                row.deviceId?.value?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
                row.userFirstName?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
                row.userLastName?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
                statement.bindText(5, row.action)
                row.timestamp?.toEpochMilli()?.let { statement.bindLong(6, it) } ?: statement.bindNull(6)
            }
            else -> {
                // Reached for every kind outside 0 to 28, and it assumes the row is an
                // OperationDataEntity, so another row type throws ClassCastException.
                row as OperationDataEntity
                row.id?.value?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
                // The opened, unlocked and locked counts are each optional and widened to Long, or
                // stored as NULL when missing.
                row.opened?.let { statement.bindLong(2, it.toLong()) } ?: statement.bindNull(2)
                row.unlocked?.let { statement.bindLong(3, it.toLong()) } ?: statement.bindNull(3)
                row.locked?.let { statement.bindLong(4, it.toLong()) } ?: statement.bindNull(4)
            }
        }
    }
}

// Share states are stored under their constant names.
private fun ShareState.toDatabaseString(): String = name

/**
 * Maps true to 1 and false to 0, the integer form in which every boolean column above is stored.
 */
private fun Boolean.toSqliteInt(): Int = if (this) 1 else 0
