/*
 * Rebuilds a CameraQrResult from a parcel by reading two strings in order.
 */
package app.camera3

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.screen.camera.wizard.CameraQrResult

/**
 * Parcelable creator for [CameraQrResult].
 */
class CameraQrResultCreator : Parcelable.Creator<CameraQrResult> {
    /**
     * Both reads use !!, so a parcel holding a null string throws instead of giving a result.
     */
    override fun createFromParcel(source: Parcel): CameraQrResult =
        CameraQrResult(
            source.readString()!!,
            source.readString()!!,
        )

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<CameraQrResult?> =
        Array(size) { null }
}
