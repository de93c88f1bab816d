/*
 * Holds one alarm notification's lock, optional event code, time and coordinates, built either
 * from string key/value data or passed between Android components as a Parcelable. Both parsers
 * read the same keys and return null when a required value is missing or cannot be parsed. They
 * differ in one case: the Bundle path accepts a missing event, while the Map path rejects it.
 * writeToParcel and CREATOR must handle the fields in exactly the same order and encoding.
 */
package com.bravenex.ralsarix.core.dto

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.LockId
import java.time.Instant

data class AlarmNotificationPayload(
    val lockId: LockId,
    val event: Int?,
    val date: Instant?,
    val lat: Double,
    val lng: Double,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        lockId.writeToParcel(parcel, flags)
        // A leading flag marks whether an event is present: event 7 is written as 1 followed by 7,
        // and a null event is written as 0 alone.
        if (event == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(event)
        }
        // The Instant is written as a Serializable, which allows null and is cast back to Instant?
        // on reading.
        parcel.writeSerializable(date)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlarmNotificationPayload> = object :
            Parcelable.Creator<AlarmNotificationPayload> {
            override fun createFromParcel(parcel: Parcel): AlarmNotificationPayload {
                // Arguments are evaluated in order, so lockId is read first, then the flag, then
                // the event only when the flag is nonzero, matching the order in writeToParcel.
                return AlarmNotificationPayload(
                    lockId = LockId.CREATOR.createFromParcel(parcel),
                    event = if (parcel.readInt() == 0) null else parcel.readInt(),
                    date = parcel.readSerializable() as Instant?,
                    lat = parcel.readDouble(),
                    lng = parcel.readDouble(),
                )
            }

            override fun newArray(size: Int): Array<AlarmNotificationPayload?> {
                return arrayOfNulls(size)
            }
        }

        fun parseFromBundle(bundle: Bundle?): AlarmNotificationPayload? {
            if (bundle == null) return null
            val lockId = bundle.getString("lockId") ?: return null

            // Event arrives as text; a missing or non-numeric value leaves event null on this
            // path.
            val event = bundle.getString("event")?.toIntOrNull()
            // Instant.parse throws on a null or malformed string; the catch turns that into null,
            // and the elvis then drops the whole payload.
            val date = try {
                Instant.parse(bundle.getString("date"))
            } catch (_: Exception) {
                null
            } ?: return null

            // A latitude or longitude that is missing or non-numeric rejects the payload rather
            // than defaulting to zero.
            val lat = bundle.getString("latitude")?.toDoubleOrNull() ?: return null
            val lng = bundle.getString("longitude")?.toDoubleOrNull() ?: return null

            return AlarmNotificationPayload(
                lockId = LockId(lockId),
                event = event,
                date = date,
                lat = lat,
                lng = lng,
            )
        }

        fun parseFromMap(data: Map<String, String>): AlarmNotificationPayload? {
            val lockId = data["lockId"] ?: return null
            // Unlike the Bundle path, a missing or non-numeric event here rejects the payload.
            val event = data["event"]?.toIntOrNull() ?: return null
            val date = try {
                Instant.parse(data["date"])
            } catch (_: Exception) {
                null
            } ?: return null

            val lat = data["latitude"]?.toDoubleOrNull() ?: return null
            val lng = data["longitude"]?.toDoubleOrNull() ?: return null

            return AlarmNotificationPayload(
                lockId = LockId(lockId),
                event = event,
                date = date,
                lat = lat,
                lng = lng,
            )
        }
    }

}
