/*
 * Holds a location as latitude, longitude, whole-number accuracy and display address, and can be
 * serialized with kotlinx or passed through Android parcels. writeToParcel and the nested Creator
 * must agree on field order: two doubles, an int, then a string. The companion builds instances
 * from raw coordinates, from an Android Location, or from a Location plus a geocoded Address, and
 * adds an invoke overload with longer parameter names.
 */
package com.bravenex.ralsarix.core.dto

import android.location.Address
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class XLLocation(
    val lat: Double,
    val lon: Double,
    val accuracy: Int,
    val address: String
): Parcelable {
    override fun describeContents(): Int { return 0 }

    /**
     * Swapping any two writes here without changing createFromParcel would make the reader pair
     * values with the wrong fields, because parcels carry no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lon)
        dest.writeInt(accuracy)
        dest.writeString(address)
    }

    class Creator : Parcelable.Creator<XLLocation> {
        override fun createFromParcel(parcel: Parcel): XLLocation {
            // The address field is a non-null String, so writeToParcel never writes null, and the
            // !! on readString only throws on a parcel not written by this class.
            return with(parcel) {
                // must read fields in order they were added
                XLLocation(
                    readDouble(),
                    readDouble(),
                    readInt(),
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<XLLocation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XLLocation> = Creator()

        /** The location under the column names of the DAO readers (latitude, longitude, accuracyMeters, address). */
        operator fun invoke(latitude: Double, longitude: Double, accuracyMeters: Int, address: String): XLLocation =
            XLLocation(latitude, longitude, accuracyMeters, address)

        fun fromLatLng(
            lat: Double,
            lng: Double,
            accuracy: Int
        ): XLLocation {
            // With no geocoded address, the coordinates double as the address text, e.g. lat 52.5
            // and lng 13.4 give "52.5, 13.4".
            return XLLocation(lat, lng, accuracy, "$lat, $lng")
        }

        fun fromLocation(location: Location): XLLocation {
            // Location.accuracy is a Float; toInt drops the fraction, so 7.9 becomes 7.
            val accuracy = location.accuracy
            return XLLocation(
                location.latitude,
                location.longitude,
                accuracy.toInt(),
                "${location.latitude}, ${location.longitude}"
            )
        }

        fun fromLocationAndAddress(
            location: Location,
            address: Address
        ): XLLocation {
            val street: String? = address.thoroughfare
            val streetNumber: String? = address.subThoroughfare
            val postalCode: String? = address.postalCode
            val city: String? = address.locality

            // Only the parts the geocoder supplied are appended: street and number form the first
            // line, ",\n" follows if either exists, then postal code and ", city". For example,
            // "Main St", "5", "12345" and "Town" give "Main St 5,\n12345, Town", and with all four
            // null the address is empty.
            val addressStringBuilder = StringBuilder()
            if (street != null) {
                addressStringBuilder.append(street)
            }
            if (streetNumber != null) {
                addressStringBuilder
                    .append(" ")
                    .append(streetNumber)
            }
            if (street != null || streetNumber != null) {
                addressStringBuilder.append(",\n")
            }
            if (postalCode != null) {
                addressStringBuilder.append(postalCode)
            }
            if (city != null) {
                addressStringBuilder.append(", ")
                    .append(city)
            }

            return XLLocation(
                lat = location.latitude,
                lon = location.longitude,
                accuracy = location.accuracy.toInt(),
                address = addressStringBuilder.toString()
            )
        }
    }
}
