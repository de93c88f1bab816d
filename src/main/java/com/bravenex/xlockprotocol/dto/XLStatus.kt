/*
 * Holds a lock status snapshot decoded from a seven-byte record and carries it across Android
 * parcels by hand. The ByteArray constructor takes bytes 0 to 4 as single fields and bytes 5 and 6
 * as a little-endian short. writeToParcel and createFromParcel must keep the same field order,
 * with flags widened to an int on write and narrowed back on read. Equality and hashing cover all
 * six fields.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable
import java.nio.ByteBuffer
import java.nio.ByteOrder

class XLStatus(
    val lockState: Byte,
    val stateMachineState: Byte,
    val batteryPercentage: Byte,
    val lowBatteryLimit: Byte,
    val errorCode: Byte,
    val flags: Short
): Parcelable {

    /**
     * Needs at least seven bytes, or indexing or the wrap throws; extra bytes are ignored.
     * Example: bytes 5 and 6 as 0x34, 0x12 give flags 0x1234.
     */
    constructor(data: ByteArray) : this(
        data[0],
        data[1],
        data[2],
        data[3],
        data[4],
        ByteBuffer.wrap(data, 5, 2).order(ByteOrder.LITTLE_ENDIAN).getShort()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(lockState)
        parcel.writeByte(stateMachineState)
        parcel.writeByte(batteryPercentage)
        parcel.writeByte(lowBatteryLimit)
        parcel.writeByte(errorCode)
        // Written as an int and narrowed back with toShort on read, so flags -2 (0xFFFE)
        // round-trips unchanged.
        parcel.writeInt(this.flags.toInt())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is XLStatus) return false

        if (lockState != other.lockState) return false
        if (stateMachineState != other.stateMachineState) return false
        if (batteryPercentage != other.batteryPercentage) return false
        if (lowBatteryLimit != other.lowBatteryLimit) return false
        if (errorCode != other.errorCode) return false
        if (flags != other.flags) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lockState.hashCode()
        result = 31 * result + stateMachineState.hashCode()
        result = 31 * result + batteryPercentage.hashCode()
        result = 31 * result + lowBatteryLimit.hashCode()
        result = 31 * result + errorCode.hashCode()
        result = 31 * result + flags.hashCode()
        return result
    }

    override fun toString(): String {
        return "XLStatus(lockState=$lockState, stateMachineState=$stateMachineState, batteryPercentage=$batteryPercentage, lowBatteryLimit=$lowBatteryLimit, errorCode=$errorCode, flags=$flags)"
    }

    companion object CREATOR : Parcelable.Creator<XLStatus> {
        override fun createFromParcel(parcel: Parcel): XLStatus {
            // Reads in exactly the order writeToParcel wrote: five bytes, then the int holding
            // flags.
            return XLStatus(
                parcel.readByte(),
                parcel.readByte(),
                parcel.readByte(),
                parcel.readByte(),
                parcel.readByte(),
                parcel.readInt().toShort(),
            )
        }

        override fun newArray(size: Int): Array<XLStatus?> {
            return arrayOfNulls(size)
        }
    }
}
