package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.ObteLioDto

/**
 * Restores the screen from one ObteLioDto, located via the screen's class loader. A null entry
 * throws NullPointerException.
 */
class BridgeAdminInviteViaEmailCreator : Parcelable.Creator<Screen.BridgeAdminInviteViaEmail> {
    override fun createFromParcel(parcel: Parcel): Screen.BridgeAdminInviteViaEmail {
        return Screen.BridgeAdminInviteViaEmail(
            parcel.readParcelable<ObteLioDto>(
                Screen.BridgeAdminInviteViaEmail::class.java.classLoader
            )!!
        )
    }

    override fun newArray(size: Int): Array<Screen.BridgeAdminInviteViaEmail?> {
        return arrayOfNulls(size)
    }
}
