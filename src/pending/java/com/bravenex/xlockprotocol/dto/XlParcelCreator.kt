package com.bravenex.xlockprotocol.dto

import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.os.WorkSource
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import app.ui3.ParcelReader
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

// One creator shared by several parcelable types; kind selects which type is read.
class XlParcelCreator(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * For kinds 0 to 19 and 21 to 22 the parcel carries no field tags. Each read must match the
     * matching writeToParcel in type and order, and adding, removing or reordering a field on one
     * side shifts every later value.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // The kind must be the same value the writer used. Any kind outside 0 to 28, including a
        // negative one, falls to the last branch and reads a LocationSettingsResult.
        when (kind) {
            0 -> {
                // Parcel has no short reader, so short fields travel as ints. toShort keeps the
                // low 16 bits, so 70000 comes back as 4464.
                val status = parcel.readInt().toShort()
                val chargingStatus = parcel.readInt().toShort()
                val lockCounter = parcel.readInt()
                val productionSpecificFlags = parcel.readInt().toShort()
                // readByte reads a full int slot and keeps its low 8 bits, so the writer must use
                // writeByte, not a raw int of another width.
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
                val authToken = parcel.readString()
                val hash = parcel.readString()
                // createByteArray gives null for a length of -1, so each of these arrays may be
                // null. The seven values are positional, so a writer that drops one misreads all
                // later ones.
                val timestamp = parcel.createByteArray()
                val edHash = parcel.createByteArray()
                val uin = parcel.createByteArray()
                val customer = parcel.createByteArray()
                val customerHashEmail = parcel.createByteArray()
                val signedUid = parcel.createByteArray()
                val validity = parcel.readInt()
                return XLQrCode(
                    authToken,
                    hash,
                    timestamp,
                    edHash,
                    uin,
                    customer,
                    customerHashEmail,
                    signedUid,
                    validity,
                )
            }
            4 -> {
                // The field order here is the same as in kind 5, except that kind 5 adds seconds
                // as a final byte. A parcel written for one of these kinds cannot be read as the
                // other.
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
                // Enums travel by constant name. A null string throws on the non-null assertion,
                // and a name this build lacks makes valueOf throw IllegalArgumentException, so
                // renaming a constant breaks parcels written with the old name.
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
                val userName = parcel.readString()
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
                // The nested flags and level are read inline, with no length or null marker, so
                // the writer must write them in this same position and order.
                val userFlags = XLUserFlags.CREATOR.createFromParcel(parcel)
                val userLevel = XLUserLevel.CREATOR.createFromParcel(parcel)
                val name = parcel.readString()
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
                // The timestamp is read first as a full long, and the short fields after it still
                // travel as ints.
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
            20 -> {
                // Kinds 20 to 29 use a header-and-field layout instead of a fixed order.
                // readHeader returns the end position of this object, and every read below must
                // stay inside it.
                val __parentEnd = ParcelReader.readHeader(parcel)
                var version = 0
                var width = 0
                var uri: Uri? = null
                var height: Int = 0
                // Fields may arrive in any order and any may be absent. An absent field keeps the
                // initial value above, so those initial values are the defaults a sender can rely
                // on by leaving a field out.
                while (parcel.dataPosition() < __parentEnd) {
                    val __field = parcel.readInt()
                    // Char conversion keeps the low 16 bits of the field header as the id. Ids
                    // with no case go to skipField, so a sender that adds new ids can still be
                    // read by this code.
                    when (__field.toChar()) {
                        '\u0001' -> version = ParcelReader.readIntField(parcel, __field)
                        '\u0002' -> uri = ParcelReader.readParcelableField(parcel, __field, Uri.CREATOR)
                        '\u0003' -> width = ParcelReader.readIntField(parcel, __field)
                        '\u0004' -> height = ParcelReader.readIntField(parcel, __field)
                        else -> ParcelReader.skipField(parcel, __field)
                    }
                }
                // This runs only after the loop has moved the position up to __parentEnd. The
                // fields of the next object in the same parcel start after that point.
                ParcelReader.finishHeader(parcel, __parentEnd)
                return WebImage(version, uri, width, height)
            }
            21 -> {
                val resultCode = parcel.readInt()
                // An int flag comes before the optional Intent. Zero means no Intent and nothing
                // more is read, while any other value means an Intent follows directly.
                val data = if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel)
                return ActivityResult(
                    data,
                    resultCode,
                )
            }
            22 -> {
                // A null IntentSender throws here because of the non-null assertion. The fill-in
                // Intent alone may be null.
                val intentSender = parcel.readParcelable<IntentSender?>(IntentSender::class.java.classLoader)!!
                val fillIntent = parcel.readParcelable<Intent?>(Intent::class.java.classLoader)
                val flagsMask = parcel.readInt()
                val flagsValues = parcel.readInt()
                return IntentSenderRequest(
                    intentSender,
                    fillIntent,
                    flagsMask,
                    flagsValues,
                )
            }
            23 -> {
                val __parentEnd = ParcelReader.readHeader(parcel)
                // Long.MAX_VALUE stands in for no limit when field 1 is absent.
                var maxUpdateAgeMillis: Long = Long.MAX_VALUE
                var granularity = 0
                var bypass = false
                var impersonation: zze? = null
                while (parcel.dataPosition() < __parentEnd) {
                    val __field = parcel.readInt()
                    when (__field.toChar()) {
                        '\u0001' -> maxUpdateAgeMillis = ParcelReader.readLongField(parcel, __field)
                        '\u0002' -> granularity = ParcelReader.readIntField(parcel, __field)
                        '\u0003' -> bypass = ParcelReader.readBooleanField(parcel, __field)
                        '\u0005' -> impersonation = ParcelReader.readParcelableField(parcel, __field, zze.CREATOR)
                        else -> ParcelReader.skipField(parcel, __field)
                    }
                }
                ParcelReader.finishHeader(parcel, __parentEnd)
                return LastLocationRequest(maxUpdateAgeMillis, granularity, bypass, impersonation)
            }
            24 -> {
                val __parentEnd = ParcelReader.readHeader(parcel)
                // These starting values are returned when the sender omits the field, including
                // 1000 for locationStatus.
                var cellStatus = 1
                var wifiStatus = 1
                var elapsedRealtimeNanos: Long = 0
                var locationStatus = 1000
                var batchedStatus: Array<zzal>? = null
                while (parcel.dataPosition() < __parentEnd) {
                    val __field = parcel.readInt()
                    // Field 6 is still read so the position moves past it, but its value is not
                    // passed to the constructor.
                    when (__field.toChar()) {
                        '\u0001' -> cellStatus = ParcelReader.readIntField(parcel, __field)
                        '\u0002' -> wifiStatus = ParcelReader.readIntField(parcel, __field)
                        '\u0003' -> elapsedRealtimeNanos = ParcelReader.readLongField(parcel, __field)
                        '\u0004' -> locationStatus = ParcelReader.readIntField(parcel, __field)
                        '\u0005' -> batchedStatus = ParcelReader.readTypedArrayField(parcel, __field, zzal.CREATOR)
                        '\u0006' -> ParcelReader.readBooleanField(parcel, __field)
                        else -> ParcelReader.skipField(parcel, __field)
                    }
                }
                ParcelReader.finishHeader(parcel, __parentEnd)
                return LocationAvailability(locationStatus, cellStatus, wifiStatus, elapsedRealtimeNanos, batchedStatus)
            }
            25 -> {
                val __parentEnd = ParcelReader.readHeader(parcel)
                var bypass = false
                var impersonation: zze? = null
                while (parcel.dataPosition() < __parentEnd) {
                    val __field = parcel.readInt()
                    when (__field.toChar()) {
                        '\u0001' -> bypass = ParcelReader.readBooleanField(parcel, __field)
                        '\u0002' -> impersonation = ParcelReader.readParcelableField(parcel, __field, zze.CREATOR)
                        else -> ParcelReader.skipField(parcel, __field)
                    }
                }
                ParcelReader.finishHeader(parcel, __parentEnd)
                return zzad(bypass, impersonation)
            }
            26 -> {
                val __parentEnd = ParcelReader.readHeader(parcel)
                var priority = 102
                // 3600000 ms is one hour and 600000 ms is ten minutes. These two values apply only
                // when fields 2 and 3 are absent.
                var interval: Long = 3600000
                var minUpdateInterval: Long = 600000
                var waitForAccurateLocation = false
                var expirationTime: Long = Long.MAX_VALUE
                var duration: Long = Long.MAX_VALUE
                var maxUpdateDelay: Long = 0
                var maxUpdates = Int.MAX_VALUE
                var minUpdateDistance = 0f
                var maxUpdateAge: Long = -1
                var granularity = 0
                var throttleBehavior = 0
                var bypass = false
                // This empty WorkSource is kept when field 16 is absent, so workSource is never
                // null after the loop.
                var workSource: WorkSource = WorkSource()
                var impersonation: zze? = null
                while (parcel.dataPosition() < __parentEnd) {
                    val __field = parcel.readInt()
                    // Ids 4 and 14 have no case here and are skipped like any unknown id. The
                    // constructor argument order differs from the field id order, so match
                    // arguments by name, not by position.
                    when (__field.toChar()) {
                        '\u0001' -> priority = ParcelReader.readIntField(parcel, __field)
                        '\u0002' -> interval = ParcelReader.readLongField(parcel, __field)
                        '\u0003' -> minUpdateInterval = ParcelReader.readLongField(parcel, __field)
                        '\u0005' -> expirationTime = ParcelReader.readLongField(parcel, __field)
                        '\u0006' -> maxUpdates = ParcelReader.readIntField(parcel, __field)
                        '\u0007' -> minUpdateDistance = ParcelReader.readFloatField(parcel, __field)
                        '\u0008' -> maxUpdateDelay = ParcelReader.readLongField(parcel, __field)
                        '\t' -> waitForAccurateLocation = ParcelReader.readBooleanField(parcel, __field)
                        '\n' -> duration = ParcelReader.readLongField(parcel, __field)
                        '\u000b' -> maxUpdateAge = ParcelReader.readLongField(parcel, __field)
                        '\u000C' -> granularity = ParcelReader.readIntField(parcel, __field)
                        '\r' -> throttleBehavior = ParcelReader.readIntField(parcel, __field)
                        '\u000f' -> bypass = ParcelReader.readBooleanField(parcel, __field)
                        '\u0010' -> workSource = ParcelReader.readParcelableField(parcel, __field, WorkSource.CREATOR)
                        '\u0011' -> impersonation = ParcelReader.readParcelableField(parcel, __field, zze.CREATOR)
                        else -> ParcelReader.skipField(parcel, __field)
                    }
                }
                ParcelReader.finishHeader(parcel, __parentEnd)
                return LocationRequest(priority, interval, minUpdateInterval, maxUpdateDelay, expirationTime, duration, maxUpdates, minUpdateDistance, waitForAccurateLocation, maxUpdateAge, granularity, throttleBehavior, bypass, workSource, impersonation)
            }
            27 -> {
                val __parentEnd = ParcelReader.readHeader(parcel)
                // The locations list starts from LocationResult.U and keeps that value when field
                // 1 is absent.
                var locations: List<android.location.Location> = LocationResult.U
                while (parcel.dataPosition() < __parentEnd) {
                    val __field = parcel.readInt()
                    when (__field.toChar()) {
                        '\u0001' -> locations = ParcelReader.readTypedListField(parcel, __field, android.location.Location.CREATOR)
                        else -> ParcelReader.skipField(parcel, __field)
                    }
                }
                ParcelReader.finishHeader(parcel, __parentEnd)
                return LocationResult(locations)
            }
            28 -> {
                val __parentEnd = ParcelReader.readHeader(parcel)
                // requests stays null when field 1 is absent, and that null goes straight to the
                // constructor.
                var requests: List<LocationRequest>? = null
                var alwaysShow = false
                var needBle = false
                while (parcel.dataPosition() < __parentEnd) {
                    val __field = parcel.readInt()
                    when (__field.toChar()) {
                        '\u0001' -> requests = ParcelReader.readTypedListField(parcel, __field, LocationRequest.CREATOR)
                        '\u0002' -> alwaysShow = ParcelReader.readBooleanField(parcel, __field)
                        '\u0003' -> needBle = ParcelReader.readBooleanField(parcel, __field)
                        else -> ParcelReader.skipField(parcel, __field)
                    }
                }
                ParcelReader.finishHeader(parcel, __parentEnd)
                return LocationSettingsRequest(requests, alwaysShow, needBle)
            }
            else -> {
                // This branch also serves every kind value not listed above, matching the else
                // branch of newArray.
                val __parentEnd = ParcelReader.readHeader(parcel)
                var status: Status? = null
                var settingsStates: LocationSettingsStates? = null
                while (parcel.dataPosition() < __parentEnd) {
                    val __field = parcel.readInt()
                    when (__field.toChar()) {
                        '\u0001' -> status = ParcelReader.readParcelableField(parcel, __field, Status.CREATOR)
                        '\u0002' -> settingsStates = ParcelReader.readParcelableField(parcel, __field, LocationSettingsStates.CREATOR)
                        else -> ParcelReader.skipField(parcel, __field)
                    }
                }
                ParcelReader.finishHeader(parcel, __parentEnd)
                return LocationSettingsResult(status, settingsStates)
            }
        }
    }

    /**
     * Each branch creates an array of the concrete type, so typed array reads get the right
     * element type. The cast to Array<Any?> is unchecked, and storing an element of another type
     * into the result throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // The branches must map kinds to the same types as createFromParcel, including the shared
        // else for any unlisted kind.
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
