/*
 * Defines the data object for one lock model, which combines a shared device record,
 * model-specific settings and live session readings into a single immutable value. The value can
 * cross Android component boundaries as a Parcelable, and kotlinx.serialization can also encode
 * it. Mapper builds it, and the write and read halves of the Parcelable code must stay in the same
 * field order. The fused timestamp getter picks between the session value and the backend value,
 * depending on whether bridge control is active.
 */
package com.bravenex.ralsarix.core.dto.lock

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.Cfa4100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.XLLocation
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import app.lockconfig.ConfigConstants
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.time.Instant

@Serializable
data class Cfa4100Dto(
    override val id: LockId,
    override val name: String,
    override val isChargingBackend: Boolean,
    override val isChargingLocal: Boolean?,
    override val isAlarmingBackend: Boolean,
    override val location: XLLocation?,
    override val batteryLevelLocal: Int?,
    override val batteryLevelBackend: Int,
    override val lockStatusRawBackend: String?,
    override val lockStatus: LockStatus?,
    @Contextual override val createdAt: Instant?,
    @Contextual override val disconnectedAt: Instant?,
    @Contextual override val lowBatteryNotifiedAt: Instant?,
    override val keyless: Boolean,
    override val keylessThreshold: Float,
    override val firmwareVersion: String?,
    override val xlUser: LockUser,
    override val isConnected: Boolean,
    override val isSyncing: Boolean,
    @Contextual override val lastAppSyncAt: Instant?,
    override val bleSignalStrengthToBridge: Int?,
    override val canBeControlledByBridge: Boolean,
    override val hasQrCode: Boolean,
    @Contextual override val logsReadAt: Instant?,
    override val sheetPullAnimationAcknowledged: Boolean,
    @Contextual val lockTime: Instant?,
    @Contextual val lockTimeSyncedAt: Instant?,
    val drivewayConfiguration: DrivewayConfiguration,
    val aliasName: String?,
    val doorLatchHoldingTime: Int,
    val signal: AcousticSignal,
    val autoLockTime: AutoLockTime?,
    val crc: Int?,
    @Contextual val lockStateTimestamp: Instant?,
    val ledBrightnessLevel: Int,
    val keyTones: Boolean,
    val buttonFunctions: ButtonFunctions,
    val lockAndGoDelayMs: Int,
    @Contextual val lockStateTimestampBackend: Instant?,
    override val isBridgeTwoStepEnabled: Boolean
) : LockDto {

    // Returns the backend timestamp whenever isControlledByBridge is true, and otherwise the
    // timestamp taken from the local session. A null in the chosen source gives null, even if the
    // other source holds a value.
    val fusedLockStateTimestamp: Instant?
        get() = if (isControlledByBridge) lockStateTimestampBackend else lockStateTimestamp

    // Returns 0 because the object writes no file descriptors into the parcel.
    override fun describeContents(): Int = 0

    // The fields are written in constructor order, and the reader in CREATOR consumes them by
    // position, so any added, removed or reordered field must change both sides the same way.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags); dest.writeString(name); dest.writeInt(if (isChargingBackend) 1 else 0)
        // A nullable primitive is written as a presence flag followed by its value. For example,
        // true gives the ints 1 and 1, false gives 1 and 0, and null gives a single 0. The reader
        // checks the flag before it reads a value.
        isChargingLocal?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
        dest.writeInt(if (isAlarmingBackend) 1 else 0)
        dest.writeTypedObject(location, flags); batteryLevelLocal?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        dest.writeInt(batteryLevelBackend); dest.writeString(lockStatusRawBackend); dest.writeParcelable(lockStatus, flags)
        // Each Instant goes through writeSerializable, which accepts null. The reader casts the
        // result back to Instant?.
        dest.writeSerializable(createdAt); dest.writeSerializable(disconnectedAt); dest.writeSerializable(lowBatteryNotifiedAt)
        dest.writeInt(if (keyless) 1 else 0); dest.writeFloat(keylessThreshold); dest.writeString(firmwareVersion)
        xlUser.writeToParcel(dest, flags); dest.writeInt(if (isConnected) 1 else 0); dest.writeInt(if (isSyncing) 1 else 0)
        dest.writeSerializable(lastAppSyncAt); bleSignalStrengthToBridge?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        dest.writeInt(if (canBeControlledByBridge) 1 else 0); dest.writeInt(if (hasQrCode) 1 else 0)
        dest.writeSerializable(logsReadAt); dest.writeInt(if (sheetPullAnimationAcknowledged) 1 else 0)
        dest.writeSerializable(lockTime); dest.writeSerializable(lockTimeSyncedAt)
        dest.writeParcelable(drivewayConfiguration, flags); dest.writeString(aliasName)
        dest.writeInt(doorLatchHoldingTime); dest.writeParcelable(signal, flags); dest.writeParcelable(autoLockTime, flags)
        // The crc field uses the same flag-then-value layout, so a stored 0 is kept apart from a
        // missing value.
        crc?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        dest.writeSerializable(lockStateTimestamp); dest.writeInt(ledBrightnessLevel); dest.writeInt(if (keyTones) 1 else 0)
        // isBridgeTwoStepEnabled is the last field written, and createFromParcel reads it last as
        // well.
        buttonFunctions.writeToParcel(dest, flags); dest.writeInt(lockAndGoDelayMs); dest.writeSerializable(lockStateTimestampBackend); dest.writeInt(if (isBridgeTwoStepEnabled) 1 else 0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR: Parcelable.Creator<Cfa4100Dto> = object : Parcelable.Creator<Cfa4100Dto> {
            // The arguments are positional and each read consumes the next slot. Their order must
            // therefore match both the constructor and writeToParcel. The reads for name,
            // drivewayConfiguration and signal use non-null assertions, which hold because the
            // matching properties are non-nullable.
            override fun createFromParcel(source: Parcel) = Cfa4100Dto(
                LockId.CREATOR.createFromParcel(source), source.readString()!!, source.readInt() != 0,
                if (source.readInt() != 0) source.readInt() != 0 else null, source.readInt() != 0,
                source.readTypedObject(XLLocation.CREATOR), if (source.readInt() != 0) source.readInt() else null,
                source.readInt(), source.readString(), source.readParcelable<LockStatus>(Cfa4100Dto::class.java.classLoader),
                source.readSerializable() as Instant?, source.readSerializable() as Instant?, source.readSerializable() as Instant?,
                source.readInt() != 0, source.readFloat(), source.readString(), LockUser.CREATOR.createFromParcel(source),
                source.readInt() != 0, source.readInt() != 0, source.readSerializable() as Instant?,
                if (source.readInt() != 0) source.readInt() else null, source.readInt() != 0, source.readInt() != 0,
                source.readSerializable() as Instant?, source.readInt() != 0, source.readSerializable() as Instant?, source.readSerializable() as Instant?,
                source.readParcelable<DrivewayConfiguration>(Cfa4100Dto::class.java.classLoader)!!,
                source.readString(), source.readInt(),
                source.readParcelable<AcousticSignal>(Cfa4100Dto::class.java.classLoader)!!,
                source.readParcelable<AutoLockTime>(Cfa4100Dto::class.java.classLoader),
                if (source.readInt() != 0) source.readInt() else null, source.readSerializable() as Instant?, source.readInt(), source.readInt() != 0,
                ButtonFunctions.CREATOR.createFromParcel(source), source.readInt(), source.readSerializable() as Instant?, source.readInt() != 0
            )
            // Returns an array filled with nulls, as the Parcelable.Creator contract requires.
            override fun newArray(size: Int) = arrayOfNulls<Cfa4100Dto>(size)
        }
    }

    // Builds the object from the device row, the model entity and the current session data. The
    // isChargingBackend and isAlarmingBackend fields are always set to false here. The name is
    // trimmed, and a single buttonLockAndGo value fills all three slots of ButtonFunctions.
    object Mapper {
        // Settings missing on the entity fall back to the defaults.
        fun fromDbAndLocal(device: DeviceEntity, entity: Cfa4100DeviceEntity, lockSessionData: LockSessionData, canBeControlledByBridge: Boolean): Cfa4100Dto =
            Cfa4100Dto(device.id, device.name.trim(), false, lockSessionData.isCharging, false, device.location, lockSessionData.batteryLevel, device.batteryLevel, device.lockStatusRawBackend, lockSessionData.lockStatus, device.createdAt, device.disconnectedAt, device.lowBatteryNotifiedAt, device.keyless, device.keylessThreshold, device.firmwareVersion, device.xlUser, lockSessionData.isConnected, lockSessionData.isSyncing, device.lastAppSyncAt, lockSessionData.bridgeBluetoothSignalStrength, canBeControlledByBridge, device.hasQrCode, device.logsReadAt, device.sheetPullAnimationAcknowledged, entity.lockTime, entity.lockTimeSyncedAt, entity.drivewayConfiguration ?: ConfigConstants.defaultConfig, entity.aliasName, entity.doorLatchHoldingTime ?: ConfigConstants.defaultCount, entity.signal ?: ConfigConstants.defaultSignal, entity.autoLockTime, entity.crc, lockSessionData.lockStateTimestamp, entity.ledBrightnessLevel ?: ConfigConstants.defaultPercent, entity.keyTones ?: ConfigConstants.defaultEnabled, entity.buttonLockAndGo?.let { ButtonFunctions(it, it, it) } ?: ConfigConstants.defaultButtonFunctions, entity.lockAndGoDelayMs ?: ConfigConstants.defaultTimeoutMs, device.lockStateTimestampBackend, device.isBridgeTwoStepEnabled)
    }
}
