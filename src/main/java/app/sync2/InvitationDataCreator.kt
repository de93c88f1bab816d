/*
 * Rebuilds InvitationData from a parcel as two strings: the invitation text, then a Tariff2 name.
 */
package app.sync2

import android.os.Parcel
import android.os.Parcelable

import app.input.Tariff2
import com.bravenex.ralsarix.usecase.InvitationData

class InvitationDataCreator : Parcelable.Creator<InvitationData> {
    public override fun createFromParcel(parcel: Parcel): InvitationData {
        // A null string or an unknown tariff name throws here.
        return InvitationData(parcel.readString()!!, Tariff2.valueOf(parcel.readString()!!))
    }

    public override fun newArray(size: Int): Array<InvitationData?> {
        return arrayOfNulls<InvitationData>(size)
    }
}
