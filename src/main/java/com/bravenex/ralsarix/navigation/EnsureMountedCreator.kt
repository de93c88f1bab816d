/*
 * Rebuilds a Screen.EnsureMounted from an XLQrCode followed by an EnsureMountedFlow, both loaded
 * with the screen class's class loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.screen.wizard.info.EnsureMountedFlow
import com.bravenex.xlockprotocol.dto.XLQrCode

class EnsureMountedCreator : Parcelable.Creator<Screen.EnsureMounted> {
    override fun createFromParcel(parcel: Parcel): Screen.EnsureMounted {
        // Named arguments run in the order written, so qrCode is read before flow, and a null for
        // either throws.
        return Screen.EnsureMounted(
            qrCode = parcel.readParcelable<XLQrCode>(Screen.EnsureMounted::class.java.classLoader)!!,
            flow = parcel.readParcelable<EnsureMountedFlow>(Screen.EnsureMounted::class.java.classLoader)!!
        )
    }

    override fun newArray(size: Int): Array<Screen.EnsureMounted?> {
        return arrayOfNulls(size)
    }
}
