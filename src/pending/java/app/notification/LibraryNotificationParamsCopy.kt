/*
 * Wraps an arbitrary object in a holder whose integer kind and untyped target together decide what
 * each method does. Each constructor sets kind and either stores a given object or builds one (a
 * copied Bundle, an 8-byte buffer, a latch, a thread pool, arc segments). Each method then casts
 * target to the type it needs, so calling a method that does not match the stored target throws
 * ClassCastException. The notification helpers all read strings from the Bundle through getParam,
 * and the typed getters parse those strings, logging and returning null on bad input. The drawing
 * helpers work on a DrawingContext canvas with points and sizes packed into a Long as two float
 * bit patterns, while the callback overrides branch on kind.
 */
package app.notification

import adapters.ResultAdapter
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.D_2
import app.fido.Fido2CallbackStub
import bluetooth.AdapterState
import bluetooth.TargetSdkProvider
import cache.KeyUpdater
import clients.FidoClientBase
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.firebase.perf.metrics.Counter
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.PerfSession
import common.StateChecks
import concurrent.ChainedFuture
import concurrent.ResultCallback
import connection.ConnectionPoolImpl
import curves.ArcSegment
import dependencies.DependencySource
import drawing.DrawingContext
import framemetrics.FrameMetricsListener
import futures.FutureCompleter
import futures.FutureResolver
import gms.DefaultFlagContext
import gms.Fido2RemoteClient
import gms.Fido2ServiceProxy
import gms.FlagContextHolder
import gmsapi.RemoteInvocation
import graphics.GraphicsChecks
import inject.ConstantFactory
import inject.InstanceSupplier
import mappers.StateMapper
import mapping.ScalarMapObservable
import metrics.FrameMetricsRegistry
import modules.ModuleProvider
import operators.ChainedObservable
import operators.EmptyObservable
import operators.SwitchMapObservable
import org.json.JSONArray
import org.json.JSONException
import perfproto.TraceProto
import provisioning.ProvisionChecks
import reactive.FlowableSource
import reactive.RxObservable
import reactive.RxScheduler
import rx.RxFunction
import rx.RxPredicate
import scalar.ScalarSupplier
import scanner.BluetoothStateHandler
import scanner.KeyedItem
import scheduling.TaskScheduler
import signin.BinderProxyBase
import signin.IdentityApiClient
import signin.SignInParcels
import signin.SignInService
import signin.TaskResultCallback
import state.StateHolder
import tasks.CancelListener
import tasks.FailureListener
import tasks.SuccessListener
import tasks.TaskSource
import threads.BackendThreadFactory
import ui.HostActivity
import validation.ObjectChecks
import values.ValueHolder
import values.ValueListener
import java.lang.ref.WeakReference
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Arrays
import java.util.Collections
import java.util.MissingFormatArgumentException
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Library copies split out of NotificationParamsHolder (they stay out of the build): Firebase
 * Messaging's NotificationParams (getParam, getBoolean, getInteger, getJSONArray, getLocKey,
 * getLocArgs, getLocalizedString, lightSettings, vibrateTimings, eventTime, getAnalyticsParams,
 * isNotification, stripGcmPrefix), Compose's CanvasDrawScope DrawTransform (rotate, scale,
 * translate, clipRect, inset), Compose animation's ArcSpline segments, the core-splashscreen
 * theme install (installSplashTheme, applyPostSplashTheme), Firebase Performance's trace proto and
 * frame-metrics recorder, Play services task listeners, Glide's key updater, RxAndroidBle's
 * adapter-state observable and the other library members merged into the class.
 */
open class LibraryNotificationParamsCopy :
    ResultCallback<Any?>,
    KeyUpdater<Any?>,
    FutureResolver<Any?>,
    InstanceSupplier<Any?>,
    RemoteInvocation<Any?, Any?>,
    RxFunction<Any?, Any?>,
    RxPredicate<Any?>,
    SuccessListener<Any?>,
    FailureListener,
    CancelListener,
    D_2 {
    /**
     * Chooses the branch taken in accept, apply, onSuccess and get; it is only meaningful together
     * with the type stored in target.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Every method casts this to a fixed type, so the constructor that set it decides which
     * methods can be called without a ClassCastException.
     */
    @JvmField
    var target: Any? = null


    /**
     * The client argument is not stored; accept later casts the parcelable to
     * PublicKeyCredentialCreationOptions for kind 12 and to GetSignInIntentRequest for any other
     * kind.
     */
    constructor(client: FidoClientBase?, parcelable: AbstractSafeParcelable, kind: Int) {
        this.kind = kind
        target = parcelable
    }

    /**
     * Builds the target from kind alone; any kind not listed gets an empty HashSet.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            // Eight bytes hold exactly one Long, which is what update writes into this buffer on
            // each call.
            2 -> ByteBuffer.allocate(8)
            6 -> ArrayList<Any?>()
            16 -> FrameMetricsRegistry()
            22 -> ConnectionPoolImpl(TaskScheduler.INSTANCE)
            // A count of one means a single countDown from onSuccess, onCanceled or onTaskFailed
            // releases every waiter.
            25 -> CountDownLatch(1)
            else -> HashSet<Any?>()
        }
    }

    /**
     * Builds one ArcSegment array per interval between consecutive time points, so n time points
     * give n - 1 intervals; values must have n rows and arcModes at least n - 1 entries.
     */
    constructor(arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        kind = 23
        // With one time point this is zero and the result is empty; with none it is -1 and the
        // allocation throws.
        val segmentCount = timePoints.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment>>(segmentCount)
        // the arc mode carries over between segments; mode 3 flips the previous up/down direction
        var upDown = 1
        var mode = 1
        for (i in 0 until segmentCount) {
            when (arcModes[i]) {
                // Mode 0 maps to 3 without changing upDown, so a later mode 3 still flips the last
                // explicit direction.
                0 -> mode = 3
                1 -> {
                    upDown = 1
                    mode = upDown
                }
                2 -> {
                    upDown = 2
                    mode = upDown
                }
                3 -> {
                    // Example: arcModes [1, 3, 3] give modes 1, 2, 1, because each 3 flips the
                    // direction left by the previous segment. Modes outside 0 to 5 keep the
                    // previous mode.
                    upDown = if (upDown != 1) 1 else 2
                    mode = upDown
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = values[i]
            val end = values[i + 1]
            val startTime = timePoints[i]
            val endTime = timePoints[i + 1]
            // Rounds half the row length up; a row of 4 values gives 2 segments using index pairs
            // (0,1) and (2,3). The end row must be at least as long as the start row.
            val count = start.size / 2 + start.size % 2
            // Copied into a val so the lambda below captures this interval's mode rather than the
            // changing var.
            val segmentMode = mode
            arcs[i] = Array(count) { j ->
                val k = j * 2
                ArcSegment(startTime, endTime, start[k], start[k + 1], end[k], end[k + 1], segmentMode)
            }
        }
        target = arcs
    }

    /**
     * A null payload throws at once, so every later getParam call can cast target to Bundle.
     */
    constructor(data: Bundle?) {
        kind = 5
        if (data == null) {
            throw NullPointerException("data")
        }
        // Copying gives the holder its own key mapping, so later puts or removes on the caller's
        // Bundle do not change what getParam sees.
        target = Bundle(data)
    }

    /**
     * No core threads, no thread limit, a 60-second keep-alive and a SynchronousQueue mean each
     * task either reuses an idle thread or starts a new one, and idle threads exit after 60
     * seconds.
     */
    constructor(threadFactory: BackendThreadFactory) {
        kind = 26
        target = ThreadPoolExecutor(
            0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory
        )
    }

    /** Returns a copy of the payload that only keeps the `google.c.a.*` keys and `from`. */
    fun getAnalyticsParams(): Bundle {
        // Keys are read from the original Bundle and removed from the copy, so the loop never
        // changes the set it iterates. Example: keys google.c.a.e, from and gcm.n.title leave only
        // the first two.
        val bundle = target as Bundle
        val params = Bundle(bundle)
        for (key in bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                params.remove(key)
            }
        }
        return params
    }

    /**
     * Drops the first stored weak reference to this activity, then unregisters the registry's
     * listener from the activity's window.
     */
    fun removeFrameMetricsActivity(activity: Activity) {
        val registry = target as FrameMetricsRegistry
        @Suppress("UNCHECKED_CAST")
        val activities = registry.activities as ArrayList<Any?>
        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            val reference = iterator.next() as WeakReference<*>
            if (reference.get() === activity) {
                activities.remove(reference)
                // Breaking right after the remove keeps the iterator from advancing over a list it
                // no longer matches.
                break
            }
        }
        activity.window.removeOnFrameMetricsAvailableListener(registry.listener as FrameMetricsListener)
    }

    /** Rotates the canvas by [degrees] around the packed [pivot] offset. */
    fun rotate(degrees: Float, pivot: Long) {
        // The pivot packs x in the high 32 bits and y in the low 32 bits as float bit patterns.
        val canvas = (target as DrawingContext).canvas()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        // Translating to the pivot, rotating, then translating back makes the rotation turn around
        // the pivot instead of the origin; for pivot (10, 20) the calls are translate(10, 20),
        // rotate, translate(-10, -20).
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    /** Scales the canvas around the packed [pivot] offset. */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        // Same unpacking as rotate: x from the high 32 bits, y from the low 32 bits.
        val canvas = (target as DrawingContext).canvas()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        // Scaling between the two translations keeps the pivot point fixed on screen while
        // everything else grows or shrinks around it.
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    fun applyPostSplashTheme(theme: Resources.Theme, value: TypedValue) {
        // The theme is changed only when the attribute resolves to a non-zero resource id;
        // otherwise the activity keeps its current theme.
        if (theme.resolveAttribute(2130969065, value, true)) {
            val resourceId = value.resourceId
            if (resourceId != 0) {
                (target as HostActivity).setTheme(resourceId)
            }
        }
    }

    fun translate(left: Float, top: Float) {
        (target as DrawingContext).canvas().translate(left, top)
    }

    fun readFlag(): Any? {
        if (FlagContextHolder.instance == null) {
            FlagContextHolder.instance = DefaultFlagContext()
        }
        synchronized(FlagContextHolder.lock) {}
        throw IllegalStateException("Must call PhenotypeContext.setContext() first")
    }

    override fun accept(client: Any?, source: Any?) {
        val request = target
        when (kind) {
            12 -> {
                // Kind 12 hand-builds a binder transaction to the FIDO service, and every other
                // kind sends a sign-in request through the identity client.
                val fidoClient = client as Fido2RemoteClient
                val taskSource = source as TaskSource
                val callback = Fido2CallbackStub(taskSource)
                val service = fidoClient.obtainService() as Fido2ServiceProxy
                val data = Parcel.obtain()
                data.writeInterfaceToken(service.descriptor)
                data.writeStrongBinder(callback)
                val parcelable: Parcelable = request as PublicKeyCredentialCreationOptions
                // The 1 written before the options marks a present (non-null) typed object,
                // followed by the object's own fields.
                data.writeInt(1)
                parcelable.writeToParcel(data, 0)
                val reply = Parcel.obtain()
                // Transaction code 1 carries the request; readException rethrows any exception the
                // remote side wrote into the reply.
                try {
                    service.remote.transact(1, data, reply, 0)
                    reply.readException()
                } finally {
                    data.recycle()
                    reply.recycle()
                }
            }
            else -> {
                val signInClient = client as IdentityApiClient
                val taskSource = source as TaskSource
                val callback = TaskResultCallback(2, taskSource)
                val service: BinderProxyBase = signInClient.obtainService() as SignInService
                // The request goes out under transaction code 3 together with the callback binder
                // that completes the task source.
                val signInRequest = request as GetSignInIntentRequest
                val data = service.obtainData()
                data.writeStrongBinder(callback)
                SignInParcels.writeTypedObject(data, signInRequest)
                service.transactAndReadException(data, 3)
            }
        }
    }

    override fun a(state: Int) {}

    override fun apply(value: Any?): Any? {
        when (kind) {
            // Kind 17 ignores the argument and returns the holder's current state.
            17 -> return (target as StateHolder).current
            else -> {
                val condition = value as Boolean
                val handler = target as BluetoothStateHandler
                val adapter: BluetoothAdapter? = handler.adapterHolder.adapter
                // A missing adapter is treated the same as a disabled one.
                val state = if (adapter != null && adapter.isEnabled) AdapterState.ENABLED else AdapterState.DISABLED
                // Starting the stream with the current state means a subscriber receives a value
                // right away instead of waiting for the next change.
                val states = handler.states.startWith(state)
                val mapper = StateMapper(24, handler.dependency)
                val bufferSize = FlowableSource.BUFFER_SIZE
                ObjectChecks.requireNonNull("mapper is null", mapper)
                ObjectChecks.verifyPositive(bufferSize, "bufferSize")
                val source: Any = states
                // When the source is a ScalarSupplier, its single value is mapped directly, and a
                // null value gives the empty observable; any other source is switch-mapped with
                // the standard buffer size.
                val switched: RxObservable = if (source is ScalarSupplier<*>) {
                    val scalar = source.call()
                    if (scalar == null) EmptyObservable.INSTANCE else ScalarMapObservable(3, scalar, mapper)
                } else {
                    SwitchMapObservable(states, mapper, bufferSize)
                }
                val chained = ChainedObservable(switched, 0)
                // A true argument adds one more ChainedObservable layer around the result.
                return if (condition) ChainedObservable(chained, 2) else chained
            }
        }
    }

    override fun b(position: Int) {}

    override fun onSuccess(result: Any?) {
        when (kind) {
            // Kind 1 expects a List, copies it into a new ArrayList and completes the future with
            // the copy; every other kind only counts down the latch.
            1 -> {
                val list = result as List<*>
                val copy = ArrayList<Any?>(list)
                @Suppress("UNCHECKED_CAST")
                (target as FutureCompleter<Any?>).set(copy)
            }
            else -> (target as CountDownLatch).countDown()
        }
    }

    override fun d(position: Int, offset: Float) {}

    fun buildTraceProto(): TraceProto {
        val builder = TraceProto.newBuilder()
        // Fills the builder from the Trace in target: the name comes from W_3, the start time from
        // d0.s and the duration from d0.b(e0).
        builder.setName((target as Trace).W_3)
        builder.setStartTimeMicros((target as Trace).d0.s)
        val trace = target as Trace
        builder.setDurationMicros(trace.d0.b(trace.e0))
        @Suppress("UNCHECKED_CAST")
        for (counter in ((target as Trace).X as Map<*, Counter>).values) {
            // Adds one counter entry per Counter in X, keyed by s and valued by the current number
            // in U.
            builder.putCounter(counter.s, counter.U.get())
        }
        @Suppress("UNCHECKED_CAST")
        val subtraces = (target as Trace).a0 as ArrayList<Trace>
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces) {
                // Each subtrace becomes a nested TraceProto through the same building path, so
                // nesting in the proto follows the trace tree.
                builder.addSubtrace(NotificationParamsHolder(13, subtrace).buildTraceProto())
            }
        }
        val attributes = (target as Trace).attributes
        // ensureMutable is called before each direct write to builder.instance, so these writes
        // land on the builder's own message copy.
        builder.ensureMutable()
        TraceProto.customAttributesOf(builder.instance as TraceProto).putAll(attributes)
        val sessionTrace = target as Trace
        // Z is copied while its lock is held, and null entries are skipped, so the list passed on
        // cannot change while it is being converted.
        val sessions: List<PerfSession> = synchronized(sessionTrace.Z) {
            val copy = ArrayList<PerfSession>()
            @Suppress("UNCHECKED_CAST")
            for (session in sessionTrace.Z as List<PerfSession?>) {
                if (session != null) {
                    copy.add(session)
                }
            }
            Collections.unmodifiableList(copy)
        }
        val sessionProtos = PerfSession.b(sessions)
        // Sessions are added only when PerfSession.b returns a non-null array.
        if (sessionProtos != null) {
            val list = Arrays.asList(*sessionProtos)
            builder.ensureMutable()
            TraceProto.addSessions(builder.instance as TraceProto, list)
        }
        return builder.build() as TraceProto
    }

    /**
     * Together with onSuccess and onTaskFailed, this releases the latch whatever way the task
     * ends.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    /**
     * Feeds the key bytes, then the value as 8 big-endian bytes, since ByteBuffer's default order
     * is big-endian; value 1L adds seven zero bytes and then 01.
     */
    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
        val number = value as Long
        digest.update(keyBytes)
        val buffer = target as ByteBuffer
        // The shared buffer is locked and rewound to position 0 before each write; without the
        // rewind a second putLong would run past the 8-byte limit.
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            digest.update(buffer.putLong(number).array())
        }
    }

    override fun get(): Any? {
        return when (kind) {
            10 -> {
                // Kind 10 returns the content resolver of the Context held by the factory, after
                // checking that it was provided.
                val contentResolver = ((target as ConstantFactory).value as Context).contentResolver
                ProvisionChecks.requireProvided(contentResolver)
                contentResolver
            }
            // The lower of the device SDK and the target SDK decides the result; device 33 with
            // target 30 gives 30, which is below 31, so no runtime permission is required.
            11 -> if (Math.min(Build.VERSION.SDK_INT, (target as TargetSdkProvider).get() as Int) < 31) {
                arrayOf<Array<String>>()
            } else {
                arrayOf(arrayOf("android.permission.BLUETOOTH_CONNECT"))
            }
            15 -> {
                // Kind 15 wraps the module's ValueHolder in a listener, and every other kind wraps
                // the RxScheduler in a ResultAdapter.
                val holder = (target as ModuleProvider).get() as ValueHolder
                ValueListener(holder, 0)
            }
            else -> {
                val scheduler = (target as DependencySource).get() as RxScheduler
                ResultAdapter(scheduler)
            }
        }
    }

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (target as DrawingContext).canvas().clipRect(left, top, right, bottom, clipOp)
    }

    /** Checks to see if the raw param is "1" or "true" (ignoring case) and returns true if it is. */
    fun getBoolean(key: String): Boolean {
        val param = getParam(key)
        // A missing key gives false, because parseBoolean returns false for null.
        return "1" == param || java.lang.Boolean.parseBoolean(param)
    }

    override fun attachCompleter(completer: FutureCompleter<Any?>): Any {
        @Suppress("UNCHECKED_CAST")
        val chain = target as ChainedFuture<Any?>
        // The check's condition requires that no completer has been attached yet.
        StateChecks.check("The result can only set once!", chain.completer == null)
        chain.completer = completer
        // The returned string only labels the chain that now owns the completer.
        return "FutureChain[$chain]"
    }

    override fun onTaskFailed(exception: Exception) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Gets the integer value of the parameter/key if is
     * an integer. Otherwise returns null.
     */
    fun getInteger(key: String): Int? {
        val intValue = getParam(key)
        // A missing or empty value returns null without logging; only text that fails to parse,
        // such as "12a", is logged.
        if (TextUtils.isEmpty(intValue)) {
            return null
        }

        return try {
            // Example: "42" gives 42 and "+7" gives 7, since parseInt accepts a leading plus sign.
            Integer.parseInt(intValue)
        } catch (e: NumberFormatException) {
            Log.w(
                TAG, "Couldn't parse value of ${stripGcmPrefix(key)}" +
                    "($intValue) into an int"
            )
            null
        }
    }

    /** Parses the parameter as a JSON array, or returns null if it is missing or malformed. */
    fun getJSONArray(key: String): JSONArray? {
        val param = getParam(key)
        // The isEmpty check also covers null, so the !! below only sees a non-empty string.
        if (!TextUtils.isEmpty(param)) {
            try {
                return JSONArray(param!!)
            } catch (e: JSONException) {
                Log.w(TAG, "Malformed JSON for key ${stripGcmPrefix(key)}: $param, falling back to default")
                return null
            }
        }
        return null
    }

    /**
     * Returns the light settings (color, on time, off time) from `gcm.n.light_settings`.
     */
    val lightSettings: IntArray?
        get() {
            // fetch the array
            val array = getJSONArray("gcm.n.light_settings") ?: return null

            // load and return the settings while validating
            return try {
                // Exactly three entries are required: colour, on time and off time.
                if (array.length() != 3) {
                    throw JSONException("lightSettings don't have all three fields")
                }

                val lightSettings = IntArray(3)
                val lightColorStr = array.optString(0)
                // Color.parseColor throws IllegalArgumentException for an unknown colour string,
                // and that exception is caught below; "#FF0000" parses to -65536.
                lightSettings[0] = Color.parseColor(lightColorStr)

                if (lightSettings[0] == -16777216) {
                    throw IllegalArgumentException("Transparent color is invalid")
                }

                // optInt gives 0 for an entry that is missing or not a number, so only the length
                // and the colour can make the result null.
                lightSettings[1] = array.optInt(1)
                lightSettings[2] = array.optInt(2)

                lightSettings
            } catch (e: JSONException) {
                Log.w(
                    TAG, "LightSettings is invalid: $array. " +
                        "Skipping setting LightSettings"
                )
                null
            } catch (e: IllegalArgumentException) {
                Log.w(
                    TAG, "LightSettings is invalid: $array. ${e.message}. " +
                        "Skipping setting LightSettings"
                )
                null
            }
        }

    /** Returns the localization arguments stored under `<key>_loc_args`. */
    fun getLocArgs(key: String): Array<out Any?>? {
        // fetch the array
        val array = getJSONArray("${key}_loc_args") ?: return null

        // convert to a string array
        val length = array.length()
        // Each entry becomes a string, so [1, "a"] gives ["1", "a"], and missing entries give
        // empty strings.
        val locArgs = arrayOfNulls<String>(length)
        for (i in 0 until length) {
            locArgs[i] = array.optString(i)
        }

        return locArgs
    }

    /** Returns the localization key stored under `<key>_loc_key`. */
    fun getLocKey(key: String): String? = getParam("${key}_loc_key")

    val eventTime: Long?
        /**
         * Returns the value from the payload for the gcm.n.event_time event time.
         * Since the notification payload only allows String values, that value is parsed
         * as a long and returned on success. Otherwise, this method returns null.
         */
        get() {
            // Missing or empty text gives null without a warning; "12345" gives 12345L, and text
            // that does not parse is logged and gives null.
            val eventTimeString = getParam("gcm.n.event_time")
            if (TextUtils.isEmpty(eventTimeString)) {
                return null
            }

            return try {
                java.lang.Long.parseLong(eventTimeString)
            } catch (e: NumberFormatException) {
                Log.w(
                    TAG, "Couldn't parse value of ${stripGcmPrefix("gcm.n.event_time")}($eventTimeString) into " +
                        "a long"
                )
                null
            }
        }

    /**
     * Returns the value stored under [key], or else the string resource named by the
     * localization key, formatted with the localization arguments.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        // return value from payload if present
        val value = getParam(key)
        // A value stored directly under the key wins over any localized resource.
        if (!TextUtils.isEmpty(value)) return value

        // look up the localization resource key
        val locKey = getLocKey(key)
        if (TextUtils.isEmpty(locKey)) return null

        // Check if there are any resources with this key
        val resId = resources.getIdentifier(locKey, "string", packageName)
        // getIdentifier returns 0 when no string resource has that name in the given package.
        if (resId == 0) {
            Log.w(TAG, "${stripGcmPrefix("${key}_loc_key")} resource not found: $key " +
                "Default value will be used.")
            return null
        }

        // Get the format args and load it in the string
        val formatArgs = getLocArgs(key)

        // Without arguments the resource is returned unformatted, so any placeholders in it stay
        // as written.
        return if (formatArgs == null) {
            resources.getString(resId)
        } else {
            try {
                // MissingFormatArgumentException occurs when the resource has more placeholders
                // than arguments, for example "%1$s and %2$s" with one argument.
                resources.getString(resId, *formatArgs)
            } catch (e: MissingFormatArgumentException) {
                Log.w(
                    TAG, "Missing format argument for ${stripGcmPrefix(key)}: " +
                        "${formatArgs.contentToString()} Default value will be used.", e
                )
                null
            }
        }
    }

    override fun test(item: Any?): Boolean {
        // The item must be a KeyedItem whose key is a UUID; the test matches only when that key
        // equals the UUID held in target.
        return ((item as KeyedItem).key as UUID).equals(target as UUID)
    }

    /**
     * Returns the value associated with the given key, checking the provided key first
     * and then falling back to the legacy `gcm.notification.` prefix if applicable.
     */
    fun getParam(key: String): String? {
        val bundle: BaseBundle = target as Bundle
        var resolvedKey = key
        // Only keys starting with gcm.n. that are absent fall back. Example: if gcm.n.title is
        // missing but gcm.notification.title is present, the latter is read.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val legacyKey = if (!key.startsWith("gcm.n.")) {
                key
            } else {
                key.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(legacyKey)) {
                resolvedKey = legacyKey
            }
        }
        // getString gives null when the key is absent or holds a value that is not a String.
        return bundle.getString(resolvedKey)
    }

    /**
     * Returns the vibration pattern from `gcm.n.vibrate_timings`.
     */
    val vibrateTimings: LongArray?
        get() {
            val array = getJSONArray("gcm.n.vibrate_timings") ?: return null

            return try {
                // A pattern needs at least two entries; one or none is logged and gives null.
                if (array.length() <= 1) {
                    throw JSONException("vibrateTimings have invalid length")
                }

                val length = array.length()
                val vibrateTimings = LongArray(length)
                for (i in 0 until length) {
                    // optLong gives 0 for an entry that is not a number, so such entries become
                    // zero-length steps.
                    vibrateTimings[i] = array.optLong(i)
                }

                vibrateTimings
            } catch (e: JSONException) {
                Log.w(TAG, "User defined vibrateTimings is invalid: $array. " +
                    "Skipping setting vibrateTimings.")
                null
            } catch (e: NumberFormatException) {
                Log.w(TAG, "User defined vibrateTimings is invalid: $array. " +
                    "Skipping setting vibrateTimings.")
                null
            }
        }

    /** Shrinks the drawing size by the given insets and moves the origin to the top-left inset. */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val context = target as DrawingContext
        val canvas = context.canvas()
        // The size packs width in the high 32 bits and height in the low 32 bits. Example: size
        // (100, 50) with insets 10, 5, 10, 5 gives width 80 and height 40.
        val width = Float.fromBits((context.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((context.size() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        // Both new dimensions are packed back the same way, with height masked to 32 bits so its
        // sign bits do not overwrite the width.
        val packedSize = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // Insets larger than the size make a dimension negative, and that case is passed to
        // throwIllegalArgument.
        if (!(Float.fromBits((packedSize shr 32).toInt()) >= 0.0f &&
                Float.fromBits((packedSize and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            GraphicsChecks.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        // The size is set before the translate so the smaller area starts at the new top-left
        // origin.
        context.setSize(packedSize)
        canvas.translate(left, top)
    }

    override fun onFailure(t: Throwable) {
        val isTimeout = t is TimeoutException
        @Suppress("UNCHECKED_CAST")
        val completer = target as FutureCompleter<Any?>
        // A TimeoutException completes the future with that exception, and any other failure
        // completes it with an empty list.
        if (isTimeout) {
            completer.setException(t)
            return
        }
        completer.set(Collections.EMPTY_LIST)
    }

    fun installSplashTheme() {
        // One TypedValue is reused, and each resolveAttribute overwrites it; applyPostSplashTheme
        // resolves its own attribute into it before reading resourceId.
        val value = TypedValue()
        val theme = (target as HostActivity).theme
        theme.resolveAttribute(2130969245, value, true)
        // The drawable is loaded only when its attribute resolves.
        if (theme.resolveAttribute(2130969243, value, true)) {
            theme.getDrawable(value.resourceId)
        }
        theme.resolveAttribute(2130969114, value, true)
        applyPostSplashTheme(theme, value)
    }

    companion object {
        /**
         * Tag used by every warning logged in this class.
         */
        private const val TAG = "NotificationParams"

        /**
         * Volatile makes a reference written on one thread visible to readers on other threads.
         */
        @Volatile
        @JvmField
        var instance: NotificationParamsHolder? = null

        /**
         * Strips the GCM target notification prefix (gcm.n.) from the key if present.
         */
        @JvmStatic
        fun stripGcmPrefix(key: String): String =
            if (key.startsWith("gcm.n.")) key.substring(6) else key

        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean {
            // Only the exact string "1" counts, under either gcm.n.e or gcm.notification.e; "true"
            // returns false.
            return "1" == bundle.getString("gcm.n.e") ||
                "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }
    }
}
