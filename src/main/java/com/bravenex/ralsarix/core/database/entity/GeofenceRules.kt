/*
 * Packs up to four geofence trigger and action pairs into one string, and passes that string
 * through Android Parcels unchanged. The factory appends the parts in trigger, action order. The
 * getters read one character per slot, with triggers at even indices 0 to 6 and actions at odd
 * indices 1 to 7.
 */
package com.bravenex.ralsarix.core.database.entity

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.xlockprotocol.dto.XLGeofenceAction
import com.bravenex.xlockprotocol.dto.XLGeofenceTrigger

data class GeofenceRules(val value: String) : Parcelable {
    companion object {
        /**
         * Constructs a GeofenceRules instance from parts
         *
         * @return GeofenceRules
         */
        fun from(
            trigger1: XLGeofenceTrigger = XLGeofenceTrigger.Undefined,
            action1: XLGeofenceAction = XLGeofenceAction(0x00),
            trigger2: XLGeofenceTrigger = XLGeofenceTrigger.Undefined,
            action2: XLGeofenceAction = XLGeofenceAction(0x00),
            trigger3: XLGeofenceTrigger = XLGeofenceTrigger.Undefined,
            action3: XLGeofenceAction = XLGeofenceAction(0x00),
            trigger4: XLGeofenceTrigger = XLGeofenceTrigger.Undefined,
            action4: XLGeofenceAction = XLGeofenceAction(0x00)
        ): GeofenceRules {
            // Each part is appended by its string form. Because the getters read one character per
            // slot, a part that prints as several characters shifts every later slot.
            return GeofenceRules(
                String()
                    .plus(trigger1.code)
                    .plus(action1.value)
                    .plus(trigger2.code)
                    .plus(action2.value)
                    .plus(trigger3.code)
                    .plus(action3.value)
                    .plus(trigger4.code)
                    .plus(action4.value)
            )
        }

        /**
         * Constructs a GeofenceRules instance with every trigger and action set to zero
         *
         * @return GeofenceRules
         */
        fun empty(): GeofenceRules {
            // Eight zeros, one per slot, so every getter parses byte 0.
            return GeofenceRules("00000000")
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<GeofenceRules> {
            override fun createFromParcel(parcel: Parcel): GeofenceRules {
                // Reads back the one string that writeToParcel wrote; a null string throws at the
                // !! operator.
                return GeofenceRules(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<GeofenceRules?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    /**
     * For a value starting "12", trigger1 gets byte 1 and action1 gets byte 2. A non-digit
     * character makes toByte throw, and a string too short for this index passes null instead.
     */
    val trigger1: XLGeofenceTrigger get() {
        return XLGeofenceTrigger.findGeofenceTrigger(value.getOrNull(0)?.toString()?.toByte())
    }

    val action1: XLGeofenceAction get() {
        // A missing index falls back to 0x00; the other getters repeat this pattern with indices 2
        // to 7.
        return XLGeofenceAction(value.getOrNull(1)?.toString()?.toByte() ?: 0x00)
    }

    val trigger2: XLGeofenceTrigger get() {
        return XLGeofenceTrigger.findGeofenceTrigger(value.getOrNull(2)?.toString()?.toByte())
    }

    val action2: XLGeofenceAction get() {
        return XLGeofenceAction(value.getOrNull(3)?.toString()?.toByte() ?: 0x00)
    }

    val trigger3: XLGeofenceTrigger get() {
        return XLGeofenceTrigger.findGeofenceTrigger(value.getOrNull(4)?.toString()?.toByte())
    }

    val action3: XLGeofenceAction get() {
        return XLGeofenceAction(value.getOrNull(5)?.toString()?.toByte() ?: 0x00)
    }

    val trigger4: XLGeofenceTrigger get() {
        return XLGeofenceTrigger.findGeofenceTrigger(value.getOrNull(6)?.toString()?.toByte())
    }

    val action4: XLGeofenceAction get() {
        return XLGeofenceAction(value.getOrNull(7)?.toString()?.toByte() ?: 0x00)
    }
}
