package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto

class LanlaVelConfigurationCreator : Parcelable.Creator<Screen.LanlaVelConfiguration> {
    /**
     * The screen's class loader is needed to resolve LanlaVelDto, because the framework's default
     * loader cannot see app classes.
     */
    override fun createFromParcel(parcel: Parcel): Screen.LanlaVelConfiguration =
        Screen.LanlaVelConfiguration(
            parcel.readParcelable<LanlaVelDto>(Screen.LanlaVelConfiguration::class.java.classLoader)!!
        )

    override fun newArray(size: Int): Array<Screen.LanlaVelConfiguration?> = arrayOfNulls(size)
}
