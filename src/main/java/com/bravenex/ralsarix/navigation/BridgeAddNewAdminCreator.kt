/*
 * Turns a parcel back into a Screen.BridgeAddNewAdmin whose only content is one ObteLioDto.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.ObteLioDto

/**
 * Restores the screen from a single ObteLioDto. A null entry throws NullPointerException.
 */
class BridgeAddNewAdminCreator : Parcelable.Creator<Screen.BridgeAddNewAdmin> {
    override fun createFromParcel(parcel: Parcel): Screen.BridgeAddNewAdmin {
        // The dto's class is looked up through the screen class's class loader, so it must be
        // loadable from there.
        return Screen.BridgeAddNewAdmin(
            parcel.readParcelable<ObteLioDto>(
                Screen.BridgeAddNewAdmin::class.java.classLoader
            )!!
        )
    }

    /**
     * Returns an array of the requested size with every slot null, as Parcelable.Creator expects
     * for typed arrays.
     */
    override fun newArray(size: Int): Array<Screen.BridgeAddNewAdmin?> {
        return arrayOfNulls(size)
    }
}
