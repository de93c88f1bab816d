/*
 * Rebuilds parcel-carried objects for a numbered set of types: the constructor's kind never
 * changes for a creator, and in both createFromParcel and newArray it picks which type the parcel
 * is read as. Kinds 0 to 19 read the lock protocol types field by field, straight from the parcel.
 * Kinds 20 and up hand the parcel to each library class's own public CREATOR. Parcel values carry
 * no tags, so each branch must read in the exact order and widths the matching writer used. The
 * two methods must also map kind to the same class, so the array element type matches the objects
 * created.
 */
package com.bravenex.xlockprotocol.dto

import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.os.WorkSource
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.images.WebImage
import com.google.android.gms.internal.location.zze
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.zzad
import com.google.android.gms.location.zzal
import kotlinx.parcelize.parcelableCreator

// One creator shared by several parcelable types; kind selects which type is read.
class XlParcelCreator(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Reads start at the parcel's current position and move it forward. Each branch must consume
     * its type's bytes and nothing more, because a caller reading several values in a row depends
     * on each branch stopping at the right place. A single read out of order shifts every later
     * value.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // Any kind outside 0 to 28, negatives included, falls to the else branch and is read as a
        // LocationSettingsResult; for example, kind 29 and kind -1 both land there.
        when (kind) {
            0 -> {
                // Parcel has no short read, so each 16-bit field arrives as a full int and toShort
                // keeps the low 16 bits: a written 0x00012345 becomes 0x2345, and 65535 becomes
                // -1.
                val status = parcel.readInt().toShort()
                val chargingStatus = parcel.readInt().toShort()
                val lockCounter = parcel.readInt()
                val productionSpecificFlags = parcel.readInt().toShort()
                // readByte also reads a whole int slot and keeps only the low 8 bits, so a written
                // 200 comes back as -56.
                val cycles = parcel.readByte()
                val maxCycles = parcel.readByte()
                return XLModuleProductionInfo(
                    status,
                    chargingStatus,
                    lockCounter,
                    productionSpecificFlags,
                    cycles,
                    maxCycles,
                )
            }
            1 -> {
                val flags = parcel.readInt().toShort()
                return XLMotorFlags(
                    flags,
                )
            }
            2 -> {
                val updateCount = parcel.readInt()
                val lockCycleCount = parcel.readInt()
                val unlockCycleCount = parcel.readInt()
                val autoCycleCount = parcel.readInt()
                return XLOperationData(
                    updateCount,
                    lockCycleCount,
                    unlockCycleCount,
                    autoCycleCount,
                )
            }
            3 -> {
                // readString and createByteArray return null when null was written; for
                // createByteArray that is a stored length of -1. The !! below then throws
                // NullPointerException, so all eight of these values must have been written
                // non-null.
                val authToken = parcel.readString()
                val hash = parcel.readString()
                val timestamp = parcel.createByteArray()
                val edHash = parcel.createByteArray()
                val uin = parcel.createByteArray()
                val customer = parcel.createByteArray()
                val customerHashEmail = parcel.createByteArray()
                val signedUid = parcel.createByteArray()
                // validity comes after all the arrays, and each array is length-prefixed, so the
                // array sizes decide where this int sits in the parcel.
                val validity = parcel.readInt()
                return XLQrCode(
                    authToken!!,
                    hash!!,
                    timestamp!!,
                    edHash!!,
                    uin!!,
                    customer!!,
                    customerHashEmail!!,
                    signedUid!!,
                    validity,
                )
            }
            // Kinds 4 and 5 share a layout except for the trailing seconds byte of kind 5.
            // Parceling one type and reading it as the other therefore leaves one slot unread, or
            // takes one slot from whatever follows.
            4 -> {
                val uid = parcel.readByte()
                val timeStart: Short = parcel.readInt().toShort()
                val timeEnd: Short = parcel.readInt().toShort()
                val weekDays = parcel.readByte()
                val modes = parcel.readByte()
                val hours = parcel.readByte()
                val minutes = parcel.readByte()
                return XLSchedule(
                    uid,
                    timeStart,
                    timeEnd,
                    weekDays,
                    modes,
                    hours,
                    minutes,
                )
            }
            5 -> {
                val uid = parcel.readByte()
                val timeStart: Short = parcel.readInt().toShort()
                val timeEnd: Short = parcel.readInt().toShort()
                val weekDays = parcel.readByte()
                val modes = parcel.readByte()
                val hours = parcel.readByte()
                val minutes = parcel.readByte()
                // Only the zoned variant carries this extra byte.
                val seconds = parcel.readByte()
                return XLScheduleZoned(
                    uid,
                    timeStart,
                    timeEnd,
                    weekDays,
                    modes,
                    hours,
                    minutes,
                    seconds,
                )
            }
            6 -> {
                // Enum kinds are read by constant name. A null string makes !! throw
                // NullPointerException, and a name that matches no constant makes valueOf throw
                // IllegalArgumentException, for example when a constant has been renamed on only
                // one side.
                return XLSelectionFlag.valueOf(parcel.readString()!!)
            }
            7 -> {
                return XLSpecificDataType.valueOf(parcel.readString()!!)
            }
            8 -> {
                val flags = parcel.readInt().toShort()
                return XLSpecificFlags(
                    flags,
                )
            }
            9 -> {
                val motorErrorCode = parcel.readByte()
                return XLSpecificMotorErrorCode(
                    motorErrorCode,
                )
            }
            10 -> {
                val errorCode = parcel.readByte()
                return XLSpecificShackleErrorCode(
                    errorCode,
                )
            }
            11 -> {
                // Here the five bytes come before the short flags, the opposite of kind 0, where
                // the shorts lead.
                val exceptionResumeStatus = parcel.readByte()
                val movementStatus = parcel.readByte()
                val commandQueueElements = parcel.readByte()
                val autoCloseStatus = parcel.readByte()
                val errorCode = parcel.readByte()
                val flags = parcel.readInt().toShort()
                return XLStatus(
                    exceptionResumeStatus,
                    movementStatus,
                    commandQueueElements,
                    autoCloseStatus,
                    errorCode,
                    flags,
                )
            }
            12 -> {
                return XLTrackingMode.valueOf(parcel.readString()!!)
            }
            13 -> {
                return XLUpdateCommandAction.valueOf(parcel.readString()!!)
            }
            14 -> {
                val index = parcel.readByte()
                // userName must have been written non-null, or !! throws.
                val userName = parcel.readString()!!
                return XLUserEntry(
                    index,
                    userName,
                )
            }
            15 -> {
                return XLUserFlag.valueOf(parcel.readString()!!)
            }
            16 -> {
                val flags = parcel.readInt().toShort()
                return XLUserFlags(
                    flags,
                )
            }
            17 -> {
                val uid = parcel.readByte()
                // Nested objects are read inline by the creators parcelize finds for their
                // classes, so their bytes sit between uid and name in the parcel, with the flags
                // before the level.
                val userFlags = parcelableCreator<XLUserFlags>().createFromParcel(parcel)
                val userLevel = parcelableCreator<XLUserLevel>().createFromParcel(parcel)
                val name = parcel.readString()!!
                // pin is the last value and is read as a plain int.
                val pin = parcel.readInt()
                return XLUserInfo(
                    uid,
                    userFlags,
                    userLevel,
                    name,
                    pin,
                )
            }
            18 -> {
                return XLUserLevel.valueOf(parcel.readString()!!)
            }
            19 -> {
                // The long timestamp takes 8 bytes and is read before any byte-sized field.
                val timestamp = parcel.readLong()
                val messageLevel = parcel.readByte()
                val logUserName = parcel.readByte()
                val activityType = parcel.readByte()
                val productionStatus = parcel.readInt().toShort()
                val moduleStatus = parcel.readInt().toShort()
                val errorCode: Byte = parcel.readByte()
                return XlLog(
                    timestamp,
                    messageLevel,
                    logUserName,
                    activityType,
                    productionStatus,
                    moduleStatus,
                    errorCode,
                )
            }
            // From here on, the library class's own public CREATOR reads the parcel, so the layout
            // is whatever that class writes.
            20 -> return WebImage.CREATOR.createFromParcel(parcel)
            21 -> return ActivityResult.CREATOR.createFromParcel(parcel)
            22 -> return IntentSenderRequest.CREATOR.createFromParcel(parcel)
            23 -> return LastLocationRequest.CREATOR.createFromParcel(parcel)
            24 -> return LocationAvailability.CREATOR.createFromParcel(parcel)
            25 -> return zzad.CREATOR.createFromParcel(parcel)
            26 -> return LocationRequest.CREATOR.createFromParcel(parcel)
            27 -> return LocationResult.CREATOR.createFromParcel(parcel)
            28 -> return LocationSettingsRequest.CREATOR.createFromParcel(parcel)
            else -> return LocationSettingsResult.CREATOR.createFromParcel(parcel)
        }
    }

    /**
     * newArray returns an array whose runtime element type is the class chosen by kind. The
     * unchecked cast changes only the static type, so the result can be cast back to that class's
     * array type, and storing an object of another class in it throws ArrayStoreException. Every
     * entry starts as null, and a negative size throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // These kind numbers must line up with those in createFromParcel, and else again covers
        // every kind outside 0 to 28.
        when (kind) {
            0 -> return arrayOfNulls<XLModuleProductionInfo>(size) as Array<Any?>
            1 -> return arrayOfNulls<XLMotorFlags>(size) as Array<Any?>
            2 -> return arrayOfNulls<XLOperationData>(size) as Array<Any?>
            3 -> return arrayOfNulls<XLQrCode>(size) as Array<Any?>
            4 -> return arrayOfNulls<XLSchedule>(size) as Array<Any?>
            5 -> return arrayOfNulls<XLScheduleZoned>(size) as Array<Any?>
            6 -> return arrayOfNulls<XLSelectionFlag>(size) as Array<Any?>
            7 -> return arrayOfNulls<XLSpecificDataType>(size) as Array<Any?>
            8 -> return arrayOfNulls<XLSpecificFlags>(size) as Array<Any?>
            9 -> return arrayOfNulls<XLSpecificMotorErrorCode>(size) as Array<Any?>
            10 -> return arrayOfNulls<XLSpecificShackleErrorCode>(size) as Array<Any?>
            11 -> return arrayOfNulls<XLStatus>(size) as Array<Any?>
            12 -> return arrayOfNulls<XLTrackingMode>(size) as Array<Any?>
            13 -> return arrayOfNulls<XLUpdateCommandAction>(size) as Array<Any?>
            14 -> return arrayOfNulls<XLUserEntry>(size) as Array<Any?>
            15 -> return arrayOfNulls<XLUserFlag>(size) as Array<Any?>
            16 -> return arrayOfNulls<XLUserFlags>(size) as Array<Any?>
            17 -> return arrayOfNulls<XLUserInfo>(size) as Array<Any?>
            18 -> return arrayOfNulls<XLUserLevel>(size) as Array<Any?>
            19 -> return arrayOfNulls<XlLog>(size) as Array<Any?>
            20 -> return arrayOfNulls<WebImage>(size) as Array<Any?>
            21 -> return arrayOfNulls<ActivityResult>(size) as Array<Any?>
            22 -> return arrayOfNulls<IntentSenderRequest>(size) as Array<Any?>
            23 -> return arrayOfNulls<LastLocationRequest>(size) as Array<Any?>
            24 -> return arrayOfNulls<LocationAvailability>(size) as Array<Any?>
            25 -> return arrayOfNulls<zzad>(size) as Array<Any?>
            26 -> return arrayOfNulls<LocationRequest>(size) as Array<Any?>
            27 -> return arrayOfNulls<LocationResult>(size) as Array<Any?>
            28 -> return arrayOfNulls<LocationSettingsRequest>(size) as Array<Any?>
            else -> return arrayOfNulls<LocationSettingsResult>(size) as Array<Any?>
        }
    }
}
