/*
 * Rebuilds a Firebase Timestamp from a Parcel by reading a long for seconds and then an int for
 * nanoseconds. The writer must write them in that same order.
 */
package app.firebase.ref

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.Timestamp

class TimestampCreator : Parcelable.Creator<Timestamp> {
    override fun createFromParcel(source: Parcel): Timestamp {
        val seconds = source.readLong()
        val nanoseconds = source.readInt()
        return Timestamp(seconds, nanoseconds)
    }

    override fun newArray(size: Int): Array<Timestamp?> = arrayOfNulls(size)
}
