/*
 * Lets Android rebuild Resolution objects, and arrays of them, when a Parcel is read back.
 */
package app.camera.ui

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.screen.camera.Resolution

/** Reads a [Resolution] in the order Resolution.writeToParcel writes it. */
class ResolutionParcelCreator : Parcelable.Creator<Resolution> {
    override fun createFromParcel(parcel: Parcel): Resolution {
        // Reads two ints, then three strings; a null string in the parcel makes the !! throw a
        // NullPointerException.
        return Resolution(parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Resolution?> {
        return arrayOfNulls(size)
    }
}
