/*
 * Bundles one splice lock's state by merging three sources: the stored device record, the
 * splice-specific record and the live session data. Mapper.fromDbAndLocal builds the object from
 * those sources. The object then travels either through kotlinx serialization, where the Instant
 * fields use a contextual serializer, or through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each nullable primitive,
 * location and local monitoring mode is preceded by a 0/1 presence int.
 */
package com.bravenex.ralsarix.core.dto.lock

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.SpliceDeviceEntity
import com.bravenex.ralsarix.core.dto.AlarmSensitivity
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.Tariff
import com.bravenex.ralsarix.core.dto.XLLocation
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.MonitoringMode
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.Serializable

/**
 * CREATOR passes constructor arguments by position, so reordering these parameters also requires
 * changing createFromParcel and writeToParcel.
 */
@Serializable
data class SpliceDto(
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

	// time
	@Contextual override val createdAt: Instant?,
	@Contextual override val disconnectedAt: Instant?,
	@Contextual override val lowBatteryNotifiedAt: Instant?,

	// keyless
	override val keyless: Boolean,
	override val keylessThreshold: Float,

	override val firmwareVersion: String?,
	override val xlUser: LockUser,

	// derived status
	override val isConnected: Boolean,
	override val isSyncing: Boolean,
	@Contextual override val lastAppSyncAt: Instant?,
	override val hasQrCode: Boolean,
	@Contextual override val logsReadAt: Instant?,
	override val sheetPullAnimationAcknowledged: Boolean,

	val gsmLevel: Int,
	@Contextual val lastSyncAt: Instant?,
	val trackingMode: XLTrackingMode?,
	val tariff: Tariff,
	val monitoringModeBackend: MonitoringMode,
	val monitoringModeLocal: MonitoringMode?,
	val alarmSensitivity: AlarmSensitivity?,

	override val isBridgeTwoStepEnabled: Boolean,
) : LockDto, Parcelable {

	//region Status
	override val bleSignalStrengthToBridge: Int? get() = null
	/**
	 * These getters have no backing field, so kotlinx serialization and the Parcel code never
	 * store them; a splice always reports no bridge signal and no bridge control.
	 */
	override val canBeControlledByBridge: Boolean get() = false

	/**
	 * The live session value wins when present. For example, local null and backend X gives X,
	 * while local Y and backend X gives Y.
	 */
	val fusedMonitoringMode get() = monitoringModeLocal ?: monitoringModeBackend

	//endregion

	object Mapper {
		/**
		 * Device-wide fields come from device, while gsmLevel, lastSyncAt, trackingMode, tariff
		 * and the backend mode come from splice. Live readings such as charging, battery, lock
		 * status and connection come from lockSessionData. The name is trimmed, so "  Bike "
		 * becomes "Bike".
		 */
		fun fromDbAndLocal(
			device: DeviceEntity,
			splice: SpliceDeviceEntity,
			lockSessionData: LockSessionData,
		) = SpliceDto(
			id = device.id,
			name = device.name.trim(),

			//region Status
			isChargingBackend = device.isChargingBackend,
			isChargingLocal = lockSessionData.isCharging,
			isAlarmingBackend = device.isAlarmingBackend,
			location = device.location,
			batteryLevelLocal = lockSessionData.batteryLevel,
			batteryLevelBackend = device.batteryLevel,
			lockStatus = lockSessionData.lockStatus,
			lockStatusRawBackend = device.lockStatusRawBackend,
			//endregion

			createdAt = device.createdAt,
			disconnectedAt = device.disconnectedAt,
			lowBatteryNotifiedAt = device.lowBatteryNotifiedAt,

			keyless = device.keyless,
			keylessThreshold = device.keylessThreshold,

			//region Device Meta
			firmwareVersion = device.firmwareVersion,
			xlUser = device.xlUser,
			//endregion

			//region Derived Data
			isConnected = lockSessionData.isConnected,
			isSyncing = lockSessionData.isSyncing,
			lastAppSyncAt = device.lastAppSyncAt,
			hasQrCode = device.hasQrCode,
			//endregion

			gsmLevel = splice.gsmLevel,
			lastSyncAt = splice.lastSyncAt,
			trackingMode = splice.trackingMode,
			tariff = splice.tariff,
			monitoringModeBackend = splice.monitoringModeBackend,
			monitoringModeLocal = lockSessionData.monitoringMode,
			alarmSensitivity = lockSessionData.alarmSensitivity,

			logsReadAt = device.logsReadAt,
			sheetPullAnimationAcknowledged = device.sheetPullAnimationAcknowledged,

			isBridgeTwoStepEnabled = device.isBridgeTwoStepEnabled,
		)
	}

	//region Parcelable
	companion object {
		/*
		 * The serializers of the fields that have one of their own (the enums, the sealed alarm
		 * sensitivity and the contextual times), as SerializerSupplier hands them out by index.
		 */
		fun monitoringModeLocalSerializer(): KSerializer<MonitoringMode?> = MonitoringMode.serializer().nullable
		fun alarmSensitivitySerializer(): KSerializer<AlarmSensitivity?> = AlarmSensitivity.serializer().nullable
		/**
		 * ContextualSerializer resolves Instant from the format's serializers module when it runs,
		 * so encoding fails unless a serializer for Instant is registered there.
		 */
		fun lowBatteryNotifiedAtSerializer(): KSerializer<Instant> = ContextualSerializer(Instant::class)
		fun createdAtSerializer(): KSerializer<Instant> = ContextualSerializer(Instant::class)
		fun disconnectedAtSerializer(): KSerializer<Instant> = ContextualSerializer(Instant::class)
		fun lastSyncAtSerializer(): KSerializer<Instant> = ContextualSerializer(Instant::class)
		fun logsReadAtSerializer(): KSerializer<Instant> = ContextualSerializer(Instant::class)
		fun lastAppSyncAtSerializer(): KSerializer<Instant> = ContextualSerializer(Instant::class)
		fun trackingModeSerializer(): KSerializer<XLTrackingMode?> = XLTrackingMode.serializer().nullable

		@JvmField
		val CREATOR = object: Parcelable.Creator<SpliceDto>{
			// Reads each value in exactly the sequence writeToParcel wrote it. For example, the
			// fourth field reads a presence int and then, only if it is nonzero, the Boolean int.
			// Strings read with !! throw if a null was written in their place.
			override fun createFromParcel(parcel: Parcel) = SpliceDto(
				LockId.CREATOR.createFromParcel(parcel),
				parcel.readString()!!,
				parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else XLLocation.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readInt(),
				parcel.readString(),
				parcel.readParcelable(SpliceDto::class.java.classLoader),
				parcel.readSerializable() as Instant?,
				parcel.readSerializable() as Instant?,
				parcel.readSerializable() as Instant?,
				parcel.readInt() != 0,
				parcel.readFloat(),
				parcel.readString(),
				LockUser.CREATOR.createFromParcel(parcel),
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readSerializable() as Instant?,
				parcel.readInt() != 0,
				parcel.readSerializable() as Instant?,
				parcel.readInt() != 0,
				parcel.readInt(),
				parcel.readSerializable() as Instant?,
				parcel.readParcelable(SpliceDto::class.java.classLoader),
				Tariff.valueOf(parcel.readString()!!),
				MonitoringMode.valueOf(parcel.readString()!!),
				when (parcel.readInt() != 0) {
					// A presence int of 1 is followed by the constant's name; valueOf throws
					// IllegalArgumentException for a name the enum does not have.
					true -> MonitoringMode.valueOf(parcel.readString()!!)
					false -> null
				},
				parcel.readParcelable(SpliceDto::class.java.classLoader),
				parcel.readInt() != 0,
			)

			// Returns an array of nulls of the requested size, as Parcelable.Creator expects.
			override fun newArray(size: Int) = arrayOfNulls<SpliceDto?>(size)
		}
	}

	/**
	 * Writing order is the contract CREATOR reads against, and adding a field means appending it
	 * in both places at the same position.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.run {
			id.writeToParcel(dest, flags)
			writeString(name)

			writeInt(if (isChargingBackend) 1 else 0)
			// A nullable Boolean takes one or two ints: null writes 0, true writes 1,1, and false
			// writes 1,0.
			if (isChargingLocal == null) writeInt(0) else {
				writeInt(1)
				writeInt(if (isChargingLocal) 1 else 0)
			}
			writeInt(if (isAlarmingBackend) 1 else 0)
			// The presence int lets the reader skip XLLocation.CREATOR entirely when no location
			// was written.
			if (location == null) writeInt(0) else {
				writeInt(1)
				location?.writeToParcel(dest, flags)
			}
			// The flag keeps null apart from a real reading of 0: null writes 0, while 0 writes
			// 1,0.
			if (batteryLevelLocal == null) writeInt(0) else {
				writeInt(1)
				writeInt(batteryLevelLocal)
			}
			writeInt(batteryLevelBackend)
			writeString(lockStatusRawBackend)
			// writeParcelable records the class name along with the value and accepts null, which
			// is why the reader passes a class loader.
			writeParcelable(lockStatus, flags)
			// Each Instant goes through Java serialization, and a null Instant comes back as null.
			writeSerializable(createdAt)
			writeSerializable(disconnectedAt)
			writeSerializable(lowBatteryNotifiedAt)
			writeInt(if (keyless) 1 else 0)
			writeFloat(keylessThreshold)
			writeString(firmwareVersion)
			xlUser.writeToParcel(dest, flags)
			writeInt(if (isConnected) 1 else 0)
			writeInt(if (isSyncing) 1 else 0)
			writeSerializable(lastAppSyncAt)
			writeInt(if (hasQrCode) 1 else 0)
			writeSerializable(logsReadAt)
			writeInt(if (sheetPullAnimationAcknowledged) 1 else 0)
			writeInt(gsmLevel)
			writeSerializable(lastSyncAt)
			writeParcelable(trackingMode, flags)
			// Enums travel by constant name, so the reading side's valueOf must know every name
			// written here.
			writeString(tariff.name)
			writeString(monitoringModeBackend.name)
			if (monitoringModeLocal == null) writeInt(0) else {
				writeInt(1)
				// Smart casting of the stable val allows .name here without a null check after the
				// presence flag.
				writeString(monitoringModeLocal.name)
			}
			writeParcelable(alarmSensitivity, flags)

			writeInt(if (isBridgeTwoStepEnabled) 1 else 0)
		}
	}

	/**
	 * No file descriptors are written, so no content flags are reported.
	 */
	override fun describeContents() = 0
	//endregion
}
