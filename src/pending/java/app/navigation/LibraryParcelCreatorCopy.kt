/*
 * Turns Parcel bytes back into objects for one kind fixed at construction, and newArray builds the
 * matching typed array for the same kind. Kinds 8 to 16 read the tagged format:
 * validateObjectHeader yields the end position, a loop reads one header int per field, switches on
 * its field id, skips ids it does not know, and ensureAtEnd closes the object. Kinds 18 to 27
 * either hand the parcel to the type's own CREATOR or read values positionally, so their read
 * order must match the writer. Both methods throw IllegalArgumentException for any other kind, so
 * a bad kind only fails on first use.
 */
package app.navigation

import android.app.PendingIntent
import android.media.MediaDescription
import android.net.Uri
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.ParcelableVolumeInfo
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import receiver.ReceiverConstants
import receiver.RemoteInterface
import receiver.RemoteProxy
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ClientIdentity
import com.google.android.gms.internal.location.zze
import com.google.android.gms.internal.location.zzee
import com.google.android.gms.internal.location.zzeg
import com.google.android.gms.internal.location.zzei
import com.google.android.gms.internal.location.zzek
import com.google.android.gms.internal.location.zzem
import com.google.android.gms.internal.location.zzh
import com.google.android.gms.internal.location.zzj
import com.google.android.gms.internal.location.zzl
import com.google.android.gms.location.DeviceOrientationRequest
import com.google.android.gms.location.LocationRequest

/**
 * Library copies split out of ParcelCreator (they stay out of the build): kinds 8-16 are the
 * Play services location SafeParcelable creators (com.google.android.gms.internal.location zzee,
 * zzeg, zzei, zzek, zzem, zze, zzh, zzj, zzl), kinds 18-27 the media-compat creators
 * (android.support.v4.media MediaBrowserCompat.MediaItem, MediaDescriptionCompat,
 * MediaMetadataCompat, RatingCompat, MediaSessionCompat.QueueItem/ResultReceiverWrapper/Token,
 * ParcelableVolumeInfo, PlaybackStateCompat, android.support.v4.os.ResultReceiver). Code that
 * reads these types goes to each library class's own CREATOR.
 */
class LibraryParcelCreatorCopy(
    val kind: Int,
) : Parcelable.Creator<Any?> {
    /**
     * Reads from the parcel's current position, returns one object and leaves the position just
     * after it. A caller reading several values in a row therefore relies on each kind consuming
     * exactly its own bytes: the tagged kinds do this through end, and the positional kinds by
     * reading a fixed sequence.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        when (kind) {
            8 -> {
                // Tagged format: end is the position where this object's data stops. Each field
                // starts with its own header int, so fields may come in any order and unknown ones
                // are skipped.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                // Fields absent from the parcel keep these values: 0 for the int, null for
                // everything else.
                var intValue = 0
                var firstBinder: IBinder? = null
                var secondBinder: IBinder? = null
                var pendingIntent: PendingIntent? = null
                var string: String? = null
                // Comparing with end rather than the parcel's total size keeps the loop inside
                // this object when more data follows it in the same parcel.
                while (parcel.dataPosition() < end) {
                    // The whole header is passed on to each SafeParcelReader helper, which uses it
                    // to work out how many bytes the field takes.
                    val header = parcel.readInt()
                    // toChar keeps only the low 16 bits, which carry the field id, so a header of
                    // 0x00040001 selects field 1 whatever its upper half holds.
                    when (header.toChar()) {
                        '\u0001' -> {
                            intValue = SafeParcelReader.readInt(parcel, header)
                        }
                        '\u0002' -> {
                            firstBinder = SafeParcelReader.readBinder(parcel, header)
                        }
                        '\u0003' -> {
                            secondBinder = SafeParcelReader.readBinder(parcel, header)
                        }
                        '\u0004' -> {
                            pendingIntent = SafeParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR)
                        }
                        '\u0006' -> {
                            // Field 5 has no case here and is skipped like any unknown id. Field 6
                            // is the last one read.
                            string = SafeParcelReader.readString(parcel, header)
                        }
                        else -> SafeParcelReader.skipField(parcel, header)
                    }
                }
                // Checked after the loop so that a field overrunning end is not silently accepted.
                SafeParcelReader.ensureAtEnd(parcel, end)
                // The arguments go in field-id order 1, 2, 3, 4, 6.
                return zzee(intValue, firstBinder, secondBinder, pendingIntent, string)
            }
            9 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                // This default survives only if field 14 is absent from the parcel.
                var longValue = Long.MAX_VALUE
                // All four flags default to false when their fields are missing.
                var firstFlag = false
                var secondFlag = false
                var thirdFlag = false
                var fourthFlag = false
                var request: LocationRequest? = null
                // Stays null, not an empty list, when field 5 is absent.
                var clients: List<ClientIdentity>? = null
                // Absent fields keep their initial values. The defaults above therefore define
                // what an older or smaller writer produces.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            request = SafeParcelReader.readParcelable(parcel, header, LocationRequest.CREATOR)
                        }
                        '\u0005' -> {
                            clients = SafeParcelReader.readTypedList(parcel, header, ClientIdentity.CREATOR)
                        }
                        '\b' -> {
                            firstFlag = SafeParcelReader.readBoolean(parcel, header)
                        }
                        '\t' -> {
                            secondFlag = SafeParcelReader.readBoolean(parcel, header)
                        }
                        '\u000b' -> {
                            thirdFlag = SafeParcelReader.readBoolean(parcel, header)
                        }
                        '\u000c' -> {
                            fourthFlag = SafeParcelReader.readBoolean(parcel, header)
                        }
                        '\r' -> {
                            // Read and discarded
                            SafeParcelReader.readString(parcel, header)
                        }
                        '\u000e' -> {
                            longValue = SafeParcelReader.readLong(parcel, header)
                        }
                        else -> SafeParcelReader.skipField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                // The constructor takes request (field 1), clients (field 5), the flags from
                // fields 8, 9, 11 and 12, and then the long from field 14. The field 13 string is
                // not passed on.
                return zzeg(request, clients, firstFlag, secondFlag, thirdFlag, fourthFlag, longValue)
            }
            10 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                // Defaults to 1, not 0, when field 1 is missing.
                var intValue = 1
                var request: zzeg? = null
                var firstBinder: IBinder? = null
                var secondBinder: IBinder? = null
                var pendingIntent: PendingIntent? = null
                var thirdBinder: IBinder? = null
                var string: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            intValue = SafeParcelReader.readInt(parcel, header)
                        }
                        '\u0002' -> {
                            // Field 2 is a nested object parsed by zzeg.CREATOR. The outer loop
                            // then continues with the next header.
                            request = SafeParcelReader.readParcelable(parcel, header, zzeg.CREATOR)
                        }
                        '\u0003' -> {
                            firstBinder = SafeParcelReader.readBinder(parcel, header)
                        }
                        '\u0004' -> {
                            pendingIntent = SafeParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR)
                        }
                        '\u0005' -> {
                            secondBinder = SafeParcelReader.readBinder(parcel, header)
                        }
                        '\u0006' -> {
                            thirdBinder = SafeParcelReader.readBinder(parcel, header)
                        }
                        '\b' -> {
                            // '\b' is field 8. Field 7 has no case and is skipped.
                            string = SafeParcelReader.readString(parcel, header)
                        }
                        else -> SafeParcelReader.skipField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                // The constructor order is not field order. The binders from fields 3 and 5 come
                // before the PendingIntent from field 4, followed by the binder from field 6 and
                // the string from field 8.
                return zzei(intValue, request, firstBinder, secondBinder, pendingIntent, thirdBinder, string)
            }
            11 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                // lastInt defaults to -1 when field 9 is absent. The other numbers default to
                // zero.
                var lastInt = -1
                var longValue = 0L
                var firstInt = 0
                var shortValue: Short = 0
                var secondInt = 0
                var floatValue = 0.0f
                var string: String? = null
                var firstDouble = 0.0
                var secondDouble = 0.0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Every id from 1 to 9 has a case, so only ids above 9 reach the skip branch.
                    when (header.toChar()) {
                        '\u0001' -> string = SafeParcelReader.readString(parcel, header)
                        '\u0002' -> longValue = SafeParcelReader.readLong(parcel, header)
                        '\u0003' -> {
                            // The short travels as a 4-byte int, and the size is checked before
                            // reading. The value is then truncated to 16 bits, so 70000 becomes
                            // 4464.
                            SafeParcelReader.checkSize(parcel, header, 4)
                            shortValue = parcel.readInt().toShort()
                        }
                        '\u0004' -> firstDouble = SafeParcelReader.readDouble(parcel, header)
                        '\u0005' -> secondDouble = SafeParcelReader.readDouble(parcel, header)
                        '\u0006' -> floatValue = SafeParcelReader.readFloat(parcel, header)
                        '\u0007' -> firstInt = SafeParcelReader.readInt(parcel, header)
                        '\b' -> secondInt = SafeParcelReader.readInt(parcel, header)
                        '\t' -> lastInt = SafeParcelReader.readInt(parcel, header)
                        else -> SafeParcelReader.skipField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                // The constructor takes string (1), firstInt (7), short (3), the doubles (4, 5),
                // float (6), long (2), secondInt (8) and lastInt (9). Adding a field therefore
                // means changing both the loop and this call.
                return zzek(string, firstInt, shortValue, firstDouble, secondDouble, floatValue, longValue, secondInt, lastInt)
            }
            12 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                // Stays at this initial value unless field 3 is present. A present field may still
                // set it to null.
                var string: String? = ""
                var pendingIntent: PendingIntent? = null
                var list: List<String>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Same tagged loop as the when-based kinds, written as nested ifs: 1 is the
                    // list, 2 the PendingIntent, 3 the string, and anything else is skipped.
                    val field = header.toChar()
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                // skipField uses the header to pass over an unknown field's bytes,
                                // so they are not misread as the next header.
                                SafeParcelReader.skipField(parcel, header)
                            } else {
                                string = SafeParcelReader.readString(parcel, header)
                            }
                        } else {
                            pendingIntent = SafeParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR)
                        }
                    } else {
                        // Field 1, tested first in the ifs, is the list. It stays null if that
                        // field never appears.
                        list = SafeParcelReader.readList(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                // The arguments follow field order 1, 2, 3.
                return zzem(list, pendingIntent, string)
            }
            13 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                // Fields 2 and 5 have no case and are skipped. Everything left unset stays 0 or
                // null.
                var intValue = 0
                var string2: String? = null
                var string3: String? = null
                var string4: String? = null
                var features: List<Feature>? = null
                var inner: zze? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            intValue = SafeParcelReader.readInt(parcel, header)
                        }
                        '\u0003' -> {
                            string2 = SafeParcelReader.readString(parcel, header)
                        }
                        '\u0004' -> {
                            string3 = SafeParcelReader.readString(parcel, header)
                        }
                        '\u0006' -> {
                            string4 = SafeParcelReader.readString(parcel, header)
                        }
                        '\u0007' -> {
                            // Field 7 holds another zze read through zze.CREATOR, so inner may
                            // itself carry an inner, one nesting level for each embedded field.
                            inner = SafeParcelReader.readParcelable(parcel, header, zze.CREATOR)
                        }
                        '\b' -> {
                            features = SafeParcelReader.readTypedList(parcel, header, Feature.CREATOR)
                        }
                        else -> SafeParcelReader.skipField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                // The constructor takes ids 1, 3, 4 and 6 in order, then the features from field 8
                // before inner from field 7.
                return zze(intValue, string2, string3, string4, features, inner)
            }
            14 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                // Defaults come from zzh.X and zzh.W when fields 1 or 2 are absent, so the result
                // is not built with nulls there.
                var deviceOrientationRequest: DeviceOrientationRequest? = zzh.X
                var list: List<ClientIdentity>? = zzh.W
                // s has no default and stays null when field 3 is absent.
                var s: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    val field = header.toChar()
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                SafeParcelReader.skipField(parcel, header)
                            } else {
                                s = SafeParcelReader.readString(parcel, header)
                            }
                        } else {
                            list = SafeParcelReader.readTypedList(parcel, header, ClientIdentity.CREATOR)
                        }
                    } else {
                        // When field 1 is present, whatever readParcelable returns replaces the
                        // zzh.X default.
                        deviceOrientationRequest = SafeParcelReader.readParcelable(parcel, header, DeviceOrientationRequest.CREATOR)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                // The arguments follow field order 1, 2, 3.
                return zzh(deviceOrientationRequest, list, s)
            }
            15 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                // Defaults to 1 when field 1 is absent, as in kind 10.
                var intValue = 1
                var request: zzh? = null
                var iBinder: IBinder? = null
                var iBinder2: IBinder? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            intValue = SafeParcelReader.readInt(parcel, header)
                        }
                        '\u0002' -> {
                            // Field 2 nests an object read through zzh.CREATOR. It stays null when
                            // the field is absent.
                            request = SafeParcelReader.readParcelable(parcel, header, zzh.CREATOR)
                        }
                        '\u0003' -> {
                            iBinder = SafeParcelReader.readBinder(parcel, header)
                        }
                        '\u0004' -> {
                            iBinder2 = SafeParcelReader.readBinder(parcel, header)
                        }
                        else -> SafeParcelReader.skipField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                // The arguments follow field order 1 to 4.
                return zzj(intValue, request, iBinder, iBinder2)
            }
            16 -> {
                // Only field 1 is read, and every other field is skipped. status stays null if
                // field 1 never appears.
                var status: Status? = null
                // Declaring status before this call changes nothing, because no bytes are consumed
                // until validateObjectHeader runs.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar() != '\u0001') {
                        SafeParcelReader.skipField(parcel, header)
                    } else {
                        status = SafeParcelReader.readParcelable(parcel, header, Status.CREATOR)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                // zzl is built even when status is still null.
                return zzl(status)
            }
            18 -> {
                // Hands the whole read to the item's own creator, so this kind reads exactly what
                // that creator expects.
                return MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel)
            }
            19 -> {
                var mediaDescriptionCompat: MediaDescriptionCompat? = null
                // The framework MediaDescription is read first and then copied into the compat
                // type.
                val obj: MediaDescription? = MediaDescription.CREATOR.createFromParcel(parcel)
                // A null from the framework creator skips all copying, and the method then returns
                // null.
                if (obj != null) {
                    val mediaId = obj.mediaId
                    val title = obj.title
                    val subtitle = obj.subtitle
                    val description = obj.description
                    val iconBitmap = obj.iconBitmap
                    val iconUri = obj.iconUri
                    // Declared with var because the null-bundle rule below may replace it with
                    // null.
                    var bundle = obj.extras
                    var uri: Uri? = null
                    if (bundle != null) {
                        // The loader must be set before getParcelable, otherwise the Uri inside
                        // extras may fail to unparcel.
                        bundle.classLoader = android.support.v4.media.session.a_2::class.java.classLoader
                        uri = bundle.getParcelable<Uri>("android.support.v4.media.description.MEDIA_URI")
                    }
                    // bundle cannot be null here, because uri can only be non-null when bundle was
                    // read.
                    if (uri != null) {
                        val string = "android.support.v4.media.description.NULL_BUNDLE_FLAG"
                        // A bundle holding only the URI and the null-bundle flag (size 2) stood in
                        // for a null extras. Any other bundle keeps its own entries, and the two
                        // helper keys are removed from it.
                        if (bundle!!.containsKey(string) && bundle.size() == 2) {
                            // Example: extras holding only the URI and the flag become null, so
                            // the result has no extras at all.
                            bundle = null
                        } else {
                            // Example: extras with the URI, the flag and one more key k keep only
                            // k. Extras with the URI and k but no flag also keep only k, since
                            // removing an absent key does nothing.
                            bundle.remove("android.support.v4.media.description.MEDIA_URI")
                            bundle.remove(string)
                        }
                    }
                    // Falls back to the description's own media URI when extras carried none.
                    if (uri == null) {
                        uri = obj.mediaUri
                    }
                    // A URI taken from extras wins over obj.mediaUri, because the fallback runs
                    // only when none was found.
                    val mediaDescriptionCompat2 = MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, bundle, uri)
                    // The framework object is kept on the result alongside the copied fields.
                    mediaDescriptionCompat2.b0 = obj
                    mediaDescriptionCompat = mediaDescriptionCompat2
                }
                // Null when the framework description could not be read.
                return mediaDescriptionCompat
            }
            20 -> {
                return MediaMetadataCompat.CREATOR.createFromParcel(parcel)
            }
            21 -> {
                // The rating style int comes first, then the float value.
                val i2 = parcel.readInt()
                val f = parcel.readFloat()
                // Both values are passed on as read, with no check of the style or the range here.
                return RatingCompat(i2, f)
            }
            22 -> {
                return MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel)
            }
            23 -> {
                val mediaSessionCompat_ResultReceiverWrapper = MediaSessionCompat.ResultReceiverWrapper()
                // Only the wrapped ResultReceiver is in the parcel. The wrapper itself adds no
                // fields.
                mediaSessionCompat_ResultReceiverWrapper.s = ResultReceiver.CREATOR.createFromParcel(parcel)
                return mediaSessionCompat_ResultReceiverWrapper
            }
            24 -> {
                // A null loader selects the default class loader for the token's inner Parcelable.
                val parcelable4 = parcel.readParcelable<Parcelable>(null)
                // The Token wraps the Parcelable as read. If readParcelable returns null, that
                // null is passed in unchanged.
                return MediaSessionCompat.Token(parcelable4)
            }
            25 -> {
                val parcelableVolumeInfo = ParcelableVolumeInfo()
                // The fields are read in the order s, V, W, X, U. This must match the writer's
                // order, not the names.
                parcelableVolumeInfo.s = parcel.readInt()
                parcelableVolumeInfo.V = parcel.readInt()
                parcelableVolumeInfo.W = parcel.readInt()
                parcelableVolumeInfo.X = parcel.readInt()
                parcelableVolumeInfo.U = parcel.readInt()
                // Exactly five ints, 20 bytes, are consumed. A writer adding a sixth would shift
                // every later read on the same parcel.
                return parcelableVolumeInfo
            }
            26 -> {
                return PlaybackStateCompat.CREATOR.createFromParcel(parcel)
            }
            27 -> {
                val resultReceiver = android.support.v4.os.ResultReceiver()
                // A null binder leaves s null on the returned receiver.
                val readStrongBinder = parcel.readStrongBinder()
                var remoteInterface: RemoteInterface? = null
                val code = ReceiverConstants.CODE
                if (readStrongBinder != null) {
                    // In the same process, queryLocalInterface returns the real object. Across
                    // processes it is null, and the binder is wrapped in a proxy instead.
                    val queryLocalInterface = readStrongBinder.queryLocalInterface(RemoteInterface.DESCRIPTOR)
                    // The type check keeps a local object that does not implement RemoteInterface
                    // from being cast. Such an object gets the proxy, just as a remote binder
                    // does.
                    remoteInterface = if (queryLocalInterface != null && queryLocalInterface is RemoteInterface) {
                        queryLocalInterface
                    } else {
                        val remoteProxy = RemoteProxy()
                        remoteProxy.remote = readStrongBinder
                        remoteProxy
                    }
                }
                // s ends up as the local object, a proxy or null. Nothing else is read from the
                // parcel for this kind.
                resultReceiver.s = remoteInterface
                return resultReceiver
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    /**
     * Each kind returns an array whose runtime element type is its own class, cast unchecked to
     * Array<Any?>. On the JVM, storing an object of another type into it throws
     * ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(i: Int): Array<Any?> {
        // The kinds here match createFromParcel one for one, and 17 is absent from both. A
        // negative size makes arrayOfNulls throw NegativeArraySizeException.
        when (kind) {
            8 -> {
                return arrayOfNulls<zzee>(i) as Array<Any?>
            }
            9 -> {
                return arrayOfNulls<zzeg>(i) as Array<Any?>
            }
            10 -> {
                return arrayOfNulls<zzei>(i) as Array<Any?>
            }
            11 -> {
                return arrayOfNulls<zzek>(i) as Array<Any?>
            }
            12 -> {
                return arrayOfNulls<zzem>(i) as Array<Any?>
            }
            13 -> {
                return arrayOfNulls<zze>(i) as Array<Any?>
            }
            14 -> {
                return arrayOfNulls<zzh>(i) as Array<Any?>
            }
            15 -> {
                return arrayOfNulls<zzj>(i) as Array<Any?>
            }
            16 -> {
                return arrayOfNulls<zzl>(i) as Array<Any?>
            }
            18 -> {
                return arrayOfNulls<MediaBrowserCompat.MediaItem>(i) as Array<Any?>
            }
            19 -> {
                return arrayOfNulls<MediaDescriptionCompat>(i) as Array<Any?>
            }
            20 -> {
                return arrayOfNulls<MediaMetadataCompat>(i) as Array<Any?>
            }
            21 -> {
                return arrayOfNulls<RatingCompat>(i) as Array<Any?>
            }
            22 -> {
                return arrayOfNulls<MediaSessionCompat.QueueItem>(i) as Array<Any?>
            }
            23 -> {
                return arrayOfNulls<MediaSessionCompat.ResultReceiverWrapper>(i) as Array<Any?>
            }
            24 -> {
                return arrayOfNulls<MediaSessionCompat.Token>(i) as Array<Any?>
            }
            25 -> {
                return arrayOfNulls<ParcelableVolumeInfo>(i) as Array<Any?>
            }
            26 -> {
                return arrayOfNulls<PlaybackStateCompat>(i) as Array<Any?>
            }
            27 -> {
                return arrayOfNulls<android.support.v4.os.ResultReceiver>(i) as Array<Any?>
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
