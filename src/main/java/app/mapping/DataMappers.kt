/*
 * Turns device accessory models into lists of database entities, keyed by accessory, device or
 * lock id. It also maps raw protocol numbers to the XLTrackingMode and DoorLatchTorque enums.
 * Every function sits in the companion as @JvmStatic, so Java callers need no instance, and the
 * functions do not depend on one another or on call order. A null accessory yields an empty list,
 * and per-item numbers are narrowed to Byte.
 */
package app.mapping

import app.device.ButtonConfig
import app.device.DeviceFingerprint
import app.device.LanlaVel
import app.device.Keypad2
import app.device.PinCode
import app.device.RemoteControl
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.ButtonConfigEntity
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity
import com.bravenex.ralsarix.core.database.entity.LanlaVelPinMappingEntity
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.XLTrackingMode

/**
 * Maps backend accessory data to database entities and protocol values to their enums. (The
 * library roles that the minifier merged into this class stand apart in
 * MeasurementLibraryRoles.kt, which stays out of the build.)
 */
class DataMappers(
    val index: Int
) {
    companion object {
        /**
         * Nullable, mutable holder; none of the functions here read or write it.
         */
        @JvmField
        var shared: DataMappers? = null

        @JvmStatic
        fun toButtonConfigEntities(accessoryId: AccessoryId, remoteControl: RemoteControl?): List<ButtonConfigEntity> {
            // A missing remote control yields no button entities rather than an error.
            if (remoteControl == null) {
                return emptyList()
            }
            // Each button yields one entity, in list order. toByte keeps the low 8 bits, so for
            // example a user number of 300 is stored as 44.
            return (remoteControl.buttonConfigs as List<ButtonConfig>).map { button: ButtonConfig ->
                ButtonConfigEntity(
                    button.id,
                    button.deviceUserId.toByte(),
                    button.button.toByte(),
                    button.clickPattern.toByte(),
                    button.action.toByte(),
                    accessoryId
                )
            }
        }

        @JvmStatic
        fun toFingerprintActionEntities(
            deviceId: DeviceId,
            fingerprints: ArrayList<DeviceFingerprint>
        ): ArrayList<FingerprintActionEntity> {
            // The result list is sized up front to the input count. The fingerprint id fills both
            // the first and third constructor arguments.
            return fingerprints.mapTo(ArrayList(fingerprints.size)) { fingerprint ->
                FingerprintActionEntity(
                    fingerprint.id,
                    deviceId.value,
                    fingerprint.id,
                    fingerprint.deviceUserId.toByte(),
                    fingerprint.action.toByte()
                )
            }
        }

        @JvmStatic
        fun toFingerprintEntities(
            deviceId: DeviceId,
            fingerprints: ArrayList<DeviceFingerprint>
        ): ArrayList<FingerprintEntity> {
            // A fingerprint with a null name is stored under the fixed name "Fingerprint".
            return fingerprints.mapTo(ArrayList(fingerprints.size)) { fingerprint ->
                FingerprintEntity(
                    fingerprint.id,
                    deviceId.value,
                    fingerprint.deviceFingerprintId.toByte(),
                    fingerprint.name ?: "Fingerprint"
                )
            }
        }

        @JvmStatic
        fun toKeypadPinMappingEntities(accessoryId: AccessoryId, keypad: Keypad2?): List<KeypadPinMappingEntity> {
            if (keypad == null) {
                return emptyList()
            }
            // Each mapping keeps its pin unchanged, while its user and lock numbers are narrowed
            // to Byte.
            return (keypad.pinMappings as List<app.device.PinMapping2>).map { mapping ->
                KeypadPinMappingEntity(
                    mapping.id,
                    accessoryId,
                    mapping.deviceUserId.toByte(),
                    mapping.deviceLockId.toByte(),
                    mapping.pin
                )
            }
        }

        @JvmStatic
        fun toLanlaVelPinMappingEntities(
            lockId: LockId,
            lanlaVel: LanlaVel?,
            slot: Byte,
            pinCodes: ArrayList<PinCode>
        ): List<LanlaVelPinMappingEntity> {
            // The pin codes are ignored when lanlaVel is null, so the result is empty even when
            // pinCodes is not.
            if (lanlaVel == null) {
                return emptyList()
            }
            // Every pin code receives the same caller-given slot, whereas mappings use their own
            // user number. The combined list puts pin codes first and mappings after them.
            val pinCodeEntities = pinCodes.map { pinCode ->
                LanlaVelPinMappingEntity(pinCode.id, lockId, slot, pinCode.pin)
            }
            val mappingEntities = lanlaVel.pinMappings.map { mapping ->
                LanlaVelPinMappingEntity(mapping.id, lockId, mapping.deviceUserId.toByte(), mapping.pin)
            }
            return pinCodeEntities + mappingEntities
        }

        @JvmStatic
        fun trackingModeOf(mode: Byte): XLTrackingMode {
            // first throws NoSuchElementException when no entry carries this byte.
            return XLTrackingMode.entries.first { it.value == mode }
        }

        @JvmStatic
        fun doorLatchTorqueOf(value: Int?): DoorLatchTorque {
            // A number that matches no entry yields Medium. A null value is not accepted, because
            // !! throws before any comparison takes place.
            return DoorLatchTorque.entries.firstOrNull { it.value.toInt() == value!! } ?: DoorLatchTorque.Medium
        }

        /** The keypad sync's name for [toKeypadPinMappingEntities]. */
        @JvmStatic
        fun toKeypadPinMappings(accessoryId: AccessoryId, keypad: Keypad2?): List<KeypadPinMappingEntity> =
            toKeypadPinMappingEntities(accessoryId, keypad)
    }
}
