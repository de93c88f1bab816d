package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A user's level on a lock. The lock and the database hold the one-byte value; the parcel holds the
 * name. User (4) is the database's default and the fallback for an unknown value.
 */
@Parcelize
@Serializable
enum class XLUserLevel(@JvmField val value: Byte) : Parcelable {
    Master(1),
    Owner(2),
    Admin(3),
    User(4),
    Device(5);

    /** Master, Owner and Admin may manage the lock's users and settings. */
    val isAdmin: Boolean
        get() = this == Master || this == Owner || this == Admin

    val hasAdminRights: Boolean
        get() = isAdmin

    /** Through a bridge, without a connection, only an admin level may change the lock's users (AccessUserState). */
    val canControlRemotely: Boolean
        get() = isAdmin

    /** Whether this level may edit the lock's geofence (ScaffoldContentLambda). */
    val canEdit: Boolean
        get() = isAdmin

    /** Whether this level may install firmware on the lock (ControllerImpl). */
    val canUpdateFirmware: Boolean
        get() = isAdmin

    /**
     * A share whose user opens the lock on site only, under its schedules (the sharing title's
     * ring and "local" checkbox): a plain user's level.
     */
    val isLocal: Boolean
        get() = this == User

    /** A person's level on the lock (an XL user), as opposed to the key of a device. */
    val isXl: Boolean
        get() = this != Device

    /**
     * Whether a user of this level may register a fingerprint (DeviceScreenLoader offers the
     * fingerprint screen after adding a SmartX6000AFP): every person's level, not a device's key.
     */
    val hasFingerprint: Boolean
        get() = isXl

    companion object {
        /** The level with this value, or null when no level has it. */
        @JvmStatic
        fun fromByte(value: Byte): XLUserLevel? = entries.firstOrNull { it.value == value }

        /** [fromByte] under the names that the database readers call it. */
        @JvmStatic
        fun fromCode(value: Byte): XLUserLevel? = fromByte(value)

        @JvmStatic
        fun findLevelByCode(value: Byte): XLUserLevel? = fromByte(value)

        @JvmStatic
        fun fromValue(value: Byte): XLUserLevel? = fromByte(value)
    }
}
