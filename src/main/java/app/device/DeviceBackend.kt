/*
 * Holds one device as read into an Apollo GraphQL fragment: its identity, position, lock and alarm
 * state, battery and signal levels, the userAES and userSecret strings, pin codes, and its related
 * parent, child and mobile devices. Every field is a read-only constructor value, and the three
 * getters below only re-expose three of them under other names. equals, hashCode and toString are
 * written by hand over the same 31 fields in the same order, so two instances are equal exactly
 * when every field is. A field added to the constructor must be added to all three to keep equals
 * and hashCode in step.
 */
package app.device

import com.apollographql.apollo.api.Fragment
import app.device.Parent
import app.input.ActiveMode
import app.input.AlarmState
import app.input.Permission
import app.input.Tariff2
import java.time.Instant

/**
 * Constructor values are stored as given, with no checks. The nullable types mark the fields a
 * response may leave empty, while the non-null ones, such as serial, deviceUserId, permission and
 * deviceType, must always be supplied; parents may hold null entries but children may not.
 */
class DeviceBackend(
    val deviceId: String,
    val name: String?,
    val gsmLevel: Int?,
    val latitude: Double?,
    val longitude: Double?,
    val lockStateRaw: String?,
    val isAlarming: Boolean,
    val alarmState: AlarmState,
    val isCharging: Boolean,
    val batteryLevel: Int?,
    val trackingMode: Int,
    val permission: Permission,
    val lastSyncAt: Instant?,
    val tariff: Tariff2?,
    val serial: String,
    val deviceUserId: Int,

    val userAES: String,
    val userSecret: String,
    val activeMode: ActiveMode,

    val firmwareVersion: String?,

    val activatedAt: Instant?,
    val lastAppSyncAt: Instant?,

    val pinCodes: List<PinCode>,

    val keylessSettings: KeylessSettings?,
    val hasRemoteAccess: Boolean?,
    val hasQrCode: Boolean,
    val htpDevice: HtpDevice?,

    val mobileDevice: MobileDevice?,
    val parents: List<Parent?>,
    val children: List<Child>,

    val deviceType: DeviceType

) : Fragment.Data {
    /** The device's id (deviceId), under the name DeviceRepository keys the new entities by. */
    val id: String get() = deviceId

    /**
     * Whether the device was added with its QR code (hasQrCode), under the name DeviceRepository
     * stores it by on a new accessory or bridge.
     */
    val state: Boolean get() = hasQrCode

    /** The raw lock status (lockStateRaw), under the name the user and schedule sync reads it by. */
    val lockStatusRaw: String? get() = lockStateRaw

    /**
     * Returns true at once for the same reference and false for any other type. It then compares
     * fields one by one and stops at the first difference, so the order of the checks changes only
     * how fast it answers, never the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceBackend) return false

        if (deviceId != other.deviceId) return false
        if (name != other.name) return false
        if (gsmLevel != other.gsmLevel) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (lockStateRaw != other.lockStateRaw) return false
        if (isAlarming != other.isAlarming) return false
        if (alarmState != other.alarmState) return false
        if (isCharging != other.isCharging) return false
        if (batteryLevel != other.batteryLevel) return false
        if (trackingMode != other.trackingMode) return false
        if (permission != other.permission) return false
        if (lastSyncAt != other.lastSyncAt) return false
        if (tariff != other.tariff) return false
        if (serial != other.serial) return false
        if (deviceUserId != other.deviceUserId) return false
        if (userAES != other.userAES) return false
        if (userSecret != other.userSecret) return false
        if (activeMode != other.activeMode) return false
        if (firmwareVersion != other.firmwareVersion) return false
        if (activatedAt != other.activatedAt) return false
        if (lastAppSyncAt != other.lastAppSyncAt) return false
        // Lists are compared element by element and in order, so the same pin codes in a different
        // order make two devices unequal.
        if (pinCodes != other.pinCodes) return false
        if (keylessSettings != other.keylessSettings) return false
        if (hasRemoteAccess != other.hasRemoteAccess) return false
        if (hasQrCode != other.hasQrCode) return false
        if (htpDevice != other.htpDevice) return false
        if (mobileDevice != other.mobileDevice) return false
        // A null entry in parents matches only a null entry at the same index.
        if (parents != other.parents) return false
        if (children != other.children) return false
        if (deviceType != other.deviceType) return false

        return true
    }

    /**
     * Folds each field in as result = 31 * result + fieldHash, starting from deviceId's hash. A
     * null field adds 0, and Int arithmetic wraps on overflow instead of failing. It reads exactly
     * the fields equals compares, which keeps equal devices on equal hashes.
     */
    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        // An Int? adds its own value, which is what Int.hashCode returns. So gsmLevel 3 adds 3,
        // and a missing level adds 0, the same as a level of 0.
        result = 31 * result + (gsmLevel ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (lockStateRaw?.hashCode() ?: 0)
        result = 31 * result + isAlarming.hashCode()
        result = 31 * result + alarmState.hashCode()
        result = 31 * result + isCharging.hashCode()
        result = 31 * result + (batteryLevel ?: 0)
        result = 31 * result + trackingMode
        result = 31 * result + permission.hashCode()
        result = 31 * result + (lastSyncAt?.hashCode() ?: 0)
        result = 31 * result + (tariff?.hashCode() ?: 0)
        result = 31 * result + serial.hashCode()
        result = 31 * result + deviceUserId
        result = 31 * result + userAES.hashCode()
        result = 31 * result + userSecret.hashCode()
        result = 31 * result + activeMode.hashCode()
        result = 31 * result + (firmwareVersion?.hashCode() ?: 0)
        result = 31 * result + (activatedAt?.hashCode() ?: 0)
        result = 31 * result + (lastAppSyncAt?.hashCode() ?: 0)
        result = 31 * result + pinCodes.hashCode()
        result = 31 * result + (keylessSettings?.hashCode() ?: 0)
        result = 31 * result + (hasRemoteAccess?.hashCode() ?: 0)
        result = 31 * result + hasQrCode.hashCode()
        result = 31 * result + (htpDevice?.hashCode() ?: 0)
        result = 31 * result + (mobileDevice?.hashCode() ?: 0)
        result = 31 * result + parents.hashCode()
        result = 31 * result + children.hashCode()
        result = 31 * result + deviceType.hashCode()
        return result
    }

    /**
     * Prints the fields in the order equals checks them, but labels deviceId as id, the name the
     * id getter uses; null fields print as null.
     */
    override fun toString(): String {
        return "DeviceBackend(" +
                "id=$deviceId, " +
                "name=$name, " +
                "gsmLevel=$gsmLevel, " +
                "latitude=$latitude, " +
                "longitude=$longitude, " +
                "lockStateRaw=$lockStateRaw, " +
                "isAlarming=$isAlarming, " +
                "alarmState=$alarmState, " +
                "isCharging=$isCharging, " +
                "batteryLevel=$batteryLevel, " +
                "trackingMode=$trackingMode, " +
                "permission=$permission, " +
                "lastSyncAt=$lastSyncAt, " +
                "tariff=$tariff, " +
                "serial=$serial, " +
                "deviceUserId=$deviceUserId, " +
                "userAES=$userAES, " +
                "userSecret=$userSecret, " +
                "activeMode=$activeMode, " +
                "firmwareVersion=$firmwareVersion, " +
                "activatedAt=$activatedAt, " +
                "lastAppSyncAt=$lastAppSyncAt, " +
                "pinCodes=$pinCodes, " +
                "keylessSettings=$keylessSettings, " +
                "hasRemoteAccess=$hasRemoteAccess, " +
                "hasQrCode=$hasQrCode, " +
                "htpDevice=$htpDevice, " +
                "mobileDevice=$mobileDevice, " +
                "parents=$parents, " +
                "children=$children, " +
                "deviceType=$deviceType" +
                ")"
    }
}
