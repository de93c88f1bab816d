package com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel.Scenario.ShareAccess

/**
 * ShareAccess has no fields, but the one stored int must still be read so the parcel stays in step
 * with the writer.
 */
class ShareAccessCreator : Parcelable.Creator<LanlaVelSetupCodeViewModel.Scenario.ShareAccess> {
    override fun createFromParcel(source: Parcel): ShareAccess {
        source.readInt() // the stored value is not needed, it only has to be consumed
        return ShareAccess()
    }

    override fun newArray(size: Int): Array<ShareAccess?> {
        return arrayOfNulls(size)
    }
}
