/*
 * Describes one camera on a station channel. It has value equality over its three fields and a
 * Parcelable form whose order differs from the constructor's.
 */
package com.bravenex.ralsarix.camera

import android.os.Parcel
import android.os.Parcelable
import parcel.creators.ParcelCreators

class StationCamera(
    val channelName: String,
    val model: String,
    val channel: Int,
) : Parcelable {

    /** The camera's id on its station, as a camera pick passes it on: its channel. */
    val id: Int get() = channel

    override fun describeContents(): Int = 0

    /**
     * Writes channel first, unlike the constructor order, so the reader behind CREATOR has to read
     * the int before the two strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(channel)
        dest.writeString(channelName)
        dest.writeString(model)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StationCamera) return false
        if ((this.channel != other.channel)) {
            return false
        } else if ((this.channelName != other.channelName)) {
            return false
        } else if ((this.model != other.model)) {
            return false
        } else {
            return true
        }
    }

    /**
     * Combines channel, channelName and model with the multiplier 31, matching the fields that
     * equals compares.
     */
    override fun hashCode(): Int = (31 * ((31 * channel.hashCode()) + channelName.hashCode())) + model.hashCode()

    override fun toString(): String = "StationCamera(channel=$channel, channelName=${this.channelName}, model=${this.model})"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StationCamera> = ParcelCreators(16) as Parcelable.Creator<StationCamera>
    }
}
