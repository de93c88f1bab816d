package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class ReportOverviewCreator : Parcelable.Creator<Screen.ReportOverview> {
    override fun createFromParcel(parcel: Parcel): Screen.ReportOverview {
        // The screen has no fields; the stored int is read and dropped
        parcel.readInt()
        // The read keeps the parcel position aligned for anything read after this screen.
        return Screen.ReportOverview
    }

    override fun newArray(size: Int): Array<Screen.ReportOverview?> {
        return arrayOfNulls(size)
    }
}
