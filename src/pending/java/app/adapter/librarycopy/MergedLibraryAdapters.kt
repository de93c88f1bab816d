// LIBRARY COPY, stays out of the build: the library members that R8 merged into app.adapter.ObjectAdapter
// (lines moved unchanged from app/adapter/ObjectAdapter.kt; the class keeps its merged header, in a package of
// its own so that it does not clash with the app's ObjectAdapter). What it copies, by member:
//  - constructor(Context), kind 4: Firebase Messaging's Store (the "com.google.android.gms.appid" preferences
//    and the restore check, com.google.firebase.messaging.Store);
//  - constructor(kind) else-branch + updateKey: Glide's VideoDecoder Option.CacheKeyUpdater<Integer> (4-byte buffer);
//  - constructor(kind) 24 + add/remove/toString: compose-ui's DepthSortedSet; 18: compose-ui's pointer-state map;
//  - constructor(dampingRatio, stiffness, threshold) + get(index): compose animation-core VectorizedSpringSpec's
//    per-dimension FloatSpringSpec Animations;
//  - apply(input): CameraX/Guava Futures.transform's AsyncFunction wrapper (RequestMonitor's kind 3);
//  - onResult/onProfileCompressed: androidx.profileinstaller ProfileInstallReceiver's result diagnostics;
//  - onNext/onComplete/onSubscribe/onError/accept/subscribe/test/toString(10): RxJava / RxAndroidBle
//    (LocationServicesOkObservableApi23Factory's MODE_CHANGED receiver, the descriptor predicate, LoggerSetup);
//  - exitInfo/metadataFile/osFile/deviceFile/minidumpFile/appFile/sessionFile: Crashlytics' native session
//    file provider;
//  - onEvent/shouldLogDebug/fromStatusCode: Play services measurement (event interceptor, logger, consent status);
//  - execute: Play services location's getCurrentLocation remote call (FusedLocationProviderClient);
//  - fromScreenLocation: Play services maps Projection.fromScreenLocation;
//  - cacheFileName/writeTempFile/findCachedFile/cacheDirectory: Lottie's NetworkCache;
//  - notifyVisibilityChanged: compose-ui's autofill manager wrapper;
//  - computeChanges: compose-ui's PointerInputChangeEventProducer.produce.
// The app's own part (the holder of kind 6 that VideoThread hands its decoder, and kind 8, the e-mail code
// resender that the log-in and confirm-e-mail view models take) stays in app/adapter/ObjectAdapter.kt.
package app.adapter.librarycopy

import app.backend.BackendRepository2

import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager

import androidx.profileinstaller.ProfileInstallReceiver

import app.fling.Closeable2
import animation.DeviceFragmentHolder
import app.fling.Preferences
import animation.ValueVector

import api.Lifecycle
import api.ListenerId

import base.CancelToken
import base.CancelTokens
import base.Preconditions

import bleobserve.EmitterHolder

import ble.DescriptorEvent
import ble.LocationStateSource

import blelog.LogSink

import bridge.Task

import callbacks.ValueConsumer

import checks.Invariants

import cleanup.ReceiverCleanup

import com.google.android.gms.common.Feature
import com.google.android.gms.internal.location.zzee
import com.google.android.gms.internal.location.zzeg
import com.google.android.gms.internal.location.zzei
import com.google.android.gms.internal.measurement.y1_2
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException

import common.ListenerKey

import completion.CompletionSource

import concurrent.FutureValue

import config.ConfigOptions
import config.ConfigSource
import config.KeyDefaults
import config.ValueDefaults

import crash.SessionFileProvider

import crashfiles.SessionFiles

import crashmodel.ExitInfo
import crashmodel.ExitInfoImpl

import collections.LongKeyMap

import dynamic.WrappedObject

import forwarding.CompletionForwarder

import functions.Mapper

import app.tasks.FutureUtils
import futures.FutureUtils2

import input.PositionCalculator

import ipc.BinderProxy

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.CancellationException

import keys.KeySource

import kotlinx.coroutines.TimeoutCancellationException

import layout.DepthOrder
import layout.Node
import layout.SortedNodeSet

import listeners.ListenerWrapper

import loading.KeyWriter

import location.ClientListener
import location.CurrentLocationCallback
import location.ListenerHolder
import location.LocationClient
import location.LocationService
import location.ParcelHelper
import location.RegistrationCallback
import location.StatusCallback

import locationapi.ApiFeatures
import locationapi.LocationRequestBuilder

import logging.Logger

import logs.AppLogger

import mapsinternal.ProjectionDelegate

import measurement.ConsentCodes
import measurement.ConsentStatus
import measurement.EventInterceptor
import measurement.MeasurementHost
import measurement.MeasurementService

import parcels.ParcelCodec

import pointer.PointerChange
import pointer.PointerEvent
import pointer.PointerState

import app.messaging.EventReceiver

import rx.SubscribeAction
import rx.Subscriber

import rxdispose.SubscriptionHandle

import rxemit.Emitter

import rxfunctions.ObservableMapper

import rxinternal.CancellableHandle
import rxinternal.DisposableSlots

import tasks.ChildDevice

import util.ThreadFactory2

/**
 * Each method reads target as the type its kind needs. Kinds set here are 4 (SharedPreferences), 7
 * (ConfigSource), 16 (array of DeviceFragmentHolder), 18 (LongKeyMap), 22 (HashSet), 24
 * (SortedNodeSet), 27 (ConsentStatus), and a 4-byte ByteBuffer for other kinds from the Int
 * constructor. Calling a member on an instance built for a different kind fails with a
 * ClassCastException at the cast.
 */
class ObjectAdapter(val kind: Int, var target: Any?) : ListenerKey, KeyWriter, FutureUtils2, KeySource, Subscriber, ObservableMapper, SubscribeAction, Closeable2, Lifecycle, SessionFileProvider, androidx.appcompat.widget.o_2, EventInterceptor {

    /**
     * The flag is ignored. Only kind is kept, and target starts as null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * Opens the named preferences file with mode 0, which is private to the app. The marker file
     * is checked next so that stored state can be discarded after a restore.
     */
    constructor(context: Context) : this(4, context.getSharedPreferences("com.google.android.gms.appid", 0)) {
        val sharedPreferences = target as SharedPreferences
        val noBackupFilesDir = context.noBackupFilesDir
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        // A newly created marker file means the stored state came back from a backup
        if (!file.exists()) {
            // An IOException from creating the marker is only logged at debug level. In that case
            // the preferences stay as they are, and the check runs again on the next construction.
            try {
                // createNewFile returns false if the file appeared in the meantime. Only the
                // caller that actually creates the marker goes on to inspect and clear the
                // preferences.
                if (file.createNewFile()) {
                    // Reading and clearing both lock this instance. This keeps other synchronized
                    // members of the same instance from interleaving with the emptiness check or
                    // the clear.
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) {
                            // commit writes synchronously. The cleared state is therefore
                            // persisted before the constructor returns, unlike with apply.
                            sharedPreferences.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                // Level 3 is Log.DEBUG. The failure message is built only when debug logging is
                // enabled for the tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    /**
     * The kind chooses the container stored in target. Kind 18 gets an empty LongKeyMap, 22 a
     * HashSet, and 24 a SortedNodeSet ordered by DepthOrder.COMPARATOR. Every other kind gets a
     * 4-byte buffer that updateKey reuses.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            18 -> LongKeyMap(null)
            22 -> HashSet<Any?>()
            24 -> SortedNodeSet(DepthOrder.COMPARATOR)
            else -> ByteBuffer.allocate(4)
        }
    )

    /**
     * Kind 7 keeps only source as target. options is not stored.
     */
    constructor(source: ConfigSource, options: ConfigOptions) : this(7, source) {
        val keyDefaults = KeyDefaults.INSTANCE
        val valueDefaults = ValueDefaults.INSTANCE
    }

    /**
     * Builds one DeviceFragmentHolder per element of threshold, all with the same dampingRatio and
     * stiffness. For example, a threshold of size 3 yields holders at indices 0 to 2, which
     * get(index) returns.
     */
    constructor(dampingRatio: Float, stiffness: Float, threshold: ValueVector) : this(
        16,
        Array(threshold.size()) { index -> DeviceFragmentHolder(dampingRatio, stiffness, threshold.get(index)) }
    )

    /**
     * Applies the Mapper on the calling thread and wraps the value in an already-completed future.
     * An exception thrown by apply reaches the caller directly rather than being carried in the
     * future.
     */
    override fun apply(input: Any?): FutureValue {
        return FutureUtils.immediateFuture(((target as Mapper)).apply(input))
    }

    /**
     * onComplete, onNext and onSubscribe all go through the EmitterHolder that owns the Task in
     * target. Events therefore arrive at that holder's emitter in the order they are received
     * here.
     */
    override fun onComplete() {
        (((target as Task)).owner as EmitterHolder).emitter.onComplete()
    }

    override fun onNext(value: Any?) {
        (((target as Task)).owner as EmitterHolder).emitter.onNext(value)
    }

    override fun onSubscribe(handle: SubscriptionHandle) {
        (((target as Task)).owner as EmitterHolder).emitter.apply {
            // Hands the incoming subscription handle to the emitter through
            // DisposableSlots.replace, with the emitter as the slot owner.
            DisposableSlots.replace(this, handle)
        }
    }

    /**
     * Maps the result code to its constant name for logging. Code 9 and any unlisted code log an
     * empty string. The code is passed on to the receiver in every case.
     */
    override fun onResult(code: Int, extra: Serializable?) {
        val s = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with extra as the throwable, so extra must then be
        // a Throwable or null. All other codes are logged at debug level, and extra is ignored.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", s)
        } else {
            Log.e("ProfileInstaller", s, extra as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * A null value returns before anything is added to the digest, so neither the key bytes nor a
     * value contribute to it.
     */
    override fun updateKey(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
        val integer = value as Int? ?: return

        digest.update(keyBytes)
        // The single 4-byte buffer is shared by all calls, so it is locked while it is rewritten
        // and read. Resetting the position to 0 lets putInt write at the start each time; without
        // it, a second call would overflow the buffer. For example, value 1 adds bytes 00 00 00
        // 01, because a ByteBuffer is big-endian by default.
        synchronized(target as ByteBuffer) {
            (target as ByteBuffer).position(0)
            digest.update((target as ByteBuffer).putInt(integer).array())
        }
    }

    /**
     * Valid only for the kind 16 instance. An index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun get(index: Int): Preferences {
        return (target as Array<DeviceFragmentHolder>)[index]
    }

    /**
     * Returns null when there is no dump or the dump has no exit info.
     */
    override fun exitInfo(): ExitInfo? {
        return ((target as SessionFiles)).dump?.exitInfo as ExitInfoImpl?
    }

    /**
     * Emits the current enabled state first, so a subscriber gets a value before any broadcast
     * arrives. It then registers for MODE_CHANGED broadcasts. Finally it stores a cancellable
     * cleanup for this receiver in the emitter, so the registration is tied to the emitter's
     * lifetime.
     */
    override fun subscribe(emitter: Emitter) {
        (target as LocationStateSource).apply {
            val enabled = checker.isEnabled()
            val receiver = EventReceiver(this@ObjectAdapter, emitter)
            emitter.onNext(enabled)
            val filter = IntentFilter("android.location.MODE_CHANGED")
            context.registerReceiver(receiver, filter)
            val cleanup = ReceiverCleanup(this@ObjectAdapter, receiver, 2)
            DisposableSlots.replace(emitter, CancellableHandle(cleanup))
        }
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * A null or empty appId does not post anything; it only logs a warning, and only if the
     * service has a host. Otherwise the event name and params are posted as a ChildDevice task to
     * the service's scheduler, so the event is handled asynchronously.
     */
    override fun onEvent(appId: String?, name: String?, params: Bundle?) {
        if (TextUtils.isEmpty(appId)) {
            ((target as MeasurementService)).host?.let { host ->
                host.logger.apply {
                    MeasurementHost.ensureInitialized(this)
                    warning.log("AppId not known when logging event", name)
                }
            }
        } else (target as MeasurementService).scheduler().post(ChildDevice(this@ObjectAdapter, appId, name, params, 12, false))
    }

    /**
     * Kind 1 logs the error and does not pass it on. All other kinds forward it to the owning
     * emitter, which ends that stream.
     */
    override fun onError(e1: Throwable) {
        when (kind) {
            1 -> {
                AppLogger.logError("ObserverToConsumerAdapter", "Unexpected error in Observable", e1)
            }

            else -> {
                (((target as Task)).owner as EmitterHolder).emitter.onError(e1)
            }
        }
    }

    /**
     * Passes value straight to the ValueConsumer held in target.
     */
    override fun accept(value: Any?) {
        (target as ValueConsumer).accept(value)
    }

    /**
     * Both add and remove call Invariants.fail for a node that is not attached, before touching
     * the set.
     */
    fun add(node: Node) {
        if (!node.isAttached()) Invariants.fail("DepthSortedSet.add called on an unattached node")
        (target as SortedNodeSet).add(node)
    }

    fun remove(node: Node): Boolean {
        if (!node.isAttached()) Invariants.fail("DepthSortedSet.remove called on an unattached node")
        return (target as SortedNodeSet).remove(node)
    }

    /**
     * Compares with Kotlin ==, which calls equals on the event's descriptor against the descriptor
     * held in target.
     */
    override fun test(event: Any?): Boolean {
        return ((event as DescriptorEvent).descriptor as BluetoothGattDescriptor) == (target as BluetoothGattDescriptor)
    }

    /**
     * Kind 10 prints fixed literal settings, and only the logger part varies. Kind 24 delegates to
     * the node set. Any other kind uses Object.toString.
     */
    override fun toString(): String {
        return when (kind) {
            10 -> "LoggerSetup{logLevel=2147483647, macAddressLogSetting=2147483647, uuidLogSetting=2147483647, shouldLogAttributeValues=false, shouldLogScannedPeripherals=true, logger=" + (target as LogSink?) + "}"
            24 -> (target as SortedNodeSet).toString()
            else -> super.toString()
        }
    }

    /**
     * AutofillManager.notifyViewVisibilityChanged with a virtual id exists only from API 27. On
     * older devices the call is skipped without any signal.
     */
    fun notifyVisibilityChanged(view: View, virtualId: Int, visible: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            (target as AutofillManager).notifyViewVisibilityChanged(view, virtualId, visible)
        }
    }

    /**
     * Returns true only when no tag is configured and the logger's tag is loggable at DEBUG. A
     * non-empty configured tag always gives false.
     */
    fun shouldLogDebug(): Boolean {
        return (target as MeasurementHost).run {
            if (TextUtils.isEmpty(configuredTag)) {
                MeasurementHost.ensureInitialized(logger)
                Log.isLoggable(logger.tag(), Log.DEBUG)
            } else false
        }
    }

    /**
     * Tries three routes in order and uses the first one the client supports: the CURRENT_LOCATION
     * feature, then LEGACY_CURRENT_LOCATION, then a location-updates registration. Each route
     * completes source through the callback or listener it passes along.
     */
    override fun execute(clientObject: Any?, sourceObject: Any?) {
        val source = sourceObject as CompletionSource
        val client = clientObject as LocationClient
        val request = target as CurrentLocationRequest
        val cancelableFeature: Feature = ApiFeatures.CURRENT_LOCATION
        if (client.hasFeature(cancelableFeature)) {
            val service = client.service() as LocationService
            val callback = CurrentLocationCallback(source)
            val zzee1 = zzee(4, null, callback, null, null)
            val data: Parcel = service.obtainData()

            ParcelHelper.writeParcelable(data, request)
            ParcelHelper.writeParcelable(data, zzee1)

            // The reply is read only for an optional binder and then recycled. The location itself
            // reaches source later, through CurrentLocationCallback.
            val reply: Parcel = service.transact(data, 92)
            val binder: IBinder? = reply.readStrongBinder()
            val tokenCode = CancelTokens.code
            if (binder != null) {
                val isCancelToken = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken") is CancelToken
            }
            reply.recycle()
            return
        }
        if (client.hasFeature(ApiFeatures.LEGACY_CURRENT_LOCATION)) {
            val service = client.service() as LocationService
            val callback = CurrentLocationCallback(source)
            val data: Parcel = service.obtainData()

            ParcelHelper.writeParcelable(data, request)
            data.writeStrongBinder(callback)
            // The legacy route passes the callback as a raw binder instead of wrapping it in a
            // zzee.
            val reply: Parcel = service.transact(data, 87)

            val binder: IBinder? = reply.readStrongBinder()
            val tokenCode = CancelTokens.code
            if (binder != null) {
                val isCancelToken = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken") is CancelToken
            }
            reply.recycle()
            return
        }

        // Fallback: request location updates and complete on the first result
        val clientListener = ClientListener(client, source)
        // The wrapper's key identifies this listener in client.listeners. requireNonNull fails
        // early if the wrapper has no key.
        val wrapper = ListenerWrapper(clientListener)
        Objects.requireNonNull(wrapper.key as ListenerId)
        val listenerCallback = ThreadFactory2(24, wrapper, source)
        val registration = CompletionSource()
        val builder = LocationRequestBuilder(request.V, 0L)
        builder.minIntervalMillis = 0L
        val durationMillis = request.W
        var valid = false
        // A durationMillis of zero or less fails here, before any listener is registered.
        Preconditions.checkArgument("durationMillis must be greater than 0", durationMillis > 0L)
        builder.durationMillis = durationMillis
        builder.setGranularity(request.U)
        builder.setMaxUpdateAgeMillis(request.s)
        builder.bypass = request.X
        val throttle = request.Y
        val reported: Int
        // Throttle values 0, 1 and 2 are accepted. Any other value fails the formatted check. For
        // example, throttle 5 gives reported 5 and valid false, producing the message "throttle
        // behavior 5 must be a ThrottleBehavior.THROTTLE_* constant".
        if (throttle != 0 && throttle != 1) {
            if (throttle != 2) {
                reported = throttle
            } else {
                reported = 2
                valid = true
            }
        } else {
            reported = throttle
            valid = true
        }
        Preconditions.checkArgumentFormatted(
            valid, "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", reported
        )
        builder.throttleBehavior = throttle
        // Every fallback request waits for an accurate location, whatever the original request
        // asked for.
        builder.waitForAccurateLocation = true
        builder.workSource = request.Z
        val locationRequest: LocationRequest = builder.build()
        val key = wrapper.key as ListenerId
        Objects.requireNonNull(key)
        val cancelable = client.hasFeature(cancelableFeature)
        // The lookup and the put happen under the listeners lock. Concurrent registrations for the
        // same key therefore see each other's holder.
        synchronized(client.listeners) {
            val existing = client.listeners.get(key) as ListenerHolder?
            if (existing != null && !cancelable) {
                throw IllegalStateException()
            }
            val holder = ListenerHolder(listenerCallback)
            client.listeners.put(key, holder)
            if (cancelable) {
                val service = client.service() as LocationService
                // The tag is the key type, "@", and the listener's identity hash. For example,
                // type "T" with hash 4242 gives "T@4242".
                val identityHashCode = System.identityHashCode(key.listener)
                val sb = StringBuilder()
                sb.append(key.type)
                sb.append("@")
                sb.append(identityHashCode)
                val tag = sb.toString()
                val zzee1 = zzee(2, existing, holder, null, tag)
                val statusCallback = StatusCallback(null, registration)
                val data: Parcel = service.obtainData()

                ParcelHelper.writeParcelable(data, zzee1)
                ParcelHelper.writeParcelable(data, locationRequest)
                data.writeStrongBinder(statusCallback)
                // This call is one-way, so nothing is read back here. The outcome arrives through
                // StatusCallback, which holds registration.
                service.transactOneWay(data, 88)
            } else {
                val service = client.service() as LocationService
                // The non-cancelable route wraps the request in a zzeg and a zzei, and reports
                // through RegistrationCallback instead of StatusCallback.
                val zzeg1 = zzeg(locationRequest, null, false, false, false, false, Long.MAX_VALUE)
                val registrationCallback = RegistrationCallback(registration, holder)
                val identityHashCode = System.identityHashCode(key.listener)
                val sb = StringBuilder()
                sb.append(key.type)
                sb.append("@")
                sb.append(identityHashCode)
                val tag = sb.toString()
                val zzei1 = zzei(1, zzeg1, null, holder, null, registrationCallback, tag)

                val data: Parcel = service.obtainData()

                ParcelHelper.writeParcelable(data, zzei1)
                service.transactOneWay(data, 59)
            }
        }

        // Attaches a CompletionForwarder built from source to the registration task once the
        // listener has been registered on either route.
        registration.task.addListener(CompletionForwarder(28, source))
    }

    companion object {
        @JvmStatic
        fun fromStatusCode(code: String?): ObjectAdapter {
            // Only a one-character code is looked up through ConsentCodes. Null, empty or longer
            // strings, such as "ab", give UNINITIALIZED. The result is returned as a kind 27
            // instance.
            val status: ConsentStatus =
                if (!code.isNullOrEmpty() && code.length <= 1) {
                    ConsentCodes.fromCode(code[0])
                } else {
                    ConsentStatus.UNINITIALIZED
                }

            return ObjectAdapter(27, status)
        }

        @JvmStatic
        fun cacheFileName(url: String, type: CacheFileType, temporary: Boolean): String {
            // The temporary marker goes before the extension. For example, an extension ".json"
            // becomes ".temp.json".
            var suffix: String = type.extension
            if (temporary) suffix = ".temp" + suffix
            val replace =
                (url).replace(Regex("\\W+"), "")

            // Together with the 13-character prefix, this limit keeps the whole name at 255
            // characters or fewer.
            val maxLength = 242 - suffix.length
            var name = replace
            // Names that are too long are replaced by their MD5 hex digest
            if (replace.length > maxLength) {
                // The MD5 hex digest is always 32 characters, which is well under the limit. If
                // MD5 is unavailable, the name is cut to maxLength characters instead.
                name = try {
                    val instance = MessageDigest.getInstance("MD5")
                    val bs = instance.digest(replace.toByteArray())
                    val builder = StringBuilder()
                    for (i in bs.indices) {
                        // Formatting a Byte with %02x adds 256 to negative values. Each byte
                        // therefore yields exactly two hex digits, so -1 becomes "ff".
                        builder.append(String.format("%02x", bs[i]))
                    }
                    builder.toString()
                } catch (unused: NoSuchAlgorithmException) {
                    val substring = replace.substring(0, maxLength)
                    substring
                }
            }
            return "lottie_cache_$name$suffix"
        }
    }

    @Throws(IOException::class)
    fun writeTempFile(url: String, stream: InputStream, type: CacheFileType): File {
        // Writes under the temporary name, so findCachedFile, which looks only for final names,
        // never returns a file that is still being written.
        val name = cacheFileName(url, type, true)
        val file = File(cacheDirectory(), name)
        // Both streams are closed by use, even when read or write throws. Data is copied in chunks
        // of 1024 bytes until read returns -1.
        stream.use { inputStream ->
            FileOutputStream(file).use { outputStream ->
                val bs = ByteArray(1024)
                while (true) {
                    val read = inputStream.read(bs)
                    if (read == -1) break
                    outputStream.write(bs, 0, read)
                }
                outputStream.flush()
            }
        }
        return file
    }

    fun fromScreenLocation(point: Point): LatLng? {
        // Checks the point before any parceling. The point is sent wrapped and the reply is read
        // as a LatLng, which may be null.
        Preconditions.checkNotNull(point)
        return try {
            val delegate = target as ProjectionDelegate
            val wrapped = WrappedObject(point)
            val data: Parcel = delegate.obtainData()
            ParcelCodec.writeInterface(data, wrapped)
            val reply: Parcel = delegate.call(data, 1)
            val lng = ParcelCodec.readParcelable(reply, LatLng.CREATOR) as LatLng?
            reply.recycle()
            lng
        } catch (e: RemoteException) {
            // A RemoteException is rethrown as the unchecked RuntimeRemoteException, so callers
            // need no checked-exception handling.
            throw RuntimeRemoteException(e)
        }
    }

    override fun metadataFile(): File {
        return (target as SessionFiles).metadataFile
    }

    override fun osFile(): File {
        return (target as SessionFiles).osFile
    }

    override fun deviceFile(): File {
        return (target as SessionFiles).deviceFile
    }

    override fun minidumpFile(): File {
        // Unlike the other accessors, this one reads through dump and casts its file. It fails if
        // dump or its file is null or not a File.
        return (target as SessionFiles).dump.file as File
    }

    override fun appFile(): File {
        return (target as SessionFiles).appFile
    }

    override fun sessionFile(): File {
        return (target as SessionFiles).sessionFile
    }

    fun findCachedFile(url: String): File? {
        // Lookup order is JSON, then ZIP, then GZIP, and the first existing file wins. Null means
        // none of the three exists.
        val jsonFile = File(cacheDirectory(), cacheFileName(url, CacheFileType.JSON, false))
        if (jsonFile.exists()) return jsonFile
        val zipFile = File(cacheDirectory(), cacheFileName(url, CacheFileType.ZIP, false))
        if (!zipFile.exists()) {
            val gzipFile = File(cacheDirectory(), cacheFileName(url, CacheFileType.GZIP, false))
            if (gzipFile.exists()) return gzipFile
            return null
        }
        return zipFile
    }

    fun cacheDirectory(): File {
        // A plain file at the directory path is deleted first so that mkdirs can create the
        // directory. Every call rechecks this, because cacheFileName callers resolve paths through
        // here each time.
        val file = File(((target as CacheProvider).appContext as Context).cacheDir, "lottie_network_cache")
        if (file.isFile) file.delete()
        if (!file.exists()) file.mkdirs()
        return file
    }

    /**
     * Pairs each pointer in the event with its previous state from the target map, then updates
     * the map. A pointer that is down stores its new state, and a pointer that is up has its state
     * removed.
     */
    fun computeChanges(event: ThreadFactory2, calculator: PositionCalculator): y1_2 {
        val list = event.primary as ArrayList<*>
        val size = list.size
        // The result map is pre-sized to the number of pointers in the event.
        val changes = LongKeyMap(size)
        val count = list.size

        for (index in 0 until count) {
            val pointer = list[index] as PointerEvent
            val id = pointer.id
            val previous = target as LongKeyMap
            val state = previous.get(id) as PointerState?

            val previousUptime: Long
            val previousDown: Boolean
            val previousPosition: Long
            // A pointer with no stored state reports its current uptime and position as the
            // previous ones, and previousDown as false. For example, id 3 going down at uptime 100
            // gets previous uptime 100, and on the next event at 116 gets previous uptime 100 with
            // previousDown true.
            if (state == null) {
                previousUptime = pointer.uptime
                previousPosition = pointer.position
                previousDown = false
            } else {
                // The stored screen position is converted back to local coordinates, so the
                // previous and current positions are in the same space even if the target has
                // moved on screen.
                previousPosition = calculator.screenToLocal(state.screenPosition)
                previousUptime = state.uptime
                previousDown = state.down
            }

            val history = pointer.history
            val scrollDelta = pointer.scrollDelta
            val originalPosition = pointer.originalPosition
            val pointerId = pointer.id
            val uptime = pointer.uptime
            val position = pointer.position
            val down = pointer.down
            val pressure = pointer.pressure
            val type = pointer.type
            changes.put(
                pointerId,
                PointerChange(pointerId, uptime, position, down, pressure, previousUptime, previousPosition, previousDown, type, history, scrollDelta, originalPosition)
            )
            val stateId = pointer.id
            val isDown = pointer.down
            // Only pointers that are down keep state. After an up, the next event for that id is
            // treated as new, with previousDown false.
            if (isDown) {
                val stateUptime = pointer.uptime
                val screenPosition = pointer.screenPosition
                previous.put(stateId, PointerState(stateUptime, screenPosition, isDown))
            } else {
                previous.remove(stateId)
            }
        }
        return y1_2(3, changes, event)
    }
}
