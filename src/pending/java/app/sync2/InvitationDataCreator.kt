package app.sync2

import android.os.Parcel
import android.os.Parcelable

import app.input.Tariff2
import com.bravenex.ralsarix.usecase.AcceptInvitationUseCase

class InvitationDataCreator : Parcelable.Creator<AcceptInvitationUseCase.InvitationData?> {
    public override fun createFromParcel(parcel: Parcel): AcceptInvitationUseCase.InvitationData {
        // Fields must be read in the order they were written: the string first, then the tariff
        // name. An unknown name makes valueOf throw.
        return AcceptInvitationUseCase.InvitationData(parcel.readString(), Tariff2.valueOf(parcel.readString()))
    }

    public override fun newArray(size: Int): Array<AcceptInvitationUseCase.InvitationData?> {
        return arrayOfNulls<AcceptInvitationUseCase.InvitationData>(size)
    }
}
