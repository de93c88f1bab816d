/*
 * Rebuilds a Screen.BridgeAdminInvited from an ObteLioDto, a contact string, an optional email and
 * a flag stored as an int, read in that order.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.ObteLioDto

class BridgeAdminInvitedCreator : Parcelable.Creator<Screen.BridgeAdminInvited> {
    override fun createFromParcel(parcel: Parcel): Screen.BridgeAdminInvited {
        val bridge = parcel.readParcelable<ObteLioDto>(Screen.BridgeAdminInvited::class.java.classLoader)
        // The cast throws if contact is null, while email on the next line may stay null.
        val contact = parcel.readString() as String
        val email = parcel.readString()
        // Stored as an int, where 0 reads as false and any other value reads as true.
        val isLockInitialized = parcel.readInt() != 0
        // The bridge is null-checked only here, after all four values have been read.
        return Screen.BridgeAdminInvited(bridge!!, contact, email, isLockInitialized)
    }

    override fun newArray(size: Int): Array<Screen.BridgeAdminInvited?> {
        return arrayOfNulls(size)
    }
}
