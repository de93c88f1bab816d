// Library copy (stays out of the build): Play services, activity-result and other libraries' Parcelable CREATORs merged into the xlockprotocol parcel creators.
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
/*
 * Library creators that the minifier merged into XlParcelCreator (Play services images and
 * location, androidx.activity results). They call package-private or internal constructors of their
 * libraries, so they can't compile outside the libraries' packages: they stay out of the build.
 * XlParcelCreator hands each of these kinds to the library class's own public CREATOR instead.
 * ParcelReader is Play services' SafeParcelReader.
 */
internal fun libraryCreateFromParcel(kind: Int, parcel: Parcel): Any {
        // Each branch mirrors one library kind of XlParcelCreator from 20 to 28, and every other
        // kind is read as a LocationSettingsResult. Most branches read ParcelReader's
        // header-and-field layout, but kinds 21 and 22 read plain sequential values instead.
        when (kind) {
            20 -> {
                // readHeader reads the object's header and returns the parcel position where the
                // object ends. The loop below stops there, so any bytes past that position belong
                // to whatever follows in the parcel.
                val __parentEnd = ParcelReader.readHeader(parcel)
                // These starting values stay in place for any field the writer left out, so a
                // writer that sends fewer fields still produces an object.
                var version = 0
                var width = 0
                var uri: Uri? = null
                var height: Int = 0
                while (parcel.dataPosition() < __parentEnd) {
                    // Each field begins with its own header int, and the read helpers take that
                    // int as an argument to find the field's size.
                    val __field = parcel.readInt()
                    when (__field.toChar()) {
                        '\u0001' -> version = ParcelReader.readIntField(parcel, __field)
                        '\u0002' -> uri = ParcelReader.readParcelableField(parcel, __field, Uri.CREATOR)
                        '\u0003' -> width = ParcelReader.readIntField(parcel, __field)
                        '\u0004' -> height = ParcelReader.readIntField(parcel, __field)
                        else -> ParcelReader.skipField(parcel, __field)
                    }
                }
                ParcelReader.finishHeader(parcel, __parentEnd)
                return WebImage(version, uri, width, height)
            }
            // ActivityResult is read as plain sequential values: first the result code, then an
            // int that is 0 when no Intent follows. When that int is 0, the Intent's bytes are
            // absent and data stays null.
            21 -> {
                val resultCode = parcel.readInt()
                val data = if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel)
                // The constructor takes data before resultCode, the reverse of the read order.
                return ActivityResult(
                    data,
                    resultCode,
                )
            }
            22 -> {
                // intentSender must be present, since a null parcelable makes !! throw, while
                // fillIntent may be null.
                val intentSender = parcel.readParcelable<IntentSender?>(IntentSender::class.java.classLoader)!!
                val fillIntent = parcel.readParcelable<Intent?>(Intent::class.java.classLoader)
                // The two flag ints follow the two parcelables, in this order.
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
                // Long.MAX_VALUE is kept when field 1 is absent. Id 4 has no case and is skipped
                // like any unknown id.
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
                // bypass and impersonation come from fields 3 and 5 and stay false and null when
                // those fields are absent.
                return LastLocationRequest(maxUpdateAgeMillis, granularity, bypass, impersonation)
            }
            24 -> {
                val __parentEnd = ParcelReader.readHeader(parcel)
                var cellStatus = 1
                var wifiStatus = 1
                var elapsedRealtimeNanos: Long = 0
                var locationStatus = 1000
                // batchedStatus stays null unless field 5 carries a typed array.
                var batchedStatus: Array<zzal>? = null
                while (parcel.dataPosition() < __parentEnd) {
                    val __field = parcel.readInt()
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
                // The constructor order differs from the field ids: locationStatus, which is field
                // 4, comes first, and the array comes last.
                return LocationAvailability(locationStatus, cellStatus, wifiStatus, elapsedRealtimeNanos, batchedStatus)
            }
            25 -> {
                val __parentEnd = ParcelReader.readHeader(parcel)
                // Both fields keep their defaults when absent, so impersonation may reach the
                // constructor as null.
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
                // Each of these defaults stands for a field the writer omitted. Ids 4 and 14 have
                // no case and are skipped.
                var priority = 102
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
                // workSource starts as a new empty WorkSource, so it is not null even when field
                // 16 is absent.
                var workSource: WorkSource = WorkSource()
                var impersonation: zze? = null
                while (parcel.dataPosition() < __parentEnd) {
                    val __field = parcel.readInt()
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
                // The arguments follow the constructor's order, not field id order:
                // maxUpdateDelay, field 8, comes right after minUpdateInterval, and
                // waitForAccurateLocation, field 9, comes after minUpdateDistance.
                return LocationRequest(priority, interval, minUpdateInterval, maxUpdateDelay, expirationTime, duration, maxUpdates, minUpdateDistance, waitForAccurateLocation, maxUpdateAge, granularity, throttleBehavior, bypass, workSource, impersonation)
            }
            27 -> {
                val __parentEnd = ParcelReader.readHeader(parcel)
                // locations starts as LocationResult.U and is replaced only when field 1 is
                // present.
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
                // requests stays null when field 1 is absent and is passed on as null.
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
                // This branch serves every kind not matched above, so a wrong kind value reads an
                // unrelated parcel through this layout.
                val __parentEnd = ParcelReader.readHeader(parcel)
                // status and settingsStates each stay null when their field is missing, and
                // LocationSettingsResult receives them as they are.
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
