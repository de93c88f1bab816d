/*
 * Rebuilds a LockStatus.New from a Parcel by reading its twelve fields in one fixed sequence.
 * Parcel stores no field names, so the reads must follow the order the status was written in, and
 * one shifted read misparses every later value.
 */
package com.bravenex.xlock.dto

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.xlock.dto.LockStatus.New
import com.bravenex.xlockprotocol.dto.MonitoringMode
import com.bravenex.xlockprotocol.dto.XLMotorState
import com.bravenex.xlockprotocol.dto.XLShackleState
import com.bravenex.xlockprotocol.dto.XLStatusFlags

class LockStatusNewCreator : Parcelable.Creator<New> {
    /**
     * Enums come back from their name strings through valueOf, which throws on an unknown name.
     * Each !! throws if the parcel held null where a value was expected.
     */
    override fun createFromParcel(parcel: Parcel): New {
        return New(
            motorState = XLMotorState.valueOf(parcel.readString()!!),
            shackleState = XLShackleState.valueOf(parcel.readString()!!),
            shackleStateCounter = parcel.readByte(),
            motorStateCounter = parcel.readByte(),
            flags = parcel.readSerializable() as XLStatusFlags,
            monitoringMode = MonitoringMode.valueOf(parcel.readString()!!),
            specificMotorErrorCode = parcel.readParcelable(New::class.java.classLoader)!!,
            specificShackleErrorCode = parcel.readParcelable(New::class.java.classLoader)!!,
            specificFlags = parcel.readParcelable(New::class.java.classLoader)!!,
            serial = parcel.readString()!!,
            motorFlags = parcel.readParcelable(New::class.java.classLoader)!!,
            rawAsHex = parcel.readString()!!
        )
    }

    /**
     * Returns an array of the requested size filled with nulls.
     */
    override fun newArray(size: Int): Array<New?> {
        return arrayOfNulls(size)
    }
}
