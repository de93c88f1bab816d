/*
 * Restores a Screen.ReportViewOrCreate from a single ReportDto, loaded with the screen class's
 * class loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.ReportDto

class ReportViewOrCreateCreator : Parcelable.Creator<Screen.ReportViewOrCreate> {
    override fun createFromParcel(parcel: Parcel): Screen.ReportViewOrCreate {
        return Screen.ReportViewOrCreate(
            report = parcel.readParcelable<ReportDto>(Screen.ReportViewOrCreate::class.java.classLoader)!!
        )
    }

    override fun newArray(size: Int): Array<Screen.ReportViewOrCreate?> {
        return arrayOfNulls(size)
    }
}
