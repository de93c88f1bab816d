/*
 * A parcelable pair of did and model strings; writeToParcel writes did then model, and
 * CameraQrResultCreator must read them in that order.
 */
package com.bravenex.ralsarix.screen.camera.wizard

import android.os.Parcel
import android.os.Parcelable
import app.camera3.CameraQrResultCreator

class CameraQrResult(
    val did: String,
    val model: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(did)
            writeString(model)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CameraQrResult> = CameraQrResultCreator()
    }
}
