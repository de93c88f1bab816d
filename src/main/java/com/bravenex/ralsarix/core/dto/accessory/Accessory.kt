/*
 * Describes the common shape of a paired accessory: the lock it belongs to, the user id, AES key
 * and secret hash used to communicate with it, its identity and status, and the current user's
 * permission level. It also gives AccessoryId's companion a CREATOR so parcels can read an id
 * inline.
 */
package com.bravenex.ralsarix.core.dto.accessory

import android.os.Parcelable
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant

/**
 * Being sealed, the interface can only be implemented in its own module and package, so a when
 * over Accessory can list every case.
 */
sealed interface Accessory: Parcelable {
    val id: AccessoryId

    val lockId: LockId

    val userIdCommunication: Byte

    val aesKeyCommunication: ByteArray

    val secretHashCommunication: ByteArray

    val serial: String

    val name: String

    val firmware: String?

    val battery: Int?

    val isConnected: Boolean

    val hasQrCode: Boolean

    /**
     * Computed from hasQrCode and userLevel, so implementations never store it.
     */
    val hasQrCodeAndIsOwner: Boolean
        get() {
            return hasQrCode && userLevel == XLUserLevel.Owner
        }

    val deviceUserIdOnAccessory: Byte

    val deviceUserIdOnLock: Byte

    val hasFirmwareUpdate: Boolean

    val firmwareCheckedAt: Instant?

    val lowBatteryLimit: Int?

    val lastUpdated: Instant?

    val crc: Int?

    val userLevel: XLUserLevel
}

/** The creator @Parcelize generates, for the accessories that read their id inline from a parcel. */
val com.bravenex.ralsarix.core.database.AccessoryId.Companion.CREATOR: android.os.Parcelable.Creator<com.bravenex.ralsarix.core.database.AccessoryId>
    get() = kotlinx.parcelize.parcelableCreator()
