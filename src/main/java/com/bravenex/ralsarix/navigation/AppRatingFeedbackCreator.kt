/*
 * Returns the Screen.AppRatingFeedback object itself for every Parcel, without building a new
 * instance.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class AppRatingFeedbackCreator : Parcelable.Creator<Screen.AppRatingFeedback> {
    override fun createFromParcel(parcel: Parcel): Screen.AppRatingFeedback {
        // The value is read and ignored, only to move past it.
        parcel.readInt() // NOTE: have to match write
        return Screen.AppRatingFeedback
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.AppRatingFeedback>(size)
}
