// Library copy (stays out of the build): R8-merged library roles (okio AsyncTimeout watchdog queue, OkHttp Platform ALPN helpers, Play services last-location call, Dynamite prefer-remote version policy, measurement flag readers); its own findGeofenceTrigger/findAcousticSignal repeat XLGeofenceTrigger.findGeofenceTrigger and AcousticSignal.findAcousticSignal in main.
package app.xlock

import adapters.BackendAdapter
import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.os.Build
import backends.DefaultBackend
import cleanup.Releasable
import collections.CollectionSizes
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.XLGeofenceTrigger
import com.google.android.gms.internal.location.zzee
import com.google.android.gms.internal.measurement.H3_2
import com.google.android.gms.internal.measurement.I3_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.V2_2
import com.google.android.gms.internal.measurement.W2_2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.a3_2
import com.google.android.gms.internal.measurement.b3_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.p3_2
import com.google.android.gms.internal.measurement.q3_2
import com.google.android.gms.internal.measurement.r3_2
import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.android.gms.location.LastLocationRequest
import compat.CompatProvider
import app.welrofen.WelroFenThread
import dynamite.VersionPolicy
import dynamite.VersionSelection
import dynamite.VersionSource
import features.LocationFeatures
import flags.FlagRegistry
import app.fonts.ValueSupplier
import geo.LocationCallbackStub
import geo.LocationClient
import geo.LocationService
import geo.ParcelUtils
import http.HttpVersion
import images.ImageSource
import imaging.BitmapListener
import app.di2.Provider
import io.buffer.h_2
import lifecycle.Lifecycle
import logging.Logger
import operations.Operation
import operations.OperationCallback
import reactive.ErrorConsumer
import reactive.ObservableMapper
import app.util3.MultiRoleHelper
import io.buffer.TimeoutTask
import tasks.PendingTask
import tasks.ResultSource
import tasks.TaskContinuation
import tasksupport.TaskResults
import transmitters.FixedTransmitterConfig
import transmitters.HandTransmitterCreator
import transmitters.TransmitterConfig
import java.io.EOFException
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

/**
 * Only supply, apply and get branch on type; every other override behaves the same for all
 * instances. The secondary constructor does not keep the helper and always builds an instance with
 * type 14.
 */
class XLockProtocolUtils(@JvmField val type: Int) : BitmapListener, Releasable, OperationCallback, ObservableMapper,
    VersionPolicy, Provider, TaskContinuation, ErrorConsumer, HandTransmitterCreator, Lifecycle, ValueSupplier {

    companion object {
        /**
         * The shared instance has type 17. So supply takes its final reader, apply casts values to
         * ByteArray, and get returns a CompatProvider.
         */
        @JvmField
        val DEFAULT_INSTANCE = XLockProtocolUtils(17)

        @JvmField
        var instance: XLockProtocolUtils? = null

        // Inserts the timeout into the queue ordered by remaining time and wakes the watchdog
        // when it becomes the first entry.
        @JvmStatic
        fun scheduleTimeout(timeout: TimeoutTask, timeoutNanos: Long, hasDeadline: Boolean) {
            // Callers must already hold this lock, because the signal further down requires the
            // lock to be held.
            val lock: ReentrantLock = TimeoutTask.lock
            // The head is a sentinel that never times out itself. It is created once, together
            // with a single daemon watchdog thread, so the thread cannot keep the process alive.
            if (TimeoutTask.head == null) {
                TimeoutTask.head = TimeoutTask()
                val thread = WelroFenThread("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val nanoTime = System.nanoTime()
            // Example: a 5 s timeout with a deadline 3 s away gives timeoutAt = now + 3 s. A
            // timeout alone gives now + timeoutNanos, and a deadline alone gives the deadline
            // itself. With neither set, the method throws, so callers must not schedule such an
            // entry.
            if (timeoutNanos != 0L && hasDeadline) {
                timeout.timeoutAt = minOf(timeoutNanos, timeout.deadlineNanoTime() - nanoTime) + nanoTime
            } else if (timeoutNanos != 0L) {
                timeout.timeoutAt = timeoutNanos + nanoTime
            } else {
                if (!hasDeadline) {
                    throw AssertionError()
                }
                timeout.timeoutAt = timeout.deadlineNanoTime()
            }
            // Ordering compares differences from one nanoTime reading rather than raw timeoutAt
            // values, because System.nanoTime values are only meaningful relative to each other.
            val remainingNanos = timeout.timeoutAt - nanoTime
            var previous = TimeoutTask.head!!
            var next: TimeoutTask?
            while (true) {
                next = previous.next
                if (next == null || remainingNanos < next.timeoutAt - nanoTime) {
                    break
                }
                previous = next
            }
            timeout.next = next
            previous.next = timeout
            // The watchdog sleeps until the earliest entry is due, so it is woken only when the
            // new entry becomes first. Entries inserted further back do not change how long it
            // should wait.
            if (previous === TimeoutTask.head) {
                TimeoutTask.condition.signal()
            }
        }

        @JvmStatic
        @Throws(EOFException::class)
        fun encodeProtocols(protocols: List<HttpVersion>): ByteArray {
            // For each protocol name, its length and then the name are passed to the buffer in
            // that order, and the accumulated bytes are returned.
            val buffer = h_2()
            for (name in toProtocolNames(protocols)) {
                buffer.E0(name.length)
                buffer.I0(name)
            }
            return buffer.E(buffer.U)
        }

        // Returns the head itself once the queue stayed empty for the idle period,
        // and null when nothing is due yet.
        @JvmStatic
        @Throws(InterruptedException::class)
        fun takeNextTimeout(): TimeoutTask? {
            // Requires scheduleTimeout to have created the head, and requires the caller to hold
            // TimeoutTask.lock for the awaits. A null result means the caller should ask again.
            val head = TimeoutTask.head!!
            val first = head.next
            // On an empty queue the method waits up to the idle period. It returns the head
            // sentinel only if the queue is still empty and the full idle time has passed, which
            // tells the caller to stop. An early wake-up returns null.
            if (first == null) {
                val startNanos = System.nanoTime()
                TimeoutTask.condition.await(TimeoutTask.idleTimeoutMillis, TimeUnit.MILLISECONDS)
                val currentHead = TimeoutTask.head!!
                if (currentHead.next == null && System.nanoTime() - startNanos >= TimeoutTask.idleTimeoutNanos) {
                    return TimeoutTask.head
                }
                return null
            }
            val nanoTime = System.nanoTime()
            val waitNanos = first.timeoutAt - nanoTime
            // Example: if the first entry is due in 2 ms, the method waits 2 ms and returns null
            // rather than the entry. The wait can end early when an earlier entry is inserted and
            // signalled, so the caller rechecks the head.
            if (waitNanos > 0L) {
                TimeoutTask.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            } else {
                // The due entry is unlinked from the head and its own link is cleared, so it
                // leaves the queue before the caller handles it.
                val currentHead = TimeoutTask.head!!
                currentHead.next = first.next
                first.next = null
                first.state = 2
                return first
            }
        }

        @JvmStatic
        fun toProtocolNames(protocols: List<HttpVersion>): ArrayList<String> {
            // Drops every HTTP_1_0 entry and keeps the rest in their original order; an empty or
            // all-HTTP_1_0 list yields no names.
            val filtered = ArrayList<HttpVersion>()
            for (protocol in protocols) {
                if (protocol != HttpVersion.HTTP_1_0) {
                    filtered.add(protocol)
                }
            }
            val names = ArrayList<String>(CollectionSizes.sizeOrDefault(filtered, 10))
            for (protocol in filtered) {
                names.add(protocol.protocolName)
            }
            return names
        }

        @JvmStatic
        fun isDalvikRuntime(): Boolean {
            // An exact match on the VM name property; an absent property compares unequal and
            // gives false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        fun findGeofenceTrigger(code: Byte?): XLGeofenceTrigger {
            // A null code, or a code matching no entry, yields Undefined; if several entries share
            // a value, the first declared one wins.
            return XLGeofenceTrigger.entries.find { trigger -> code != null && trigger.value == code }
                ?: XLGeofenceTrigger.Undefined
        }

        @JvmStatic
        fun findAcousticSignal(code: Int?): AcousticSignal {
            // A code matching no entry falls back to OnOpen; the first declared match wins.
            return AcousticSignal.entries.find { acousticSignal -> acousticSignal.value == code!! } ?: AcousticSignal.OnOpen
        }
    }

    constructor(helper: MultiRoleHelper) : this(14)

    override fun release() {
    }

    override fun onQueued(operation: Operation) {
    }

    override fun onReady(operation: Operation) {
        // Runs the operation synchronously on the thread that reports readiness; queueing alone
        // does nothing.
        operation.execute()
    }

    override fun onBitmapReady(bitmap: Bitmap, source: ImageSource) {
    }

    // Reads the measurement flag selected by type.
    override fun supply(): Any {
        // Types 23 to 28 each read their own flag, and any other type uses the final reader. Each
        // branch casts the read value to Boolean, so a value of another type throws
        // ClassCastException.
        return when (this.type) {
            23 -> {
                FlagRegistry.flags
                d3_2.U.s.s as e3_2
                f3_2.a.b() as Boolean
            }
            24 -> {
                FlagRegistry.flags
                a3_2.U.s.s as b3_2
                c3_2.a.b() as Boolean
            }
            25 -> {
                FlagRegistry.flags
                W3_2.U.get()
                Y3_2.h.b() as Boolean
            }
            26 -> {
                v3_2.U.s.s as w3_2
                x3_2.a.b() as Boolean
            }
            27 -> {
                FlagRegistry.flags
                H3_2.U.s.s as I3_2
                J3_2.a.b() as Boolean
            }
            28 -> {
                U2_2.U.s.s as V2_2
                W2_2.a.b() as Boolean
            }
            else -> {
                p3_2.U.s.s as q3_2
                r3_2.a.b() as Boolean
            }
        }
    }

    override fun apply(value: Any?): Any? {
        // Type 2 passes the value through unchanged. Other types cast it to ByteArray, so null
        // stays null and any non-ByteArray throws ClassCastException.
        return if (this.type == 2) {
            value
        } else {
            ByteArray::class.java.cast(value)
        }
    }

    override fun then(result: Any?): PendingTask<Boolean> {
        // The incoming result is ignored; every call returns an already-completed task holding
        // true.
        return TaskResults.completed(true)
    }

    override fun call(): TransmitterConfig {
        // Each call builds a new fixed config rather than sharing one.
        return FixedTransmitterConfig(16)
    }

    override fun get(): Any {
        // Type 6 wraps a new DefaultBackend in a BackendAdapter; every other type returns a new
        // CompatProvider. Each call creates fresh objects.
        return when (this.type) {
            6 -> {
                val backend = DefaultBackend()
                BackendAdapter(backend)
            }
            else -> if (Build.VERSION.SDK_INT >= 26) {
                CompatProvider()
            } else {
                CompatProvider()
            }
        }
    }

    override fun requestLastLocation(client: Any?, completion: Any?) {
        val resultSource = completion as ResultSource
        val locationClient = client as LocationClient
        // One request object serves both callback-based paths below; the final fallback does not
        // send it.
        val request = LastLocationRequest(Long.MAX_VALUE, 0, false, null)
        // Checks the newer feature first, then the older one, then falls back to a blocking call.
        // The two one-way paths return immediately and deliver the location later through the
        // callback into resultSource.
        if (locationClient.hasFeature(LocationFeatures.lastLocationV2)) {
            val service = locationClient.getService() as LocationService
            val callback = LocationCallbackStub(resultSource)
            val sink = zzee(4, null, callback, null, null)
            val parcel = service.obtainParcel()
            ParcelUtils.writeParcelable(parcel, request)
            ParcelUtils.writeParcelable(parcel, sink)
            service.transactOneWay(parcel, 90)
            return
        }
        if (locationClient.hasFeature(LocationFeatures.lastLocationV1)) {
            val service = locationClient.getService() as LocationService
            val callback = LocationCallbackStub(resultSource)
            val parcel = service.obtainParcel()
            ParcelUtils.writeParcelable(parcel, request)
            parcel.writeStrongBinder(callback)
            service.transactOneWay(parcel, 82)
            return
        }
        val service = locationClient.getService() as LocationService
        val parcel = service.transact(service.obtainParcel(), 7)
        // The reply may carry no location, in which case null becomes the result. The parcel is
        // recycled once read, before the result is published.
        val location = ParcelUtils.readParcelable(parcel, Location.CREATOR) as Location?
        parcel.recycle()
        resultSource.setResult(location)
    }

    override fun selectModule(context: Context, moduleId: String, source: VersionSource): VersionSelection {
        // Prefers the remote module. A nonzero remote version selects 1 without querying the local
        // one. Otherwise a nonzero local version selects -1. Example: remote 0 and local 5 gives
        // selected -1 with localVersion 5. If both are zero, selected keeps VersionSelection's
        // default.
        val selection = VersionSelection()
        selection.remoteVersion = source.getRemoteVersion(context, moduleId, true)
        if (selection.remoteVersion != 0) {
            selection.selected = 1
        } else {
            selection.localVersion = source.getLocalVersion(context, moduleId)
            if (selection.localVersion != 0) {
                selection.selected = -1
            }
        }
        return selection
    }

    override fun accept(error: Any?) {
        // The error object is neither inspected nor logged; only this fixed message is written.
        Logger.error("An exception received, indicating that the adapter has became unusable.")
    }
}
