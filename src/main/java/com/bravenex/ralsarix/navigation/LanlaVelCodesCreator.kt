package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto

class LanlaVelCodesCreator : Parcelable.Creator<Screen.LanlaVelCodes> {
    /**
     * The screen's class loader lets the app's LanlaVelDto class resolve, which the framework
     * default loader cannot do.
     */
    override fun createFromParcel(parcel: Parcel): Screen.LanlaVelCodes = Screen.LanlaVelCodes(
        parcel.readParcelable<LanlaVelDto>(Screen.LanlaVelCodes::class.java.classLoader)!!
    )

    override fun newArray(size: Int): Array<Screen.LanlaVelCodes?> = arrayOfNulls(size)
}
