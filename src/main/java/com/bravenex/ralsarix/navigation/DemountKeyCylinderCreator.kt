/*
 * Restores a Screen.DemountKeyCylinder from a single CylinderDto, loaded with the screen class's
 * class loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.lock.CylinderDto

class DemountKeyCylinderCreator : Parcelable.Creator<Screen.DemountKeyCylinder> {
    override fun createFromParcel(parcel: Parcel): Screen.DemountKeyCylinder {
        // A null entry throws NullPointerException through !!, so the declared non-null type
        // always holds.
        val cylinder: CylinderDto =
            parcel.readParcelable<CylinderDto>(Screen.DemountKeyCylinder::class.java.classLoader)!!
        return Screen.DemountKeyCylinder(cylinder)
    }

    override fun newArray(size: Int): Array<Screen.DemountKeyCylinder?> {
        return arrayOfNulls(size)
    }
}
