/*
 * Maps an integer kind to one SQL DELETE or UPDATE statement, and to the code that fills that
 * statement's placeholders from a row object, so one adapter class serves many tables. Room
 * prepares the text returned by createQuery and then calls bind with each row before running it.
 * Because kind is fixed when the object is built, both methods always take the same branch, and
 * the number of ? marks must equal the indices bound for that kind. The row arrives as Any and
 * each branch casts it to the type its statement expects, so a row of another type throws
 * ClassCastException. Deletes bind only the key; updates bind every SET column and then bind the
 * key again for the WHERE clause.
 */
package app.database.dao

import androidx.sqlite.SQLiteStatement
import androidx.room.EntityDeleteOrUpdateAdapter

import com.bravenex.ralsarix.core.database.entity.AccessUserEntity
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.AccessoryScheduleEntity
import com.bravenex.ralsarix.core.database.entity.RalnoRixUserCrossRef
import com.bravenex.ralsarix.core.database.entity.ButtonConfigEntity
import com.bravenex.ralsarix.core.database.entity.CameraEntity
import com.bravenex.ralsarix.core.database.entity.CollectionEntity
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.database.entity.LanlaVelPinMappingEntity
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity
import com.bravenex.ralsarix.core.database.partial.AccessoryBackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.CameraPartialBackendUpdate
import com.bravenex.ralsarix.core.database.partial.CylinderBackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.DeviceBackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.DeviceLocationPartial
import com.bravenex.ralsarix.core.database.partial.FingerScannerBackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.PartialButtonConfigUpdate
import com.bravenex.ralsarix.core.database.partial.ObteLioPartialUpdate
import com.bravenex.ralsarix.core.dto.ShareState

/**
 * kind is the only state and never changes after construction. Values 0 through 28 each select
 * their own statement. Any other value, including a negative one, selects the
 * LockAccessUserCrossRef delete in both createQuery and bind, so the two methods stay paired.
 */
class EntityStatementAdapter(val kind: Int) : EntityDeleteOrUpdateAdapter<Any>() {
  /**
   * UPDATE OR IGNORE makes SQLite skip a row whose new values would break a constraint, so nothing
   * changes and no error is raised. UPDATE OR ABORT instead stops the statement, undoes its
   * changes and reports an error to the caller. Placeholders are numbered from 1 in the order they
   * appear, and bind uses those same numbers.
   */
  override fun createQuery(): String = when (kind) {
    0 -> "DELETE FROM `AccessUser` WHERE `id` = ?"
    1 -> "DELETE FROM `OnlineSharingEntity` WHERE `shareId` = ?"
    // The id appears twice, once as a new value in SET and once in WHERE. bind therefore writes it
    // at index 1 and again at index 5 of this five-placeholder statement.
    2 -> "UPDATE OR IGNORE `AccessUser` SET `id` = ?,`firstName` = ?,`lastName` = ?,`email` = ? WHERE `id` = ?"
    3 -> "UPDATE OR IGNORE `OnlineSharingEntity` SET `shareId` = ?,`shareState` = ?,`name` = ?,`deviceId` = ?,`level` = ?,`invitationCode` = ?,`accessUserId` = ?,`expiresAt` = ?,`email` = ?,`dummyUserId` = ? WHERE `shareId` = ?"
    4 -> "DELETE FROM `AccessoryEntity` WHERE `id` = ?"
    5 -> "UPDATE OR ABORT `AccessoryEntity` SET `id` = ?,`name` = ?,`userLevel` = ?,`hasQrCode` = ? WHERE `id` = ?"
    6 -> "UPDATE OR ABORT `AccessoryScheduleEntity` SET `id` = ?,`accessoryId` = ?,`scheduleIdOnLock` = ?,`deviceUserIdOnLock` = ?,`lockId` = ?,`name` = ?,`weekDays` = ?,`dateFrom` = ?,`dateTo` = ?,`timeFrom` = ?,`timeTo` = ?,`zoneOffset` = ? WHERE `id` = ?"
    // This is a composite key: a row is deleted only when both accessUserId and bridgeId match.
    7 -> "DELETE FROM `RalnoRixUserCrossRef` WHERE `accessUserId` = ? AND `bridgeId` = ?"
    8 -> "UPDATE OR ABORT `RalnoRixUserCrossRef` SET `accessUserId` = ?,`bridgeId` = ?,`userIdOnBridge` = ?,`level` = ? WHERE `accessUserId` = ? AND `bridgeId` = ?"
    9 -> "DELETE FROM `ObteLioEntity` WHERE `id` = ?"
    10 -> "UPDATE OR ABORT `ObteLioEntity` SET `id` = ?,`name` = ?,`lastSyncAt` = ?,`hasQrCode` = ?,`userLevel` = ? WHERE `id` = ?"
    11 -> "DELETE FROM `ButtonConfigEntity` WHERE `id` = ?"
    12 -> "UPDATE OR ABORT `ButtonConfigEntity` SET `id` = ?,`buttonBitmaskRaw` = ?,`clickPatternRaw` = ?,`actionRaw` = ? WHERE `id` = ?"
    13 -> "DELETE FROM `CameraEntity` WHERE `id` = ?"
    14 -> "UPDATE OR ABORT `CameraEntity` SET `id` = ?,`name` = ?,`did` = ?,`password` = ?,`firmwareVersion` = ?,`model` = ?,`wanIp` = ?,`lanIp` = ?,`features` = ? WHERE `id` = ?"
    // Collection rows are updated with IGNORE rather than ABORT. A constraint clash therefore
    // leaves the stored row unchanged and raises no error.
    15 -> "UPDATE OR IGNORE `CollectionEntity` SET `id` = ?,`name` = ?,`type` = ?,`manufacturer` = ?,`model` = ?,`serial` = ?,`serviceName` = ?,`serviceStreet` = ?,`serviceCity` = ?,`serviceNumber` = ?,`photoPath` = ? WHERE `id` = ?"
    16 -> "UPDATE OR ABORT `CylinderEntity` SET `id` = ?,`coupledForMs` = ?,`ledBrightnessLevel` = ? WHERE `id` = ?"
    17 -> "DELETE FROM `DeviceEntity` WHERE `id` = ?"
    // Only id and the four location columns are written, so every other DeviceEntity column keeps
    // its stored value. Kind 19 updates a different set of columns on the same table.
    18 -> "UPDATE OR ABORT `DeviceEntity` SET `id` = ?,`location_lat` = ?,`location_lon` = ?,`location_accuracy` = ?,`location_address` = ? WHERE `id` = ?"
    19 -> "UPDATE OR ABORT `DeviceEntity` SET `id` = ?,`name` = ?,`xl_level` = ?,`isChargingBackend` = ?,`isAlarmingBackend` = ?,`batteryLevel` = ?,`lastAppSyncAt` = ?,`hasQrCode` = ?,`hasRemoteAccess` = ? WHERE `id` = ?"
    20 -> "UPDATE OR ABORT `FingerScannerEntity` SET `id` = ?,`securityLevel` = ? WHERE `id` = ?"
    21 -> "DELETE FROM `FingerprintActionEntity` WHERE `id` = ?"
    22 -> "UPDATE OR ABORT `FingerprintActionEntity` SET `id` = ?,`deviceId` = ?,`fingerprintId` = ?,`userIdOnDevice` = ?,`actionRaw` = ? WHERE `id` = ?"
    23 -> "DELETE FROM `FingerprintEntity` WHERE `id` = ?"
    24 -> "UPDATE OR ABORT `FingerprintEntity` SET `id` = ?,`deviceId` = ?,`fingerprintIdOnDevice` = ?,`name` = ? WHERE `id` = ?"
    25 -> "DELETE FROM `GeofenceEntity` WHERE `id` = ?"
    26 -> "UPDATE OR IGNORE `GeofenceEntity` SET `id` = ?,`idOnLock` = ?,`deviceId` = ?,`name` = ?,`latitude` = ?,`longitude` = ?,`radius` = ?,`rules` = ?,`active` = ? WHERE `id` = ?"
    // Kinds 27 and 28 delete by a plain text id. The fallback query after them handles every other
    // kind.
    27 -> "DELETE FROM `LanlaVelPinMappingEntity` WHERE `id` = ?"
    28 -> "DELETE FROM `KeypadPinMappingEntity` WHERE `id` = ?"
    else -> "DELETE FROM `LockAccessUserCrossRef` WHERE `accessUserId` = ? AND `lockId` = ?"
  }

  /**
   * Fills the statement that createQuery produced for the same kind. Wrapped ids are unwrapped
   * with ?.value or ?.id and bound as NULL when absent. In SQL, NULL never equals anything, so a
   * WHERE clause given NULL matches no row, and that delete or update affects zero rows instead of
   * failing.
   */
  override fun bind(statement: SQLiteStatement, row: Any) {
    when (kind) {
      0 -> {
        // Kind 0 needs only the key, so index 1 receives the id string taken out of its wrapper.
        val idValue = (row as AccessUserEntity).id?.value
        if (idValue == null) statement.bindNull(1) else statement.bindText(1, idValue)
      }
      1 -> {
        val shareIdValue = (row as OnlineSharingEntity).shareId?.id
        if (shareIdValue == null) statement.bindNull(1) else statement.bindText(1, shareIdValue)
      }
      2 -> {
        val idValue = (row as AccessUserEntity).id?.value
        if (idValue == null) statement.bindNull(1) else statement.bindText(1, idValue)
        // bindText accepts only a non-null String, so firstName must be non-null on the entity.
        // lastName and email get an explicit null branch.
        statement.bindText(2, row.firstName)
        val lastName = row.lastName
        if (lastName == null) statement.bindNull(3) else statement.bindText(3, lastName)
        val email = row.email
        if (email == null) statement.bindNull(4) else statement.bindText(4, email)
        // The WHERE key is read from the same row as the SET id, so both get the same value. This
        // statement therefore rewrites a row's other columns but never moves it to a new id.
        val whereIdValue = row.id?.value
        if (whereIdValue == null) statement.bindNull(5) else statement.bindText(5, whereIdValue)
      }
      3 -> {
        val shareIdValue = (row as OnlineSharingEntity).shareId?.id
        if (shareIdValue == null) statement.bindNull(1) else statement.bindText(1, shareIdValue)
        // The enum is stored as the text of its entry name; for example, ShareState.Accepted
        // becomes "Accepted". The when has no else branch, so adding an entry to ShareState stops
        // this from compiling until a string is added here. Any code that reads this column must
        // map the same strings back.
        val shareStateName = row.shareState?.let { when(it) {
            ShareState.Pending -> "Pending"
            ShareState.Expired -> "Expired"
            ShareState.Accepted -> "Accepted"
            ShareState.Completed -> "Completed"
          }}
        if (shareStateName == null) statement.bindNull(2) else statement.bindText(2, shareStateName)
        statement.bindText(3, row.name)
        val deviceIdValue = row.deviceId?.value
        if (deviceIdValue == null) statement.bindNull(4) else statement.bindText(4, deviceIdValue)
        val levelValue = row.level?.value
        // level is unwrapped from its wrapper and widened with toLong, because bindLong is the
        // only integer binder.
        if (levelValue == null) statement.bindNull(5) else statement.bindLong(5, levelValue.toLong())
        val invitationCode = row.invitationCode
        if (invitationCode == null) statement.bindNull(6) else statement.bindText(6, invitationCode)
        val accessUserIdValue = row.accessUserId?.value
        if (accessUserIdValue == null) statement.bindNull(7) else statement.bindText(7, accessUserIdValue)
        // Instants are stored as milliseconds since the Unix epoch; for example, one second after
        // the epoch becomes 1000. A null expiresAt binds NULL.
        val expiresAtMillis = row.expiresAt?.toEpochMilli()
        if (expiresAtMillis == null) statement.bindNull(8) else statement.bindLong(8, expiresAtMillis)
        val email = row.email
        if (email == null) statement.bindNull(9) else statement.bindText(9, email)
        val dummyUserIdValue = row.dummyUserId?.value
        if (dummyUserIdValue == null) statement.bindNull(10) else statement.bindText(10, dummyUserIdValue)
        // The share id is bound a second time at index 11 for the WHERE clause, which is the last
        // of the eleven placeholders.
        val whereShareIdValue = row.shareId?.id
        if (whereShareIdValue == null) statement.bindNull(11) else statement.bindText(11, whereShareIdValue)
      }
      4 -> {
        val idValue = (row as AccessoryEntity).id?.value
        if (idValue == null) statement.bindNull(1) else statement.bindText(1, idValue)
      }
      5 -> {
        // Kind 5 reads from a partial update object rather than the full entity. Only id, name,
        // userLevel and hasQrCode are written, and every other AccessoryEntity column is left
        // unchanged.
        val idValue = (row as AccessoryBackendPartialUpdate).id?.value
        if (idValue == null) statement.bindNull(1) else statement.bindText(1, idValue)
        statement.bindText(2, row.name)
        val userLevelValue = row.userLevel?.value
        if (userLevelValue == null) statement.bindNull(3) else statement.bindLong(3, userLevelValue.toLong())
        // Booleans are stored as integers: true binds 1 and false binds 0.
        val hasQrCode = if (row.hasQrCode) 1L else 0L
        statement.bindLong(4, hasQrCode)
        val whereIdValue = row.id?.value
        if (whereIdValue == null) statement.bindNull(5) else statement.bindText(5, whereIdValue)
      }
      6 -> {
        // The schedule id is a plain non-null String, so it needs no null branch, unlike the
        // wrapped ids in other branches.
        val scheduleId = (row as AccessoryScheduleEntity).id
        statement.bindText(1, scheduleId)
        val accessoryIdValue = row.accessoryId?.value
        if (accessoryIdValue == null) statement.bindNull(2) else statement.bindText(2, accessoryIdValue)
        statement.bindLong(3, row.scheduleIdOnLock.toLong())
        statement.bindLong(4, row.deviceUserIdOnLock.toLong())
        val lockIdValue = row.lockId?.value
        if (lockIdValue == null) statement.bindNull(5) else statement.bindText(5, lockIdValue)
        statement.bindText(6, row.name)
        // weekDays becomes a single text value through joinToString with its default ", "
        // separator; for example, a list of 1, 3 and 5 gives "1, 3, 5". A null list binds NULL,
        // while an empty list binds an empty string, so the two cases stay distinct in the column.
        val weekDaysText = row.weekDays?.joinToString { it.toString() }
        if (weekDaysText == null) statement.bindNull(7) else statement.bindText(7, weekDaysText)
        // dateFrom, dateTo, timeFrom and timeTo are bound as plain numbers via toLong. No date or
        // time conversion happens here.
        statement.bindLong(8, row.dateFrom.toLong())
        statement.bindLong(9, row.dateTo.toLong())
        statement.bindLong(10, row.timeFrom.toLong())
        statement.bindLong(11, row.timeTo.toLong())
        // The offset is stored as its total seconds; for example, +02:00 gives 7200 and -05:30
        // gives -19800.
        val zoneOffsetSeconds = row.zoneOffset?.totalSeconds
        if (zoneOffsetSeconds == null) statement.bindNull(12) else statement.bindLong(12, zoneOffsetSeconds.toLong())
        val whereScheduleId = row.id
        statement.bindText(13, whereScheduleId)
      }
      7 -> {
        val accessUserIdValue = (row as RalnoRixUserCrossRef).accessUserId?.value
        if (accessUserIdValue == null) statement.bindNull(1) else statement.bindText(1, accessUserIdValue)
        val bridgeIdValue = row.bridgeId?.value
        if (bridgeIdValue == null) statement.bindNull(2) else statement.bindText(2, bridgeIdValue)
      }
      8 -> {
        // Both halves of the composite key are bound twice: at indices 1 and 2 as SET values, and
        // at indices 5 and 6 for WHERE.
        val accessUserIdValue = (row as RalnoRixUserCrossRef).accessUserId?.value
        if (accessUserIdValue == null) statement.bindNull(1) else statement.bindText(1, accessUserIdValue)
        val bridgeIdValue = row.bridgeId?.value
        if (bridgeIdValue == null) statement.bindNull(2) else statement.bindText(2, bridgeIdValue)
        // userIdOnBridge is non-null and always bound, while level may be NULL.
        statement.bindLong(3, row.userIdOnBridge.toLong())
        val levelValue = row.level?.value
        if (levelValue == null) statement.bindNull(4) else statement.bindLong(4, levelValue.toLong())
        val whereAccessUserIdValue = row.accessUserId?.value
        if (whereAccessUserIdValue == null) statement.bindNull(5) else statement.bindText(5, whereAccessUserIdValue)
        val whereBridgeIdValue = row.bridgeId?.value
        if (whereBridgeIdValue == null) statement.bindNull(6) else statement.bindText(6, whereBridgeIdValue)
      }
      9 -> {
        val idValue = (row as ObteLioEntity).id?.value
        if (idValue == null) statement.bindNull(1) else statement.bindText(1, idValue)
      }
      10 -> {
        // Kind 10 uses a partial update object, which supplies a nullable name and lastSyncAt. A
        // null in either of them writes NULL over the stored column.
        val idValue = (row as ObteLioPartialUpdate).id?.value
        if (idValue == null) statement.bindNull(1) else statement.bindText(1, idValue)
        val name = row.name
        if (name == null) statement.bindNull(2) else statement.bindText(2, name)
        val lastSyncAtMillis = row.lastSyncAt?.toEpochMilli()
        if (lastSyncAtMillis == null) statement.bindNull(3) else statement.bindLong(3, lastSyncAtMillis)
        val hasQrCode = if (row.hasQrCode) 1L else 0L
        statement.bindLong(4, hasQrCode)
        val userLevelValue = row.userLevel?.value
        if (userLevelValue == null) statement.bindNull(5) else statement.bindLong(5, userLevelValue.toLong())
        val whereIdValue = row.id?.value
        if (whereIdValue == null) statement.bindNull(6) else statement.bindText(6, whereIdValue)
      }
      11 -> {
        // Button config ids are plain Strings bound directly. Kind 12 widens the raw bitmask,
        // click pattern and action with toLong and repeats the id at index 5.
        val configId = (row as ButtonConfigEntity).id
        statement.bindText(1, configId)
      }
      12 -> {
        val configId = (row as PartialButtonConfigUpdate).id
        statement.bindText(1, configId)
        statement.bindLong(2, row.buttonBitmaskRaw.toLong())
        statement.bindLong(3, row.clickPatternRaw.toLong())
        statement.bindLong(4, row.actionRaw.toLong())
        val whereConfigId = row.id
        statement.bindText(5, whereConfigId)
      }
      13 -> {
        val cameraId = (row as CameraEntity).id
        // Unlike the other deletes, a missing camera id throws IllegalStateException here instead
        // of binding NULL. Deleting a CameraEntity with a null id therefore fails before the
        // statement runs.
        if (cameraId == null) throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'CameraId' to a NOT NULL column.")
        val cameraIdValue = cameraId.value
        statement.bindText(1, cameraIdValue)
      }
      14 -> {
        // The camera update does bind NULL for a missing id. It then matches no row instead of
        // throwing as kind 13 does.
        val cameraIdValue = (row as CameraPartialBackendUpdate).id?.value
        if (cameraIdValue == null) statement.bindNull(1) else statement.bindText(1, cameraIdValue)
        statement.bindText(2, row.name)
        statement.bindText(3, row.did)
        // name, did, password and model are non-null Strings. firmwareVersion, wanIp and lanIp may
        // be NULL.
        statement.bindText(4, row.password)
        val firmwareVersion = row.firmwareVersion
        if (firmwareVersion == null) statement.bindNull(5) else statement.bindText(5, firmwareVersion)
        statement.bindText(6, row.model)
        val wanIp = row.wanIp
        if (wanIp == null) statement.bindNull(7) else statement.bindText(7, wanIp)
        val lanIp = row.lanIp
        if (lanIp == null) statement.bindNull(8) else statement.bindText(8, lanIp)
        // features is a list of strings joined with ", "; for example, entries a and b give "a,
        // b". A null list binds NULL.
        val featuresText = row.features?.joinToString { it }
        if (featuresText == null) statement.bindNull(9) else statement.bindText(9, featuresText)
        val whereCameraIdValue = row.id?.value
        if (whereCameraIdValue == null) statement.bindNull(10) else statement.bindText(10, whereCameraIdValue)
      }
      15 -> {
        val collectionId = (row as CollectionEntity).id
        statement.bindText(1, collectionId)
        statement.bindText(2, row.name)
        statement.bindText(3, row.type)
        statement.bindText(4, row.manufacturer)
        statement.bindText(5, row.model)
        statement.bindText(6, row.serial)
        statement.bindText(7, row.serviceName)
        statement.bindText(8, row.serviceStreet)
        statement.bindText(9, row.serviceCity)
        statement.bindText(10, row.serviceNumber)
        val photoPath = row.photoPath
        if (photoPath == null) statement.bindNull(11) else statement.bindText(11, photoPath)
        val whereCollectionId = row.id
        statement.bindText(12, whereCollectionId)
      }
      16 -> {
        // Cylinder fields are nullable numbers. Because this statement always sets all three
        // columns, a null coupledForMs or ledBrightnessLevel writes NULL over the stored value
        // rather than keeping it.
        val idValue = (row as CylinderBackendPartialUpdate).id?.value
        if (idValue == null) statement.bindNull(1) else statement.bindText(1, idValue)
        val coupledForMs = row.coupledForMs
        if (coupledForMs == null) statement.bindNull(2) else statement.bindLong(2, coupledForMs.toLong())
        val ledBrightnessLevel = row.ledBrightnessLevel
        if (ledBrightnessLevel == null) statement.bindNull(3) else statement.bindLong(3, ledBrightnessLevel.toLong())
        val whereIdValue = row.id?.value
        if (whereIdValue == null) statement.bindNull(4) else statement.bindText(4, whereIdValue)
      }
      17 -> {
        val idValue = (row as DeviceEntity).id?.value
        if (idValue == null) statement.bindNull(1) else statement.bindText(1, idValue)
      }
      18 -> {
        // Only id and the location fields of DeviceEntity are touched here. lat and lon are bound
        // with bindDouble, and accuracy goes through toLong.
        val idValue = (row as DeviceLocationPartial).id?.value
        if (idValue == null) statement.bindNull(1) else statement.bindText(1, idValue)
        val lat = row.lat
        if (lat == null) statement.bindNull(2) else statement.bindDouble(2, lat)
        val lon = row.lon
        if (lon == null) statement.bindNull(3) else statement.bindDouble(3, lon)
        val accuracy = row.accuracy
        if (accuracy == null) statement.bindNull(4) else statement.bindLong(4, accuracy.toLong())
        val address = row.address
        if (address == null) statement.bindNull(5) else statement.bindText(5, address)
        val whereIdValue = row.id?.value
        if (whereIdValue == null) statement.bindNull(6) else statement.bindText(6, whereIdValue)
      }
      19 -> {
        // Kind 19 sends its userLevel value to the third column of its SET list and its id to
        // indices 1 and 10.
        val idValue = (row as DeviceBackendPartialUpdate).id?.value
        if (idValue == null) statement.bindNull(1) else statement.bindText(1, idValue)
        statement.bindText(2, row.name)
        val userLevelValue = row.userLevel?.value
        if (userLevelValue == null) statement.bindNull(3) else statement.bindLong(3, userLevelValue.toLong())
        // The charging, alarming, QR-code and remote-access flags each map to 1 or 0. batteryLevel
        // is a non-null number widened with toLong.
        val isCharging = if (row.isChargingBackend) 1L else 0L
        statement.bindLong(4, isCharging)
        val isAlarming = if (row.isAlarmingBackend) 1L else 0L
        statement.bindLong(5, isAlarming)
        statement.bindLong(6, row.batteryLevel.toLong())
        val lastAppSyncAtMillis = row.lastAppSyncAt?.toEpochMilli()
        if (lastAppSyncAtMillis == null) statement.bindNull(7) else statement.bindLong(7, lastAppSyncAtMillis)
        val hasQrCode = if (row.hasQrCode) 1L else 0L
        statement.bindLong(8, hasQrCode)
        val hasRemoteAccess = if (row.hasRemoteAccess) 1L else 0L
        statement.bindLong(9, hasRemoteAccess)
        val whereIdValue = row.id?.value
        if (whereIdValue == null) statement.bindNull(10) else statement.bindText(10, whereIdValue)
      }
      20 -> {
        // Kind 20 writes only securityLevel, keyed by the scanner id at indices 1 and 3.
        val idValue = (row as FingerScannerBackendPartialUpdate).id?.value
        if (idValue == null) statement.bindNull(1) else statement.bindText(1, idValue)
        statement.bindLong(2, row.securityLevel.toLong())
        val whereIdValue = row.id?.value
        if (whereIdValue == null) statement.bindNull(3) else statement.bindText(3, whereIdValue)
      }
      21 -> {
        val actionId = (row as FingerprintActionEntity).id
        statement.bindText(1, actionId)
      }
      22 -> {
        // Kind 22 casts to the full FingerprintActionEntity, so all of its listed columns are
        // rewritten. deviceId and fingerprintId are bound as non-null text.
        val actionId = (row as FingerprintActionEntity).id
        statement.bindText(1, actionId)
        val deviceId = row.deviceId
        statement.bindText(2, deviceId)
        val fingerprintId = row.fingerprintId
        statement.bindText(3, fingerprintId)
        statement.bindLong(4, row.userIdOnDevice.toLong())
        statement.bindLong(5, row.actionRaw.toLong())
        val whereActionId = row.id
        statement.bindText(6, whereActionId)
      }
      23 -> {
        val fingerprintId = (row as FingerprintEntity).id
        statement.bindText(1, fingerprintId)
      }
      24 -> {
        // Fingerprint ids are plain Strings, bound at index 1 and again at index 5 for WHERE.
        val fingerprintId = (row as FingerprintEntity).id
        statement.bindText(1, fingerprintId)
        val deviceId = row.deviceId
        statement.bindText(2, deviceId)
        statement.bindLong(3, row.fingerprintIdOnDevice.toLong())
        statement.bindText(4, row.name)
        val whereFingerprintId = row.id
        statement.bindText(5, whereFingerprintId)
      }
      25 -> {
        // Geofence ids are unwrapped through .id rather than .value. A null id binds NULL, so the
        // delete removes nothing.
        val geofenceIdValue = (row as GeofenceEntity).id?.id
        if (geofenceIdValue == null) statement.bindNull(1) else statement.bindText(1, geofenceIdValue)
      }
      26 -> {
        val geofenceIdValue = (row as GeofenceEntity).id?.id
        if (geofenceIdValue == null) statement.bindNull(1) else statement.bindText(1, geofenceIdValue)
        val idOnLock = row.idOnLock
        // idOnLock, deviceId and name may each be NULL, and each gets its own null branch.
        if (idOnLock == null) statement.bindNull(2) else statement.bindLong(2, idOnLock.toLong())
        val deviceIdValue = row.deviceId?.value
        if (deviceIdValue == null) statement.bindNull(3) else statement.bindText(3, deviceIdValue)
        val name = row.name
        if (name == null) statement.bindNull(4) else statement.bindText(4, name)
        // latitude, longitude and radius are non-null doubles and are always bound. rules is a
        // wrapper whose value is stored as text.
        statement.bindDouble(5, row.latitude)
        statement.bindDouble(6, row.longitude)
        statement.bindDouble(7, row.radius)
        val rulesValue = row.rules?.value
        if (rulesValue == null) statement.bindNull(8) else statement.bindText(8, rulesValue)
        // active is stored as 1 or 0, and the geofence id is repeated at index 10 for WHERE.
        val active = if (row.active) 1L else 0L
        statement.bindLong(9, active)
        val whereGeofenceIdValue = row.id?.id
        if (whereGeofenceIdValue == null) statement.bindNull(10) else statement.bindText(10, whereGeofenceIdValue)
      }
      27 -> {
        val mappingId = (row as LanlaVelPinMappingEntity).id
        statement.bindText(1, mappingId)
      }
      28 -> {
        // Kind 28 binds only the keypad mapping id at index 1, matching its single-placeholder
        // delete.
        val mappingId = (row as KeypadPinMappingEntity).id
        statement.bindText(1, mappingId)
      }
      else -> {
        // The fallback branch pairs with the else query in createQuery. Both keys must match for a
        // row to be deleted, and a NULL in either key matches nothing.
        val accessUserIdValue = (row as LockAccessUserCrossRef).accessUserId?.value
        if (accessUserIdValue == null) statement.bindNull(1) else statement.bindText(1, accessUserIdValue)
        val lockIdValue = row.lockId?.value
        if (lockIdValue == null) statement.bindNull(2) else statement.bindText(2, lockIdValue)
      }
    }
  }
}
