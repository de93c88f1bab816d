/*
 * Rebuilds a Text.String by reading its message with the platform's CharSequence creator, the
 * counterpart of TextUtils.writeToParcel.
 */
package com.bravenex.ralsarix.dialog.util

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class StringCreator : Parcelable.Creator<Text.String> {

    override fun createFromParcel(parcel: Parcel) =
        Text.String(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int) = arrayOfNulls<Text.String>(size)

}
