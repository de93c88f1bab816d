/*
 * Recreates accessory detail objects from a Parcel, and the constructor's type argument picks the
 * class. Type 0 yields AvailableAccessoryDetails and any other value yields
 * ConnectAccessoryDetails. Both read the same six leading fields, and only type 0 also reads a
 * trailing string list.
 */
package accessory.ui

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.screen.settings.device.accessory.AvailableAccessoryDetails
import com.bravenex.ralsarix.screen.settings.device.accessory.ConnectAccessoryDetails

/**
 * Parcel creator for [AvailableAccessoryDetails] (type 0) and [ConnectAccessoryDetails] (any other type).
 */
class DetailsParcelCreator(val type: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any =
        when (type) {
            // Parcel fields are read by position, so this read order must match the order in which
            // the object was written to the parcel.
            0 -> AvailableAccessoryDetails(
                parcel.readParcelable<AccessoryId>(AvailableAccessoryDetails::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readByte(),
                parcel.createByteArray()!!,
                parcel.createByteArray()!!,
                parcel.createStringArrayList()!!,
            )

            else -> ConnectAccessoryDetails(
                parcel.readParcelable<AccessoryId>(ConnectAccessoryDetails::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readByte(),
                parcel.createByteArray()!!,
                parcel.createByteArray()!!,
            )
        }

    /**
     * The typed array is returned as Array<Any?>. JVM arrays are covariant, so this cast succeeds
     * at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> =
        when (type) {
            0 -> arrayOfNulls<AvailableAccessoryDetails>(size)
            else -> arrayOfNulls<ConnectAccessoryDetails>(size)
        } as Array<Any?>
}
