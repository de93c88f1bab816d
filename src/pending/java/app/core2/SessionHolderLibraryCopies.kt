/*
 * One class whose kind and payload fields serve many small behaviours. Each secondary constructor
 * fixes a kind and stores the object its methods later cast payload to, such as a sign-in store, a
 * byte buffer, a view-model lookup, a state cell or a flag. Methods branch on kind only where two
 * meanings share a method (handleRequest, apply, release2, attach, onError); the rest assume
 * payload already has their type and throw ClassCastException otherwise. setEventReceiver and one
 * constructor replace payload after construction. awaitRelease2 and signal coordinate threads
 * through the instance monitor and an AtomicBoolean, and the companion keeps one lazily created
 * SessionHolder.
 */
package app.core2

// LIBRARY COPY, not built (stays in src/pending/java). Split out of SessionHolder.kt (backend-account): the
// library members R8 merged into that class, moved here unchanged (only the class name differs). They copy:
//   Context ctor, clearPreferences, getInstance/instance -> play-services-auth Storage (Google sign-in store)
//   InstallClient ctor, handleRequest                  -> play-services-base ModuleInstallClient remote calls
//   OpenHelper ctor, openConnection                    -> androidx.sqlite SupportSQLiteDriver.open
//   ViewModelStore/Owner ctors, createViewModel        -> androidx.lifecycle ViewModelProvider.get(KClass)
//   CrashTask ctor, setEventReceiver, recordEvent, buildReportTask, eventToJson
//                                                      -> firebase-crashlytics BreadcrumbAnalyticsEventReceiver,
//                                                         CrashlyticsController (sendReports on crash)
//   ByteBuffer ctor, skipBytes, readUnsignedByte/Short -> glide DefaultImageHeaderParser.ByteBufferReader
//   (kind, marker) ctor kinds 19/27/else, awaitRelease2, signal -> rxandroidble2 QueueSemaphore;
//                                                         compose lazy layout vector; glide registry entry list
//   findAssignableClasses                              -> glide TranscoderRegistry.getTranscodeClasses
//   size ctor, emitState, incrementTableVersions       -> androidx.room ObservedTableVersions
//   apply, release2, offer, push, attach, onError, onComplete -> rxjava2/rxandroidble2 internals
//   setResult                                          -> androidx.camera.core.impl.utils.futures ListFuture (completer)
//   computeScrollVelocity                              -> androidx.compose.foundation AndroidScrollable (mouse wheel)
//   get(index), onCancel                               -> the interfaces above
//   Left in SessionHolder.kt (not matched in a library jar): get() (DI provider), decrypt/encrypt, test, toString.

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.ViewConfiguration
import androidx.compose.foundation.lazy.layout.j_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import async.Builders
import binder.BinderCodec
import binder.ClientOptions
import binder.RemoteClient
import binder.RemoteService
import binder.ResultStub
import ble.OperationRunner
import collectors.Collector
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest
import connection.ConnectionFlag
import contacts.ContactRepository
import contacts.FetchContactsTask
import contracts.Lifecycle
import contracts.WrappedCollection
import crashreports.BreadcrumbHandler
import crashreports.BreadcrumbTask
import crashreports.CrashTask
import crashreports.ReportController
import database.OpenHelper
import dispatch.IoDispatcher
import disposables.Disposable
import disposal.DisposableHelper
import disposal.DisposableRef
import driver.DatabaseConnection
import emitters.EmitterRef
import events.EventSink
import fragments.FragmentHost
import functions.ObservableMapper
import functions.ObservableSource
import futures.FutureCallback
import future.ResultTask
import geometry.Offset
import handlers.Handler
import holders.ResultHolder
import inject.ContextModule
import app.di2.Provider
import install.InstallCallback
import install.InstallClient
import install.InstallService
import install.InstallServiceClient
import items.Item
import items.ItemLookup
import keys.KeyProvider
import listeners.Listener
import listfutures.ListFuture
import logging.Logger
import modules.ServiceHandle
import modules.ServiceModule
import observe.ForwardingObserver
import observers.Observer
import ops.GattOperation
import ops.Timeout
import parcels.ParcelWriter
import pointer.PointerChange
import pointer.PointerEvent
import provider.ViewModelLookup
import queries.ContactQuery
import reactive.Emitter
import reactive.Subscriber
import registry.Entry
import requests.PendingRequest
import sorting.ContactOrder
import app.database.sqlite.Connection
import app.database.sqlite.ConnectionProvider
import stateflow.Flows
import stateflow.StateCell
import streamio.OutputSink
import streams.StreamAdapter
import streams.ValueStream
import support.Guards
import support.QueryFlows
import tasks.Reporter
import tasks.TaskImpl
import tasks.TaskSource
import text.Strings
import app.unit.Density
import app.ui.screens2.Checks
import util.TaskUtils
import vectors.GrowableVector
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import kotlin.jvm.internal.ClassReference
import org.json.JSONException
import org.json.JSONObject

/** Carries several small behaviours; [kind] selects the one an instance performs on [payload]. */
class SessionHolderLibraryCopies(
    @JvmField var kind: Int,
    @JvmField var payload: Any?,
) :
    EventSink,
    Lifecycle,
    FutureCallback,
    FragmentHost,
    Provider,
    Listener,
    Handler,
    Observer,
    Emitter,
    Reporter,
    ObservableMapper,
    Subscriber,
    ObservableSource,
    ConnectionProvider,
    ItemLookup,
    WrappedCollection {

    /**
     * Kind 0: payload is the shared SignInStorage. The constructor loads the saved account and,
     * when a default account key is stored, reads the options saved under that key and passes them
     * to GoogleSignInOptions.E0, discarding the result.
     */
    constructor(context: Context) : this(0, SignInStorage.getInstance(context)) {
        val editor = payload as SignInStorage
        editor.loadSavedAccount()
        val sharedPreferences = editor.getFromStore("defaultGoogleSignInAccount")
        // TextUtils.isEmpty treats null and empty alike, so both cases skip the options lookup.
        if (!TextUtils.isEmpty(sharedPreferences)) {
            val editor1 = SignInStorage.storageKey("googleSignInOptions", sharedPreferences)
            val sharedPreferences1 = editor.getFromStore(editor1)
            if (sharedPreferences1 != null) {
                try {
                    GoogleSignInOptions.E0(sharedPreferences1)
                } catch (e: JSONException) {
                    // stored options that fail to parse are ignored
                }
            }
        }
    }

    /**
     * Kind 2 keeps only the request as payload; the client is not stored.
     */
    constructor(
        client: InstallClient,
        request: ApiFeatureRequest,
    ) : this(2, request)

    constructor(openHelper: OpenHelper) : this(22, openHelper)

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: CreationExtras) : this(
        28,
        ViewModelLookup(store, factory, defaultCreationExtras),
    )

    /**
     * Owners that provide default creation extras pass them to the lookup, and other owners get
     * CreationExtras.Empty; payload is null until this body runs.
     */
    constructor(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) : this(28, null) {
        payload =
            if (owner is HasDefaultViewModelProviderFactory) {
                ViewModelLookup(owner.viewModelStore, factory, owner.defaultViewModelCreationExtras)
            } else {
                ViewModelLookup(owner.viewModelStore, factory, CreationExtras.Empty)
            }
    }

    constructor(
        crashTask: CrashTask,
        label: String,
    ) : this(13, crashTask)

    /**
     * Kind 1: forces big-endian order on the caller's buffer before any read, which
     * readUnsignedShort relies on.
     */
    constructor(buffer: ByteBuffer) : this(1, buffer) {
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * The marker byte only selects this overload. Kind 27 gets a 16-slot GrowableVector, kind 19
     * an unset AtomicBoolean for the awaitRelease2 and signal pair, kind 11 keeps payload null,
     * and every other kind gets an empty ArrayList such as the one findAssignableClasses reads.
     */
    constructor(kind: Int, marker: Byte) : this(kind, null) {
        when (kind) {
            27 -> payload = GrowableVector(arrayOfNulls<j_2>(16))
            19 -> payload = AtomicBoolean(false)
            11 -> return
            else -> payload = ArrayList<Any>()
        }
    }

    /**
     * Kind 18: a state cell holding one zeroed counter per table id, with ids 0 until size.
     */
    constructor(size: Int) : this(18, Flows.stateOf(IntArray(size)))
    /**
     * Returns payload cast to Item for any index; the index is not consulted.
     */
    override fun get(index: Int): Item? = payload as Item?

    @Synchronized
    fun clearPreferences() {
        // Clears every preference while holding the storage's lock as well as this object's
        // monitor; apply writes to disk asynchronously.
        val editor = payload as SignInStorage
        val lock = editor.lock
        lock.lock()
        try {
            editor.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Kind 2 writes the interface token, the callback binder, the request and a null binder, in
     * that order, and transacts with code 2; the service must read the fields in the same order.
     * Every other kind sends a one-way call carrying a result stub and the options' name.
     */
    override fun handleRequest(client: Any?, taskSource: Any?) {
        when (kind) {
            2 -> {
                val installClient = client as InstallServiceClient
                val completion = taskSource as TaskSource?
                val callback = InstallCallback(1, completion)
                val service = installClient.getService() as InstallService
                val request = payload as ApiFeatureRequest?
                val obtain = Parcel.obtain()
                obtain.writeInterfaceToken(service.descriptor)
                ParcelWriter.writeBinder(obtain, callback)
                ParcelWriter.writeParcelable(obtain, request)
                obtain.writeStrongBinder(null)
                service.transact(obtain, 2)
            }
            else -> {
                val remoteClient = client as RemoteClient
                val completion = taskSource as TaskSource?
                val options = payload as ClientOptions
                val stub = ResultStub(completion)
                val service = remoteClient.getService() as RemoteService
                val data = service.obtainData()
                val codecVersion = BinderCodec.version
                data.writeStrongBinder(stub)
                data.writeString(options.name)
                service.transactOneway(data, 2)
            }
        }
    }

    /**
     * Replaces whatever payload held with the handler, so later recordEvent calls forward
     * breadcrumbs to it.
     */
    override fun setEventReceiver(handler: BreadcrumbHandler) {
        payload = handler
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Kind 14 rebuilds the timeout with the same duration and unit on the context's scheduler,
     * queues a GATT operation built from the runner's context and wraps the returned stream. Other
     * kinds ignore value and return the stream held in a ResultHolder payload.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            14 -> {
                val timeout = value as Timeout
                val runner = payload as OperationRunner
                val context = runner.gattContext
                val duration = timeout.duration
                val scheduledTimeout = Timeout(duration, timeout.unit, context.scheduler)
                val operation = GattOperation(context.callback, context.gatt, context.state, scheduledTimeout)
                val stream = runner.queue.enqueue(operation)
                return StreamAdapter(stream)
            }
            else -> {
                return (payload as ResultHolder).value as ValueStream?
            }
        }
    }

    /**
     * Kind 12 forwards to the emitter referenced by payload, and every other kind forwards to the
     * forwarding observer's downstream subscriber; onError splits the same way, while offer and
     * push do not branch and assume their own payload type.
     */
    override fun release2() {
        when (kind) {
            12 -> {
                (
                    (payload as EmitterRef).value as Emitter
                ).release2()
            }
            else -> {
                (
                    (payload as ForwardingObserver).downstream as Subscriber
                ).release2()
            }
        }
    }

    override fun offer(value: Any?) {
        ((payload as EmitterRef).value as Emitter).offer(value)
    }

    override fun push(value: Any?) {
        ((payload as ForwardingObserver).downstream as Subscriber).push(value)
    }

    /**
     * Kind 12 hands the disposable to DisposableHelper.setOnce with the emitter reference, and
     * other kinds hand it to DisposableHelper.set with the observer's upstream reference, which
     * may be null.
     */
    override fun attach(disposable: Disposable) {
        when (kind) {
            12 -> {
                DisposableHelper.setOnce(payload as EmitterRef, disposable)
            }
            else -> {
                val upstream = (payload as ForwardingObserver).upstream as DisposableRef?
                DisposableHelper.set(upstream, disposable)
            }
        }
    }

    /**
     * fileName is ignored; every call wraps the helper's writable database in a new connection.
     */
    override fun openConnection(fileName: String): Connection =
        DatabaseConnection((payload as OpenHelper).getWritableDatabase())

    /**
     * With no handler registered, the event is dropped. Otherwise the breadcrumb is the event JSON
     * prefixed with $A$:, stamped with the milliseconds since the core started and submitted on
     * the common worker; a JSONException only logs a warning.
     */
    override fun recordEvent(name: String, bundle: Bundle) {
        val handler = payload as BreadcrumbHandler?
        if (handler != null) {
            try {
                val breadcrumb = "\$A\$:" + eventToJson(name, bundle)
                val core = handler.core
                val currentTimeMillis = System.currentTimeMillis() - core.startTime
                core.workers.common.submit(BreadcrumbTask(core, currentTimeMillis, breadcrumb, 0))
                return
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
                return
            }
        }
    }

    /**
     * Skips at most what remains: with 10 bytes left, skipBytes(25) advances the position by 10
     * and returns 10.
     */
    override fun skipBytes(count: Long): Long {
        val buffer = payload as ByteBuffer
        val min = Math.min(buffer.remaining().toLong(), count).toInt()
        (buffer as Buffer).position(buffer.position() + min)
        return min.toLong()
    }

    /**
     * Throws EndOfFileException once the buffer is exhausted. Masking with 255 turns the signed
     * byte into 0..255, so byte -1 gives 255.
     */
    @Throws(EndOfFileException::class)
    override fun readUnsignedByte(): Short {
        val buffer = payload as ByteBuffer
        if (buffer.remaining() < 1) {
            throw EndOfFileException()
        }
        return (buffer.get().toInt() and 255).toShort()
    }

    /**
     * The check only passes while the completer is still null, so a second call fails. The
     * returned label embeds this object's toString.
     */
    override fun setResult(completer: ResultTask): Any {
        val future = payload as ListFuture
        Checks.checkState("The result can only set once!", future.completer == null)
        future.completer = completer
        return "ListFuture[" + this + "]"
    }

    /**
     * Blocks on this object's monitor until signal sets the flag, and wakeups that find the flag
     * still false loop back. An interrupt before release is logged and the wait resumes, so the
     * thread's interrupt status is consumed; payload must be the kind 19 AtomicBoolean.
     */
    @Synchronized
    fun awaitRelease2() {
        while (!(payload as AtomicBoolean).get()) {
            try {
                (this as Object).wait()
            } catch (e: InterruptedException) {
                if (!(payload as AtomicBoolean).get()) {
                    Logger.log(5, e, "Queue's awaitRelease() has been interrupted abruptly while it wasn't released by the release() method.")
                }
            }
        }
    }

    /**
     * Completes the pending request's task with a null result; value is ignored.
     */
    override fun onComplete(value: Any?) {
        ((payload as PendingRequest).holder.completion as TaskSource).setResult(null)
    }

    /**
     * Big-endian: Kotlin evaluates the left read first, so it becomes the high byte, and bytes
     * 0x12 then 0x34 give 0x1234 (4660).
     */
    @Throws(EndOfFileException::class)
    override fun readUnsignedShort(): Int = readUnsignedByte().toInt() shl 8 or readUnsignedByte().toInt()

    /**
     * On API levels above 26 the factors come from the ViewConfiguration payload; on lower levels
     * both factors are 64 dp in pixels. Both factors are negated. The result packs x into the high
     * 32 bits and y into the low 32 bits as raw float bits.
     */
    fun computeScrollVelocity(density: Density, event: PointerEvent): Long {
        val verticalFactor = -(if (Build.VERSION.SDK_INT > 26) (payload as ViewConfiguration).scaledVerticalScrollFactor else density.toPx(64))
        val horizontalFactor = -(if (Build.VERSION.SDK_INT > 26) (payload as ViewConfiguration).scaledHorizontalScrollFactor else density.toPx(64))
        val changes = event.changes as List<*>
        var offset = Offset(0L)
        val size = changes.size
        var index = 0
        // packed is refreshed before the bound check, so it holds the full sum when the loop
        // breaks and stays zero for an empty change list.
        var packed = offset.packedValue
        // sums the scroll deltas of all pointer changes
        while (true) {
            packed = offset.packedValue
            if (index >= size) {
                break
            }
            offset = Offset(Offset.plus(packed, (changes[index] as PointerChange).scrollDelta))
            index++
        }
        // Example: a summed delta of (2, 1) with both factors at 64 px returns the packed offset
        // (-128, -64).
        val x = Float.fromBits((packed shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits((packed and 4294967295L).toInt()) * verticalFactor
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 4294967295L)
    }

    override fun onCancel() {
    }

    override fun onError(error: Throwable) {
        when (kind) {
            12 -> ((payload as EmitterRef).value as Emitter).onError(error)
            else -> ((payload as ForwardingObserver).downstream as Subscriber).onError(error)
        }
    }

    suspend fun emitState(collector: Collector) {
        (payload as StateCell).collect(collector)
    }

    /**
     * Null settings short-circuit to an already completed task with a null result. Otherwise,
     * sending the pending reports and the coordinator's send for the app id are combined with
     * TaskUtils.whenAll.
     */
    override fun buildReportTask(settings: Any?): TaskImpl {
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return TaskUtils.forResult(null)
        }
        val controller = (payload as CrashTask).controller
        return TaskUtils.whenAll(
            Arrays.asList(
                ReportController.sendPendingReports(controller),
                controller.reportingCoordinator.sendReports(controller.appInfo.id, null),
            ),
        )
    }

    /**
     * Local and anonymous classes have no qualified name and are rejected. The key is the
     * default-key prefix plus the qualified name, for example
     * androidx.lifecycle.ViewModelProvider.DefaultKey:app.ui.HomeModel.
     */
    fun createViewModel(modelClass: ClassReference): ViewModel {
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName
        return (payload as ViewModelLookup).getViewModel(modelClass, key)
    }

    /**
     * If toClass already covers fromClass, the list holds just toClass. Otherwise toClass is added
     * once per entry whose source accepts fromClass and whose target fits toClass, so repeats are
     * possible and no match gives an empty list.
     */
    @Synchronized
    fun findAssignableClasses(
        fromClass: Class<*>,
        toClass: Class<*>,
    ): ArrayList<Any> {
        val arrayListOf = ArrayList<Any>()
        if (toClass.isAssignableFrom(fromClass)) {
            arrayListOf.add(toClass)
            return arrayListOf
        }
        for (entry in payload as ArrayList<Entry>) {
            if (entry.source.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.target)) {
                arrayListOf.add(toClass)
            }
        }
        return arrayListOf
    }

    /**
     * Copy-and-swap retry: each pass builds a new array with every listed table's counter raised
     * by one and retries until compareAndSet succeeds against the array it read, so concurrent
     * increments are kept. Ids outside the array are ignored, so [0,0,0] with ids {1,5} becomes
     * [0,1,0].
     */
    fun incrementTableVersions(tableIds: Set<Int>) {
        if (!tableIds.isEmpty()) {
            do {
                val state = payload as StateCell
                val value = state.getValue()
                val current = value as IntArray
                val length = current.size
                val iArr = IntArray(length)
                var index = 0
                while (index < length) {
                    iArr[index] = if (tableIds.contains(index)) current[index] + 1 else current[index]
                    index++
                }
            } while (!state.compareAndSet(value, iArr))
        }
    }

    /**
     * Only the first call flips the flag and wakes a single waiter with notify; later calls do
     * nothing.
     */
    @Synchronized
    fun signal() {
        if ((payload as AtomicBoolean).compareAndSet(false, true)) {
            (this as Object).notify()
        }
    }

    /**
     * instance holds the one SessionHolder, which is created under the SessionHolder class lock.
     */
    companion object {
        @JvmField
        var instance: SessionHolder? = null

        @JvmStatic
        @Throws(JSONException::class)
        fun eventToJson(
            name: String,
            bundle: Bundle,
        ): String {
            // Builds an object with a name string and a parameters object that holds each bundle
            // value unchanged. JSONObject.put throws JSONException for a NaN or infinite number,
            // and recordEvent catches it.
            val jSONObject = JSONObject()
            val obs = JSONObject()
            for (key in bundle.keySet()) {
                obs.put(key, bundle.get(key))
            }
            jSONObject.put("name", name)
            jSONObject.put("parameters", obs)
            return jSONObject.toString()
        }

        /**
         * Keeping the application context stops the shared instance from holding on to an
         * activity; only the first call creates it.
         */
        @JvmStatic
        fun getInstance(context: Context): SessionHolder =
            synchronized(SessionHolder::class.java) {
                val applicationContext = context.applicationContext
                instance ?: SessionHolder(applicationContext).also {
                    instance = it
                }
            }
    }
}
