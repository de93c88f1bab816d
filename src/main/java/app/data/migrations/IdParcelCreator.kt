/*
 * Rebuilds one of five id types from a Parcel, chosen by kind: 0 to 3 give AccessUserId,
 * AccessoryId, BridgeId and CameraId, and any other value gives LockId.
 */
package app.data.migrations

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.CameraId
import com.bravenex.ralsarix.core.database.LockId

/** Parcel creator shared by the id types; [kind] selects which one is produced. */
class IdParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {

    /**
     * Reads one string and wraps it, and a null string makes !! throw a NullPointerException.
     */
    override fun createFromParcel(source: Parcel): Any? = when (kind) {
        0 -> AccessUserId(source.readString()!!)
        1 -> AccessoryId(source.readString()!!)
        2 -> BridgeId(source.readString()!!)
        3 -> CameraId(source.readString()!!)
        else -> LockId(source.readString()!!)
    }

    /**
     * Returns a null-filled array of the same type that createFromParcel produces.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<AccessUserId>(size)
        1 -> arrayOfNulls<AccessoryId>(size)
        2 -> arrayOfNulls<BridgeId>(size)
        3 -> arrayOfNulls<CameraId>(size)
        else -> arrayOfNulls<LockId>(size)
    }
}
