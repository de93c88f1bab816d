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

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader as ParcelReader

import receiver.ReceiverConstants
import receiver.RemoteInterface
import receiver.RemoteProxy

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.AlarmNotificationPayload
import com.bravenex.ralsarix.core.dto.lock.CylinderDto
import com.bravenex.ralsarix.core.rpc.BasicLockDto
import com.bravenex.ralsarix.device.lock.components.sync.SynchronizationDifferences
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlock.dto.BatteryStatus
import com.bravenex.xlock.dto.LockAndBatteryStatus
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.XLBatteryFlags
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSpecificFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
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
 * Parcel creator for many unrelated types: kind picks the type for both createFromParcel and
 * newArray, so each kind must map to the same class in both methods. Any kind outside 0..28 falls
 * to the else branch and is read as LockAndBatteryStatus.
 */
class ParcelCreator(
    val kind: Int,
) : Parcelable.Creator<Any?> {
    /**
     * Positional kinds read fields in exactly the order the writer wrote them. A reordered or
     * missing read shifts every later field and yields garbage or an exception.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        when (kind) {
            0 -> {
                // The Screen class's loader is passed so the app's own Parcelable classes can be
                // found. A null loader may not see them.
                val alarmNotificationPayload = parcel.readParcelable<AlarmNotificationPayload>(
                    Screen.Dialogs.AlarmNotification::class.java.classLoader,
                )
                return Screen.Dialogs.AlarmNotification(alarmNotificationPayload)
            }
            1 -> {
                val string = parcel.readString()
                // Booleans travel as ints, and any nonzero value means true.
                val flag = if (parcel.readInt() != 0) true else false
                return Screen.Dialogs.AppRating(string, flag)
            }
            2 -> {
                // CREATOR is called directly, so no class name or null marker comes first. The
                // writer must have written this object's fields inline rather than through
                // writeParcelable.
                val synchronizationDifferences = SynchronizationDifferences.CREATOR.createFromParcel(parcel)
                return Screen.Dialogs.BackendSyncConfirmation(synchronizationDifferences)
            }
            3 -> {
                val cylinderDto = parcel.readParcelable<CylinderDto>(Screen.Dialogs.CylinderHandsfreeInfo::class.java.classLoader)
                val z = if (parcel.readInt() != 0) true else false
                return Screen.Dialogs.CylinderHandsfreeInfo(cylinderDto, z)
            }
            4 -> {
                val string = parcel.readString()
                return Screen.Dialogs.FormFactorAlternative(string)
            }
            5 -> {
                val string = parcel.readString()
                return Screen.Dialogs.FullScreenImage(string)
            }
            6 -> {
                val product = parcel.readParcelable<XLProduct>(Screen.Dialogs.Handsfree::class.java.classLoader)
                return Screen.Dialogs.Handsfree(product)
            }
            7 -> {
                val product = parcel.readParcelable<XLProduct>(Screen.Dialogs.StableHandsfree::class.java.classLoader)
                return Screen.Dialogs.StableHandsfree(product)
            }
            8 -> {
                // Tagged format: end is the position where this object's data stops. Each field
                // starts with its own header int, so fields may come in any order and unknown ones
                // are skipped.
                val end = ParcelReader.validateObjectHeader(parcel)
                var intValue = 0
                var firstBinder: IBinder? = null
                var secondBinder: IBinder? = null
                var pendingIntent: PendingIntent? = null
                var string: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            intValue = ParcelReader.readInt(parcel, header)
                        }
                        '\u0002' -> {
                            firstBinder = ParcelReader.readBinder(parcel, header)
                        }
                        '\u0003' -> {
                            secondBinder = ParcelReader.readBinder(parcel, header)
                        }
                        '\u0004' -> {
                            pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR)
                        }
                        '\u0006' -> {
                            string = ParcelReader.readString(parcel, header)
                        }
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                // Checked after the loop so that a field overrunning end is not silently accepted.
                ParcelReader.ensureAtEnd(parcel, end)
                return zzee(intValue, firstBinder, secondBinder, pendingIntent, string)
            }
            9 -> {
                val end = ParcelReader.validateObjectHeader(parcel)
                // This default survives only if field 14 is absent from the parcel.
                var longValue = Long.MAX_VALUE
                var firstFlag = false
                var secondFlag = false
                var thirdFlag = false
                var fourthFlag = false
                var request: LocationRequest? = null
                var clients: List<ClientIdentity>? = null
                // Absent fields keep their initial values. The defaults above therefore define
                // what an older or smaller writer produces.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            request = ParcelReader.readParcelable(parcel, header, LocationRequest.CREATOR)
                        }
                        '\u0005' -> {
                            clients = ParcelReader.readTypedList(parcel, header, ClientIdentity.CREATOR)
                        }
                        '\b' -> {
                            firstFlag = ParcelReader.readBoolean(parcel, header)
                        }
                        '\t' -> {
                            secondFlag = ParcelReader.readBoolean(parcel, header)
                        }
                        '\u000b' -> {
                            thirdFlag = ParcelReader.readBoolean(parcel, header)
                        }
                        '\u000c' -> {
                            fourthFlag = ParcelReader.readBoolean(parcel, header)
                        }
                        '\r' -> {
                            // Read and discarded
                            ParcelReader.readString(parcel, header)
                        }
                        '\u000e' -> {
                            longValue = ParcelReader.readLong(parcel, header)
                        }
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                return zzeg(request, clients, firstFlag, secondFlag, thirdFlag, fourthFlag, longValue)
            }
            10 -> {
                val end = ParcelReader.validateObjectHeader(parcel)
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
                            intValue = ParcelReader.readInt(parcel, header)
                        }
                        '\u0002' -> {
                            request = ParcelReader.readParcelable(parcel, header, zzeg.CREATOR)
                        }
                        '\u0003' -> {
                            firstBinder = ParcelReader.readBinder(parcel, header)
                        }
                        '\u0004' -> {
                            pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR)
                        }
                        '\u0005' -> {
                            secondBinder = ParcelReader.readBinder(parcel, header)
                        }
                        '\u0006' -> {
                            thirdBinder = ParcelReader.readBinder(parcel, header)
                        }
                        '\b' -> {
                            string = ParcelReader.readString(parcel, header)
                        }
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                return zzei(intValue, request, firstBinder, secondBinder, pendingIntent, thirdBinder, string)
            }
            11 -> {
                val end = ParcelReader.validateObjectHeader(parcel)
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
                    when (header.toChar()) {
                        '\u0001' -> string = ParcelReader.readString(parcel, header)
                        '\u0002' -> longValue = ParcelReader.readLong(parcel, header)
                        '\u0003' -> {
                            // The short travels as a 4-byte int, and the size is checked before
                            // reading. The value is then truncated to 16 bits, so 70000 becomes
                            // 4464.
                            ParcelReader.checkSize(parcel, header, 4)
                            shortValue = parcel.readInt().toShort()
                        }
                        '\u0004' -> firstDouble = ParcelReader.readDouble(parcel, header)
                        '\u0005' -> secondDouble = ParcelReader.readDouble(parcel, header)
                        '\u0006' -> floatValue = ParcelReader.readFloat(parcel, header)
                        '\u0007' -> firstInt = ParcelReader.readInt(parcel, header)
                        '\b' -> secondInt = ParcelReader.readInt(parcel, header)
                        '\t' -> lastInt = ParcelReader.readInt(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                return zzek(string, firstInt, shortValue, firstDouble, secondDouble, floatValue, longValue, secondInt, lastInt)
            }
            12 -> {
                val end = ParcelReader.validateObjectHeader(parcel)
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
                                ParcelReader.skipField(parcel, header)
                            } else {
                                string = ParcelReader.readString(parcel, header)
                            }
                        } else {
                            pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR)
                        }
                    } else {
                        list = ParcelReader.readList(parcel, header)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                return zzem(list, pendingIntent, string)
            }
            13 -> {
                val end = ParcelReader.validateObjectHeader(parcel)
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
                            intValue = ParcelReader.readInt(parcel, header)
                        }
                        '\u0003' -> {
                            string2 = ParcelReader.readString(parcel, header)
                        }
                        '\u0004' -> {
                            string3 = ParcelReader.readString(parcel, header)
                        }
                        '\u0006' -> {
                            string4 = ParcelReader.readString(parcel, header)
                        }
                        '\u0007' -> {
                            inner = ParcelReader.readParcelable(parcel, header, zze.CREATOR)
                        }
                        '\b' -> {
                            features = ParcelReader.readTypedList(parcel, header, Feature.CREATOR)
                        }
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                return zze(intValue, string2, string3, string4, features, inner)
            }
            14 -> {
                val end = ParcelReader.validateObjectHeader(parcel)
                // Defaults come from zzh.X and zzh.W when fields 1 or 2 are absent, so the result
                // is not built with nulls there.
                var deviceOrientationRequest: DeviceOrientationRequest? = zzh.X
                var list: List<ClientIdentity>? = zzh.W
                var s: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    val field = header.toChar()
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                ParcelReader.skipField(parcel, header)
                            } else {
                                s = ParcelReader.readString(parcel, header)
                            }
                        } else {
                            list = ParcelReader.readTypedList(parcel, header, ClientIdentity.CREATOR)
                        }
                    } else {
                        deviceOrientationRequest = ParcelReader.readParcelable(parcel, header, DeviceOrientationRequest.CREATOR)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                return zzh(deviceOrientationRequest, list, s)
            }
            15 -> {
                val end = ParcelReader.validateObjectHeader(parcel)
                var intValue = 1
                var request: zzh? = null
                var iBinder: IBinder? = null
                var iBinder2: IBinder? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            intValue = ParcelReader.readInt(parcel, header)
                        }
                        '\u0002' -> {
                            request = ParcelReader.readParcelable(parcel, header, zzh.CREATOR)
                        }
                        '\u0003' -> {
                            iBinder = ParcelReader.readBinder(parcel, header)
                        }
                        '\u0004' -> {
                            iBinder2 = ParcelReader.readBinder(parcel, header)
                        }
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                return zzj(intValue, request, iBinder, iBinder2)
            }
            16 -> {
                // Only field 1 is read, and every other field is skipped. status stays null if
                // field 1 never appears.
                var status: Status? = null
                val end = ParcelReader.validateObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar() != '\u0001') {
                        ParcelReader.skipField(parcel, header)
                    } else {
                        status = ParcelReader.readParcelable(parcel, header, Status.CREATOR)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                return zzl(status)
            }
            17 -> {
                // LockId is read inline through its CREATOR, with no class name before it. This
                // read must stay first.
                val lockId = LockId.CREATOR.createFromParcel(parcel)
                // A single class loader, BasicLockDto's, is used for every nested Parcelable in
                // this object.
                val cls = BasicLockDto::class.java
                val string = parcel.readString()
                val firstFlag = if (parcel.readInt() != 0) true else false
                val secondFlag = if (parcel.readInt() != 0) true else false
                val thirdFlag = if (parcel.readInt() != 0) true else false
                val lockState = parcel.readParcelable<LockState>(cls.classLoader)
                val xLSpecificFlags = parcel.readParcelable<XLSpecificFlags>(cls.classLoader)
                val string2 = parcel.readString()
                // createByteArray reads a length followed by the bytes. A negative length written
                // for a null array gives null back.
                val byteArray = parcel.createByteArray()
                val byteArray2 = parcel.createByteArray()
                // A nullable int is a presence int plus the value. A flag of 0 consumes one int
                // and gives null; otherwise the next int is the value, so two ints are consumed.
                val intOrNull = if (parcel.readInt() == 0) null else parcel.readInt()
                val fourthFlag = if (parcel.readInt() != 0) true else false
                val int = parcel.readInt()
                val lockStatus = parcel.readParcelable<LockStatus>(cls.classLoader)
                val drivewayConfiguration = parcel.readParcelable<DrivewayConfiguration>(cls.classLoader)
                // Same presence rule as intOrNull with the test inverted. A nonzero flag means a
                // value follows.
                val intOrNull2 = if (parcel.readInt() != 0) parcel.readInt() else null
                val xLUserLevel = parcel.readParcelable<XLUserLevel>(cls.classLoader)
                return BasicLockDto(
                    lockId,
                    string,
                    firstFlag,
                    secondFlag,
                    thirdFlag,
                    lockState,
                    xLSpecificFlags,
                    string2,
                    byteArray,
                    byteArray2,
                    intOrNull,
                    fourthFlag,
                    int,
                    lockStatus,
                    drivewayConfiguration,
                    intOrNull2,
                    xLUserLevel,
                )
            }
            18 -> {
                return MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel)
            }
            19 -> {
                var mediaDescriptionCompat: MediaDescriptionCompat? = null
                // The framework MediaDescription is read first and then copied into the compat
                // type.
                val obj: MediaDescription? = MediaDescription.CREATOR.createFromParcel(parcel)
                if (obj != null) {
                    val mediaId = obj.mediaId
                    val title = obj.title
                    val subtitle = obj.subtitle
                    val description = obj.description
                    val iconBitmap = obj.iconBitmap
                    val iconUri = obj.iconUri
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
                            bundle = null
                        } else {
                            bundle.remove("android.support.v4.media.description.MEDIA_URI")
                            bundle.remove(string)
                        }
                    }
                    // Falls back to the description's own media URI when extras carried none.
                    if (uri == null) {
                        uri = obj.mediaUri
                    }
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
                    remoteInterface = if (queryLocalInterface != null && queryLocalInterface is RemoteInterface) {
                        queryLocalInterface
                    } else {
                        val remoteProxy = RemoteProxy()
                        remoteProxy.remote = readStrongBinder
                        remoteProxy
                    }
                }
                resultReceiver.s = remoteInterface
                return resultReceiver
            }
            28 -> {
                val string = parcel.readString()
                val int = parcel.readInt()
                val int2 = parcel.readInt()
                // BatteryStatus's own loader resolves the nested flags.
                val xLBatteryFlags = parcel.readParcelable<XLBatteryFlags>(BatteryStatus::class.java.classLoader)
                return BatteryStatus(string, int, int2, xLBatteryFlags)
            }
            else -> {
                // BatteryStatus is read inline through its CREATOR, with no class name, and must
                // come before the lock status.
                val batteryStatus = BatteryStatus.CREATOR.createFromParcel(parcel)
                val lockStatus = parcel.readParcelable<LockStatus>(LockAndBatteryStatus::class.java.classLoader)
                return LockAndBatteryStatus(batteryStatus, lockStatus)
            }
        }
    }

    /**
     * Each array is created with the concrete element type and returned as Array<Any?>. JVM arrays
     * keep that type at runtime, so storing an element of another class throws
     * ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(i: Int): Array<Any?> {
        // The kind mapping here must mirror createFromParcel one-to-one, including the else branch
        // for LockAndBatteryStatus.
        when (kind) {
            0 -> {
                return arrayOfNulls<Screen.Dialogs.AlarmNotification>(i) as Array<Any?>
            }
            1 -> {
                return arrayOfNulls<Screen.Dialogs.AppRating>(i) as Array<Any?>
            }
            2 -> {
                return arrayOfNulls<Screen.Dialogs.BackendSyncConfirmation>(i) as Array<Any?>
            }
            3 -> {
                return arrayOfNulls<Screen.Dialogs.CylinderHandsfreeInfo>(i) as Array<Any?>
            }
            4 -> {
                return arrayOfNulls<Screen.Dialogs.FormFactorAlternative>(i) as Array<Any?>
            }
            5 -> {
                return arrayOfNulls<Screen.Dialogs.FullScreenImage>(i) as Array<Any?>
            }
            6 -> {
                return arrayOfNulls<Screen.Dialogs.Handsfree>(i) as Array<Any?>
            }
            7 -> {
                return arrayOfNulls<Screen.Dialogs.StableHandsfree>(i) as Array<Any?>
            }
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
            17 -> {
                return arrayOfNulls<BasicLockDto>(i) as Array<Any?>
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
            28 -> {
                return arrayOfNulls<BatteryStatus>(i) as Array<Any?>
            }
            else -> {
                return arrayOfNulls<LockAndBatteryStatus>(i) as Array<Any?>
            }
        }
    }
}
