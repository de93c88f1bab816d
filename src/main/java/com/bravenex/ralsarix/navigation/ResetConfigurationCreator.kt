/*
 * Rebuilds a Screen.ResetConfiguration from a LockDto, an XLQrCode and a string, passed
 * positionally to the constructor.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.xlockprotocol.dto.XLQrCode

class ResetConfigurationCreator : Parcelable.Creator<Screen.ResetConfiguration> {
    override fun createFromParcel(parcel: Parcel): Screen.ResetConfiguration {
        // Arguments are evaluated left to right, so this argument order is also the order in which
        // the parcel is read. Any null value throws NullPointerException.
        return Screen.ResetConfiguration(
            parcel.readParcelable<LockDto>(
                Screen.ResetConfiguration::class.java.classLoader
            )!!,
            parcel.readParcelable<XLQrCode>(
                Screen.ResetConfiguration::class.java.classLoader
            )!!,
            parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<Screen.ResetConfiguration?> {
        return arrayOfNulls(size)
    }

}
