/*
 * Stands in for many small helpers in one class: each secondary constructor fixes kind and fills
 * the two untyped slots, primary and secondary, and each method casts those slots back to the
 * types its matching constructor stored. Calling a method on an instance built by a different
 * constructor therefore fails with ClassCastException. The slots are mutable shared state:
 * putIdentityEntry fills secondary lazily and freezeMap folds it into a new CallAttributes in
 * primary. The camera methods reach a CameraManager or CameraCaptureSession through primary and a
 * Handler through secondary, and registerAvailability and unregisterAvailability share one wrapper
 * map kept in the TaggedHolder in secondary.
 */
package app.wear

import adapter.ScopeAdapter
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Messenger
import android.os.Parcelable
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.lifecycle.E_2
import app.AppScope
import callbacks.HandlerHolder
import calls.AttributeKey
import calls.CallAttributes
import calls.CallStatus
import calls.ScheduledTask
import androidx.camera.core.impl.CameraCaptureMetaData.AeState
import androidx.camera.core.impl.CameraCaptureMetaData.AfState
import androidx.camera.core.impl.CameraCaptureMetaData.AwbState
import androidx.camera.core.impl.CameraCaptureResult
import camera.StateRegistry
import androidx.camera.core.impl.TagBundle
import camera2.AvailabilityListener
import camera2.CameraEntry
import camera2.CaptureCallbackWrapper
import camera2.SessionController
import camera2.StateCallbackWrapper
import camera2compat.AvailabilityCallbackWrapper
import camera2compat.CameraManagerWrapper
import camerastate.CameraStateValue
import channels.EventChannel
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.core.dto.lock.toBasicLockDto
import com.bravenex.ralsarix.core.rpc.BasicLockDto
import com.bravenex.ralsarix.core.rpc.WearRPCRequest
import com.bravenex.ralsarix.core.rpc.WearRPCResponse
import com.apollographql.apollo.exception.ApolloWebSocketClosedException
import com.google.android.gms.cloudmessaging.zzd
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.internal.wearable.G_2
import com.google.android.gms.internal.wearable.O_2
import com.google.android.gms.internal.wearable.S_2
import com.google.android.gms.internal.wearable.e_2
import com.google.android.gms.internal.wearable.f_2
import com.google.android.gms.internal.wearable.s_2
import com.google.android.gms.internal.wearable.x_2
import com.google.android.gms.internal.wearable.y_2
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.PutDataRequest
import com.google.android.gms.wearable.internal.zzgn
import concurrent.CallbackExecutor
import coroutines.CompletionSignal
import fetch.FetchCallback
import flow.ValueFlow
import futures.ResultCallback
import gesture.DragBlock
import gesture.DragState
import input.InputPriority
import java.io.IOException
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Objects
import java.util.TreeSet
import java.util.WeakHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import listeners.ListenerNotifier
import loaders.LoadRequest
import loading.SourceLoader
import messaging.ContinuationHolder
import messaging.ExecutorHolder
import messaging.RpcClient
import naming.NamedHandle
import options.ExtraOptions
import wear.rpc.RpcContext
import scrolling.ScrollableTarget
import serializers.ListElementSerializer
import shared.Registry
import shared.ScheduledHandle
import shared.SharedState
import support.AppLogger
import app.ui3.Checks
import support.DataMapEncoder
import app.ui3.Tasks
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Continuation
import text.BoundaryFinder
import threading.MainHandlerProvider
import ui.ValueBuffer
import validation.Precondition
import wearable.DataMap
import wearlistener.ListenerStubs
import wearlistener.ResponseCallback
import websocket.WebSocketConnection

/**
 * LIBRARY COPY, not built (stays in src/pending/java; the README lists it). The minifier merged these
 * library classes into app.wear.TaggedHolder, picked by kind; callers use the real libraries:
 *  - Play services: the Messenger IPC wrapper (kind 9: IMessenger / IMessengerCompat, cloud-messaging),
 *    the cloud-messaging Rpc continuation (then), com.google.android.gms.common.api.Api (kind 18),
 *    the pending-result/task trackers of GoogleApiManager (kinds 23/27/other: handlePluginCallResults,
 *    removeTask), the wearable listener stub (handleRpc, onFailure) and PutDataMapRequest
 *    (kind 11, toPutDataRequest, forDevicesPath = PutDataMapRequest.create("/devices")).
 *    handleRpc carries the app's inlined MessageClient.RpcService.onRequest: that own part stands in
 *    app.wear.WearRpcContext.onRequest.
 *  - CameraX camera2: CameraManagerCompat (kinds 5, 13, 14: camera, physicalCameraIds, openCamera2,
 *    registerAvailability, unregisterAvailability), CameraCaptureSessionCompat (kind 12:
 *    startRepeatingRequest, startBurstCapture), Camera2CameraCaptureResult (getTagBundle, getTimestamp,
 *    getAeState, getAfState, getAwbState, getCaptureResult), the camera state holder (kind 6), the
 *    surface release callback (onResult), onFutureFailed.
 *  - gRPC: Attributes.Builder (kind 20: putIdentityEntry, freezeMap), SynchronizationContext's
 *    ScheduledHandle (kinds 4, 22: cancel2), Status holder (kind 21).
 *  - Compose: the text word-boundary segment finder (previous/next Start/End Boundary) and the
 *    scrollable state adapter (kind 17: networkMonitor); Glide's SourceGenerator fetch callbacks
 *    (onDataReady, onLoadFailed); Apollo's web socket close handler (onWebSocketClosed); a view back-key
 *    handler (onKeyBack).
 * The app's own kind 2 (the app-rating trigger, onSuccess) stays in TaggedHolder.
 */
class LibraryHolderCopies(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?
) : CameraCaptureResult, ResultCallback<Any?>, Continuation<Any?, Any?>, BoundaryFinder,
    ListenerNotifier<Any?>, DragState, FetchCallback<Any?>, OnCompleteListener<Any?> {

    /**
     * Argument order is swapped relative to the primary constructor: firstValue becomes primary
     * and secondValue becomes secondary, and flag is not stored anywhere.
     */
    constructor(secondValue: Any?, firstValue: Any?, flag: Boolean, kind: Int) : this(kind, firstValue, secondValue)

    @Throws(RemoteException::class)
    constructor(binder: IBinder) : this(9, null, null) {
        // The binder's interface descriptor picks the slot: a plain IMessenger is wrapped as a
        // Messenger in primary, the compat descriptor is wrapped as zzd in secondary, and any
        // other descriptor, including null, is logged and rejected with RemoteException. So a
        // constructed kind 9 holder has exactly one non-null slot.
        val descriptor = binder.interfaceDescriptor
        if (Objects.equals(descriptor, "android.os.IMessenger")) {
            primary = Messenger(binder)
            secondary = null
        } else {
            if (!Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: $descriptor")
                throw RemoteException()
            }
            secondary = zzd(binder)
            primary = null
        }
    }

    /**
     * Pairs the request with a fresh, empty DataMap in secondary; toPutDataRequest later encodes
     * that DataMap's contents into this same request object.
     */
    constructor(request: PutDataRequest?) : this(11, request, DataMap())

    /**
     * options is not kept; the handle goes into primary and the name into secondary.
     */
    constructor(name: String?, handle: NamedHandle?, options: ExtraOptions?) : this(18, handle, name)


    constructor(session: CameraCaptureSession, handlerHolder: HandlerHolder?) : this(12, session, handlerHolder)

    constructor(registry: StateRegistry?) : this(6, registry, E_2<Any?>()) {
        (secondary as E_2<Any?>).k(CameraStateValue(5, null))
    }

    /**
     * The camera system service goes into primary. handlerRegistry must carry the callback HashMap
     * in its primary and the Handler in its secondary, because openCamera2, registerAvailability
     * and unregisterAvailability read it that way.
     */
    constructor(context: Context, handlerRegistry: TaggedHolder?) : this(
        14,
        context.getSystemService("camera") as CameraManager?,
        handlerRegistry
    )

    constructor(status: CallStatus?, value: Any?) : this(21, status, value) {
        Checks.checkNotNullMessage("status", status)
    }

    @Throws(CameraUnavailableException::class)
    constructor(context: Context, managerSource: Any?, cameraIds: LinkedHashSet<String>) : this(
        5,
        HashMap<String, CameraEntry>(),
        SharedState(12)
    ) {
        // A CameraManagerWrapper passed in is reused; anything else, null included, causes a new
        // wrapper to be built from the context and the main-thread handler provider.
        val manager = if (managerSource is CameraManagerWrapper) {
            managerSource
        } else {
            CameraManagerWrapper.from(context, MainHandlerProvider.instance())
        }
        // Every id gets its own CameraEntry, and all entries share the one SharedState in
        // secondary; ids come from a set, so no entry overwrites another.
        for (cameraId in cameraIds) {
            val entry = CameraEntry(context, cameraId, manager, secondary as SharedState?)
            (primary as HashMap<String, CameraEntry>)[cameraId] = entry
        }
    }

    constructor(handler: Handler?) : this(13, HashMap<Any?, Any?>(), handler)

    /**
     * Kind 23 gets a Registry and a ValueBuffer, kind 27 gets two synchronized WeakHashMaps whose
     * entries do not keep their keys reachable, and every other kind gets two LinkedHashMaps.
     * handlePluginCallResults expects both slots to map a pending result or task source to a
     * Boolean.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            23 -> {
                primary = Registry(19)
                secondary = ValueBuffer(16)
            }
            27 -> {
                primary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                secondary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
            else -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    constructor(attributes: CallAttributes?) : this(20, attributes, null)

    /**
     * cancel2 treats any kind other than 4 this way: it flags the task in primary as cancelled and
     * cancels the future in secondary.
     */
    constructor(task: ScheduledTask?, future: ScheduledFuture<*>?) : this(22, task, future) {
        Checks.checkNotNullMessage("future", future)
    }

    /**
     * The ScopeAdapter in primary wraps the same target that sits in secondary; networkMonitor
     * hands that adapter to its block while scrolling the target.
     */
    constructor(target: ScrollableTarget) : this(17, ScopeAdapter(1, target), target)

    /**
     * Kind 4 starts with nothing in primary, and cancel2 only clears primary while it stays null.
     */
    constructor(controller: SessionController?) : this(4, null, controller)

    @Throws(CameraAccessExceptionCompat::class)
    fun camera(cameraId: String): CameraCharacteristics {
        try {
            // The platform's CameraAccessException is rethrown wrapped in
            // CameraAccessExceptionCompat, so callers catch a single exception type; the same
            // wrapping is used in openCamera2.
            return (primary as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        }
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun physicalCameraIds(): Set<String> {
        // Returns an empty set whatever camera is asked about; no manager call is made.
        return Collections.emptySet<String>()
    }

    /**
     * The CompletionSignal in primary is completed before the EventChannel in secondary is closed
     * with the error. For example, code 1000 and reason "bye" produce the message "WebSocket
     * Closed code='1000' reason='bye'".
     */
    fun onWebSocketClosed(webSocket: WebSocketConnection?, code: Int, reason: String?) {
        (primary as CompletionSignal).complete(Unit)
        val exception = ApolloWebSocketClosedException("WebSocket Closed code='$code' reason='$reason'", null)
        (secondary as EventChannel).close(exception, false)
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun openCamera2(cameraId: String, executor: CallbackExecutor, callback: CameraDevice.StateCallback) {
        // The device callback is wrapped together with the executor, and the open call passes the
        // Handler held in the registry's secondary slot, which may be null.
        val wrappedCallback = StateCallbackWrapper(executor, callback)
        val handlerRegistry = secondary as TaggedHolder
        try {
            (primary as CameraManager).openCamera(cameraId, wrappedCallback, handlerRegistry.secondary as Handler?)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        }
    }

    fun registerAvailability(executor: CallbackExecutor?, callback: AvailabilityListener?) {
        val handlerRegistry = secondary as TaggedHolder
        val callbacks = handlerRegistry.primary as HashMap<Any?, Any?>
        // Lookup and insert run under the map's lock, so registering the same listener twice
        // reuses one wrapper instead of creating a second one. The platform registration then runs
        // outside that lock.
        val wrapper = synchronized(callbacks) {
            var existing = callbacks[callback] as AvailabilityCallbackWrapper?
            if (existing == null) {
                existing = AvailabilityCallbackWrapper(executor, callback)
                callbacks[callback] = existing
            }
            existing
        }
        (primary as CameraManager).registerAvailabilityCallback(wrapper, handlerRegistry.secondary as Handler?)
    }

    fun putIdentityEntry(key: AttributeKey?, value: Any?) {
        // The identity map is created only on the first put. Keys compare by reference rather than
        // equals, and a repeated key object replaces the earlier value.
        if (secondary as IdentityHashMap<*, *>? == null) {
            secondary = IdentityHashMap<Any?, Any?>(1)
        }
        (secondary as IdentityHashMap<Any?, Any?>)[key] = value
    }

    @Throws(CameraAccessException::class)
    fun startRepeatingRequest(
        captureRequest: CaptureRequest,
        executor: CallbackExecutor?,
        callback: CameraCaptureSession.CaptureCallback?
    ): Int {
        // Returns the sequence id that setRepeatingRequest gives back; the callback goes in
        // wrapped with the executor, and the Handler is read from the HandlerHolder in secondary.
        val wrappedCallback = CaptureCallbackWrapper(executor, callback)
        return (primary as CameraCaptureSession).setRepeatingRequest(
            captureRequest,
            wrappedCallback,
            (secondary as HandlerHolder).handler as Handler?
        )
    }

    /**
     * The wrapper is removed from the shared map under the map's lock, then marked disabled under
     * its own lock. A null or never-registered callback leaves the wrapper null, and null is still
     * what reaches unregisterAvailabilityCallback.
     */
    fun unregisterAvailability(availabilityCallback: CameraManager.AvailabilityCallback?) {
        val wrapper: AvailabilityCallbackWrapper?
        if (availabilityCallback != null) {
            val handlerRegistry = secondary as TaggedHolder
            val callbacks = handlerRegistry.primary as HashMap<Any?, Any?>
            wrapper = synchronized(callbacks) {
                callbacks.remove(availabilityCallback) as AvailabilityCallbackWrapper?
            }
        } else {
            wrapper = null
        }
        if (wrapper != null) {
            synchronized(wrapper.lock) {
                wrapper.disabled = true
            }
        }
        (primary as CameraManager).unregisterAvailabilityCallback(wrapper)
    }

    fun handlePluginCallResults(success: Boolean, status: Status) {
        val results = primary as Map<Any?, Any?>
        // Both maps are copied under their own locks, so the loops below run over snapshots while
        // the live maps can keep changing.
        val pendingResults = synchronized(results) {
            HashMap<Any?, Any?>(results)
        }
        val sources = secondary as Map<Any?, Any?>
        val pendingSources = synchronized(sources) {
            HashMap<Any?, Any?>(sources)
        }
        for ((key, value) in pendingResults) {
            // When success is true every entry is completed; when it is false, only entries whose
            // Boolean value is true are. Results get the status through e, and task sources fail
            // with ApiException(status).
            if (!success && !(value as Boolean)) {
                continue
            }
            (key as BasePendingResult<*>).e(status)
        }
        for ((key, value) in pendingSources) {
            if (!success && !(value as Boolean)) {
                continue
            }
            (key as TaskCompletionSource<*>).setException(ApiException(status))
        }
    }

    override fun getTagBundle(): TagBundle? {
        return primary as TagBundle?
    }

    /**
     * Reads SENSOR_TIMESTAMP from the TotalCaptureResult in secondary and returns -1 when the
     * result does not carry that key.
     */
    override fun getTimestamp(): Long {
        val timestamp = (secondary as TotalCaptureResult).get(CaptureResult.SENSOR_TIMESTAMP)
        return timestamp ?: -1L
    }

    /**
     * The result argument is ignored; both the Surface in primary and the SurfaceTexture in
     * secondary are released.
     */
    override fun onResult(result: Any?) {
        (primary as Surface).release()
        (secondary as SurfaceTexture).release()
    }

    override fun then(task: Task<Any?>): Any? {
        val client = primary as RpcClient
        // A failed task is returned unchanged. A successful one is replaced only when its Bundle
        // contains "google.messenger": the stored Bundle in secondary is then sent again through
        // the RpcClient, and that second task, continued with the shared continuation, is returned
        // instead.
        if (!task.isSuccessful()) {
            return task
        }
        val bundle = task.getResult() as Bundle?
        return if (bundle != null && bundle.containsKey("google.messenger")) {
            client.send(secondary as Bundle?).continueWith(ExecutorHolder.EXECUTOR, ContinuationHolder.CONTINUATION)
        } else {
            task
        }
    }

    /**
     * The failure is forwarded only while the request in primary is, by reference, the loader's
     * active load, so a callback from a load that has since been replaced or cleared is dropped.
     */
    override fun onLoadFailed(e: Exception) {
        val loader = secondary as SourceLoader
        val request = primary as LoadRequest?
        val active = loader.activeLoad
        if (request != null && active === request) {
            val sourceKey = loader.sourceKey
            val fetcher = request.fetcher
            val source = fetcher.dataSource()
            loader.callback.onFetchFailed(sourceKey, e, fetcher, source)
        }
    }

    override fun getAeState(): AeState {
        val state = (secondary as TotalCaptureResult).get(CaptureResult.CONTROL_AE_STATE)
        val unknown = AeState.UNKNOWN
        if (state == null) {
            return unknown
        }
        // Raw camera2 AE codes map onto the CameraX enum, with both 1 and 5 mapped to SEARCHING. A
        // missing key returns UNKNOWN silently; an unlisted code is logged first.
        return when (state) {
            0 -> AeState.INACTIVE
            1, 5 -> AeState.SEARCHING
            2 -> AeState.CONVERGED
            3 -> AeState.LOCKED
            4 -> AeState.FLASH_REQUIRED
            else -> {
                AppLogger.log("C2CameraCaptureResult", "Undefined ae state: $state")
                unknown
            }
        }
    }

    /**
     * Calls m repeatedly from the offset and stops at the first index whose character is not
     * whitespace. As soon as m yields -1, the method returns -1.
     */
    override fun previousStartBoundary(offset: Int): Int {
        var index = offset
        do {
            index = (secondary as androidx.appcompat.widget.y_2).m(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[index]))
        return index
    }

    /**
     * Same loop as previousStartBoundary but using j, and it tests the character just before the
     * index, because an end position sits one past the segment's last character.
     */
    override fun nextEndBoundary(offset: Int): Int {
        var index = offset
        do {
            index = (secondary as androidx.appcompat.widget.y_2).j(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[index - 1]))
        return index
    }

    override fun onDataReady(data: Any?) {
        val loader = secondary as SourceLoader
        val request = primary as LoadRequest?
        val active = loader.activeLoad
        // As in onLoadFailed, callbacks for a request that is no longer the active load are
        // ignored. Null data always skips the caching branch and goes straight to onFetchReady.
        if (request != null && active === request) {
            val cachePolicy = loader.helper.cachePolicy
            // Cacheable data is kept and the load is rescheduled so it is written to the cache first.
            if (data != null && cachePolicy.allowsCaching(request.fetcher.dataSource())) {
                loader.pendingData = data
                loader.callback.reschedule()
                return
            }
            val key = request.key
            val fetcher = request.fetcher
            val source = fetcher.dataSource()
            val sourceKey = loader.sourceKey
            loader.callback.onFetchReady(key, data, fetcher, source, sourceKey)
        }
    }

    /**
     * Raw camera2 AWB codes 0 to 3 map one-to-one onto the CameraX enum; a missing key returns
     * UNKNOWN, and any other code is logged and also returns UNKNOWN.
     */
    override fun getAwbState(): AwbState {
        val state = (secondary as TotalCaptureResult).get(CaptureResult.CONTROL_AWB_STATE)
        val unknown = AwbState.UNKNOWN
        if (state == null) {
            return unknown
        }
        return when (state) {
            0 -> AwbState.INACTIVE
            1 -> AwbState.METERING
            2 -> AwbState.CONVERGED
            3 -> AwbState.LOCKED
            else -> {
                AppLogger.log("C2CameraCaptureResult", "Undefined awb state: $state")
                unknown
            }
        }
    }

    override fun getCaptureResult(): CaptureResult {
        return secondary as TotalCaptureResult
    }

    /**
     * Every branch yields a Task of UTF-8 JSON WearRPCResponse bytes: status 200 for the known
     * methods, 404 for an unknown method, and 500 when decoding the request or building a reply
     * throws.
     */
    override fun handleRpc(listener: Any?) {
        val rpcContext = listener as RpcContext
        val dataEvent = primary as zzgn
        val json = rpcContext.json
        val requestBytes: ByteArray = dataEvent.V
        val task = try {
            // The request payload from the event in primary is read as UTF-8 JSON and decoded into
            // WearRPCRequest; method then selects the branch.
            val rpcRequest = json.decode(String(requestBytes, Charsets.UTF_8), WearRPCRequest.serializer())
            when (rpcRequest.method) {
                "refresh_data" -> {
                    // Takes the current lock list from the store's flow value, converts each entry
                    // to BasicLockDto, and sends the JSON list as a string inside the response
                    // body.
                    val locks = (rpcContext.lockRepository.store.locks as ValueFlow).value as List<LockDto>
                    val basicLockDtoString = json.encode(
                        ListElementSerializer(BasicLockDto.serializer()),
                        locks.map { it.toBasicLockDto() }
                    )
                    val response = WearRPCResponse(200, basicLockDtoString)
                    Tasks.completed(json.encode(WearRPCResponse.serializer(), response).toByteArray(Charsets.UTF_8))
                }

                "ping" -> {
                    val response = WearRPCResponse(200, null)
                    Tasks.completed(json.encode(WearRPCResponse.serializer(), response).toByteArray(Charsets.UTF_8))
                }

                "lock_command" -> {
                    val output = TaskCompletionSource<ByteArray>()
                    // launch returns before runLockCommand runs, so an exception thrown inside the
                    // coroutine does not reach the surrounding catch. The returned task completes
                    // only when runLockCommand completes the TaskCompletionSource.
                    AppScope.scope.launch {
                        rpcContext.runLockCommand(rpcRequest, output)
                    }
                    output.task
                }

                "core_version" -> {
                    // A fixed body of "1" is returned with status 200.
                    val response = WearRPCResponse(200, "1")
                    Tasks.completed(json.encode(WearRPCResponse.serializer(), response).toByteArray(Charsets.UTF_8))
                }

                else -> {
                    val response = WearRPCResponse(404, null)
                    Tasks.completed(json.encode(WearRPCResponse.serializer(), response).toByteArray(Charsets.UTF_8))
                }
            }
        } catch (e: Exception) {
            val response = WearRPCResponse(500, null)
            Tasks.completed(json.encode(WearRPCResponse.serializer(), response).toByteArray(Charsets.UTF_8))
        }
        // The listener is attached to whichever task the branch produced, including tasks that
        // were already completed.
        task.addListener(androidx.appcompat.widget.s_2(this))
    }

    /**
     * Raw camera2 AF codes map onto the CameraX enum, with 1 and 3 both mapped to SCANNING; a
     * missing key returns UNKNOWN, and unlisted codes are logged.
     */
    override fun getAfState(): AfState {
        val state = (secondary as TotalCaptureResult).get(CaptureResult.CONTROL_AF_STATE)
        val unknown = AfState.UNKNOWN
        if (state == null) {
            return unknown
        }
        return when (state) {
            0 -> AfState.INACTIVE
            1, 3 -> AfState.SCANNING
            2 -> AfState.PASSIVE_FOCUSED
            4 -> AfState.LOCKED_FOCUSED
            5 -> AfState.LOCKED_NOT_FOCUSED
            6 -> AfState.PASSIVE_NOT_FOCUSED
            else -> {
                AppLogger.log("C2CameraCaptureResult", "Undefined af state: $state")
                unknown
            }
        }
    }

    /**
     * The task argument is unused; the TaskCompletionSource in primary is removed from the map
     * held in the secondary slot of the TaggedHolder in secondary.
     */
    override fun removeTask(task: Task<Any?>) {
        ((secondary as TaggedHolder).secondary as MutableMap<Any?, Any?>).remove(primary as TaskCompletionSource<*>?)
    }

    /**
     * Reports failure by sending a null response with the flag false to the callback in secondary.
     */
    override fun onFailure() {
        Log.e("WearableListenerStub", "Failed to notify listener, sending null response")
        ListenerStubs.sendResponse(secondary as ResponseCallback?, false, null)
    }

    /**
     * Runs the block inside the target's scroll at UserInput priority and hands it the
     * ScopeAdapter from primary rather than the scroll scope.
     */
    override suspend fun networkMonitor(block: DragBlock) {
        (secondary as ScrollableTarget).scroll(InputPriority.UserInput) {
            block.invoke(primary as ScopeAdapter)
        }
    }

    /**
     * Calls j repeatedly and returns the first index whose character is not whitespace. Returns -1
     * when j yields -1 or when the text's end is reached first, for example on trailing spaces.
     */
    override fun nextStartBoundary(offset: Int): Int {
        var index = offset
        while (true) {
            index = (secondary as androidx.appcompat.widget.y_2).j(index)
            if (index == -1) {
                return -1
            }
            val text = primary as CharSequence
            if (index == text.length) {
                break
            }
            if (!Character.isWhitespace(text[index])) {
                return index
            }
        }
        return -1
    }

    /**
     * Like previousStartBoundary but it tests the character before the index; an index of 0 also
     * returns -1 because no character precedes it.
     */
    override fun previousEndBoundary(offset: Int): Int {
        var index = offset
        do {
            index = (secondary as androidx.appcompat.widget.y_2).m(index)
            if (index == -1 || index == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[index - 1]))
        return index
    }

    fun toPutDataRequest(): PutDataRequest {
        val assets = ArrayList<Asset?>()
        val builder: x_2 = f_2.l()
        val dataMap = secondary as DataMap
        // Entries are encoded sorted by key; assets found on the way are attached by index below.
        val keys = TreeSet(dataMap.contents.keys)
        val entries = ArrayList<e_2>()
        for (key in keys) {
            val value = dataMap.contents[key]
            val entryBuilder: x_2 = e_2.l()
            entryBuilder.d()
            e_2.m(entryBuilder.U as e_2, key)
            // encodeValue receives the shared assets list, so the assets met while encoding are
            // collected in key order for the loop below.
            val encodedValue = DataMapEncoder.encodeValue(assets, value)
            entryBuilder.d()
            e_2.n(entryBuilder.U as e_2, encodedValue)
            entries.add(entryBuilder.b() as e_2)
        }
        builder.d()
        f_2.m(builder.U as f_2, entries)
        val message: y_2 = builder.b() as f_2
        val bytes: ByteArray
        try {
            val size = message.d()
            bytes = ByteArray(size)
            val output = s_2(size, bytes)
            val schema: S_2 = O_2.c.a(message.javaClass)
            val writer = output.a
            schema.e(message, writer ?: G_2(output))
            // The array was sized up front from the message, and the write must consume that exact
            // size; any remainder in output.d throws.
            if (size - output.d != 0) {
                throw IllegalStateException("Did not write as much data as expected.")
            }
        } catch (e: IOException) {
            // The checked IOException is rethrown unchecked, so the method declares no exceptions.
            throw RuntimeException(
                "Serializing " + f_2::class.java.name + " to a byte array threw an IOException (should never happen).",
                e
            )
        }
        val request = primary as PutDataRequest
        request.V = bytes
        val assetCount = assets.size
        // Each collected asset is stored in the request's U bundle under its index as text. For
        // example, two assets are stored under keys "0" and "1".
        for (i in 0 until assetCount) {
            val key = Integer.toString(i)
            val asset = assets[i]
            if (key == null) {
                throw IllegalStateException("asset key cannot be null: $asset")
            }
            if (asset == null) {
                throw IllegalStateException("asset cannot be null: key=$key")
            }
            if (Log.isLoggable("DataMap", Log.DEBUG)) {
                Log.d("DataMap", "asPutDataRequest: adding asset: " + key + " " + asset.toString())
            }
            request.U.putParcelable(key, asset)
        }
        return request
    }

    /**
     * Entries added through putIdentityEntry win: an existing attribute is copied over only when
     * its key is absent. For example, base {a=1, b=2} with a put of a=9 gives {a=9, b=2}. Clearing
     * secondary makes a second call return the same object.
     */
    fun freezeMap(): CallAttributes {
        if (secondary as IdentityHashMap<*, *>? != null) {
            val pending = secondary as IdentityHashMap<Any?, Any?>
            for (entry in (primary as CallAttributes).data.entries) {
                if (!pending.containsKey(entry.key)) {
                    pending[entry.key as AttributeKey] = entry.value
                }
            }
            primary = CallAttributes(pending)
            secondary = null
        }
        return primary as CallAttributes
    }

    fun cancel2() {
        when (kind) {
            // Kind 4 marks the handle done and cancels its future with interruption, then clears
            // primary, so a repeated call finds null and does nothing. Other kinds cancel without
            // interrupting.
            4 -> {
                val handle = primary as ScheduledHandle?
                if (handle != null) {
                    (handle.done as AtomicBoolean).set(true)
                    (handle.future as ScheduledFuture<*>).cancel(true)
                }
                primary = null
            }
            else -> {
                (primary as ScheduledTask).cancelled = true
                (secondary as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    /**
     * Submits the whole list as one burst and returns the sequence id from captureBurst, with the
     * same callback wrapping and Handler as startRepeatingRequest.
     */
    @Throws(CameraAccessException::class)
    fun startBurstCapture(
        requests: ArrayList<CaptureRequest>,
        executor: CallbackExecutor?,
        callback: CameraCaptureSession.CaptureCallback?
    ): Int {
        val wrappedCallback = CaptureCallbackWrapper(executor, callback)
        return (primary as CameraCaptureSession).captureBurst(
            requests,
            wrappedCallback,
            (secondary as HandlerHolder).handler as Handler?
        )
    }

    /**
     * Any failure is rethrown as IllegalStateException, with the original throwable kept as its
     * cause.
     */
    override fun onFutureFailed(throwable: Throwable) {
        throw IllegalStateException("Future should never fail. Did it get completed by GC?", throwable)
    }


    /**
     * Returns null for every event except a Back key release. For a release, it returns true after
     * invoking the click listener in secondary with the view in primary, or false when no listener
     * is set.
     */
    fun onKeyBack(event: KeyEvent?): Boolean? {
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            val listener = secondary as View.OnClickListener?
            if (listener != null) {
                listener.onClick(primary as ViewGroup?)
                return true
            }
            return false
        }
        return null
    }

    companion object {
        @JvmStatic
        fun forDevicesPath(): TaggedHolder {
            val creator: Parcelable.Creator<PutDataRequest> = PutDataRequest.CREATOR
            if (TextUtils.isEmpty("/devices")) {
                throw IllegalArgumentException("An empty path was supplied.")
            }
            // Builds a wear-scheme URI with path /devices and wraps a new PutDataRequest, carrying
            // an empty Bundle, in a TaggedHolder.
            val uri = Uri.Builder().scheme("wear").path("/devices").build()
            Precondition.requireNotNull("uri must not be null", uri)
            return TaggedHolder(PutDataRequest(uri, Bundle(), null, PutDataRequest.X))
        }
    }
}
