/*
 * Holds one tagged record whose meaning depends on kind. Each constructor fixes kind and fills the
 * shared fields size, payload and extra, and each method casts those fields to the types its kind
 * stores, so calling a method on a holder of another kind fails at its first cast. The pair
 * builders keep keys and values interleaved in an object array, with size counting pairs. The
 * packed-entry methods keep three longs per entry in a LongArray, with size counting used longs.
 * The lifecycle methods share a synchronized helper map, and size acts as a created flag that
 * restoreFromBundle sets and addLifecycleHelper reads.
 */
package app.ui.holder

// LIBRARY COPIES, stay out of the build: library classes that the minifier merged into TaggedHolder,
// picked by kind, moved here unchanged; TaggedHolder keeps the app's own kinds (2: the camera's
// Ex_IOCTRLRemoteCameraList parser, 3: the AAC decoder of AudioPlayThread). The pieces:
//  - kind 7, applyImageTint, loadImageAttributes: androidx.appcompat.widget.AppCompatImageHelper
//    (constructor, applySupportImageTint, loadFromAttributes);
//  - kind 8, encodeLogEvent: a firebase-encoders log-event serializer (JSON / binary);
//  - kind 11: Glide's Engine.LazyDiskCacheProvider; kind 12: Glide's Engine.DecodeJobFactory (pool of 150);
//  - kind 13, addLifecycleHelper, onActivityResult, restoreFromBundle, saveState: Play services'
//    LifecycleFragment callbacks (ConnectionlessLifecycleHelper);
//  - default kind of (kind, marker), kind 14, putPair, putAllPairs, buildOrThrow: Guava's
//    ImmutableMap.Builder (builderWithExpectedSize, put, putAll, buildOrThrow); addFeature: the
//    same builder shaded in Play services;
//  - (totalPermits, algorithm) other kinds: androidx.core.util.Pools.SimplePool;
//  - build(): an AutoValue builder (Firebase installations' token result);
//  - kind 4, buildPath: kotlinx.serialization's JsonPath.getPath;
//  - kinds 6 and 15, parseStatusLine: OkHttp's StatusLine (parse, toString) and an HTTP status line;
//  - appendPacked, dispatchMatch: androidx.compose.ui.spatial.RectList (insert, withRect).
// The wrapper lines (class, toString, companion) are added so the file parses.

import android.content.Intent
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Looper
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.N_2
import androidx.appcompat.widget.r_2
import app.crashlytics.CrashlyticsController
import app.dispatch.Placeholder
import app.ui.screens2.ThemedResourceLoader
import app.ui3.ApolloRequest
import app.ui3.ArrayUtils
import app.ui3.ConfigWrapper
import app.ui3.EntryChecks
import app.ui3.LifecycleCallbackTask
import app.ui3.LoggerRegistry
import app.ui3.MapSchema
import app.ui3.ValueSource
import app.util2.ViewStyler
import async.ResultHandler
import callback.Callback4
import collection.RelationMap
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import common.HttpVersion
import common.TintInfo
import encoding.JsonWriter
import encoding.WriterOptions
import okhttp3.Protocol
import w9.ErrorHolder
import w9.ResultSet
import java.io.IOException
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.net.ProtocolException
import java.util.Collections
import kotlinx.serialization.descriptors.SerialDescriptor
import lifecycle.LifecycleHelper
import lifecycle.ResolutionState
import onboarding.OnboardingViewModel
import pool.Pools
import preview.PreviewHost
import res.Styleable
import serial.SerialKind
import services.ApiAvailabilityChecker
import services.Options
import styling.StyledAttributes

class TaggedHolderLibraryCopies {
    /**
     * Fixed at construction; it decides which casts on payload and extra are valid and which
     * branch toString takes.
     */
    val kind: Int
    /**
     * Its meaning depends on kind: pairs stored for the builders, used longs for packed entries,
     * the status code for status lines, and 0 or 1 as a created flag for the helper map.
     */
    var size: Int = 0
    /**
     * The main storage of the record, such as the view, the pair array, the helper map, the
     * message text or the packed longs.
     */
    var payload: Any? = null
    /**
     * Secondary storage, such as a TintInfo, a request, a pool, a protocol, an error holder or a
     * parallel array, depending on kind.
     */
    var extra: Any? = null

    /**
     * The view is the only state stored; applyImageTint reads tint information from extra, which
     * starts as null.
     */
    constructor(view: ImageView) {
        kind = KIND_IMAGE
        size = 0
        payload = view
    }

    constructor(log: CrashlyticsController, strategy: Int) {
        kind = KIND_LOG_EVENT
        extra = ApolloRequest()
        payload = log
        LoggerRegistry.initialize()
        size = strategy
    }

    constructor(previewHost: PreviewHost) {
        kind = KIND_IMAGE_FILTER
        payload = previewHost
    }

    constructor(report: Options) {
        kind = KIND_TIMINGS
        // extra holds a pool created with a size of 150 and an object that receives this holder.
        extra = Pools.create(150, OnboardingViewModel(17, this))
        payload = report
    }

    /**
     * The Byte parameter is what makes this overload differ from the (Int, Int) constructor; it is
     * not read.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        when (kind) {
            KIND_SYNC -> {
                // Each single map call is synchronized by the wrapper, but loops over its entries
                // or values are not locked by it.
                payload = Collections.synchronizedMap(RelationMap<String, LifecycleHelper>(0))
                size = 0
            }
            else -> {
                // Other kinds start with eight slots, room for four key/value pairs, which putPair
                // and addFeature grow on demand.
                payload = arrayOfNulls<Any>(8)
                size = 0
            }
        }
    }

    /**
     * toString reads these back for kinds 6 and 15: extra as the protocol, size as the numeric
     * code, payload as the reason text.
     */
    constructor(protocol: Enum<*>, code: Int, message: String?, kind: Int) : super() {
        this.kind = kind
        this.extra = protocol
        this.size = code
        this.payload = message
    }


    /**
     * Kinds other than 14 get totalPermits slots and a plain object in extra, and a zero or
     * negative size throws IllegalArgumentException.
     */
    constructor(totalPermits: Int, algorithm: Int) {
        this.kind = algorithm
        if (this.kind != KIND_TWO_STEP_PARSER) {
            require(totalPermits > 0) { "The max pool size must be > 0" }
            payload = arrayOfNulls<Any>(totalPermits)
            size = 0
            extra = Any()
        } else {
            // Kind 14 gets two slots per permit so that many key/value pairs fit before growth,
            // e.g. 3 gives 6 slots; a negative value throws NegativeArraySizeException.
            payload = arrayOfNulls<Any>(totalPermits * 2)
            size = 0
        }
    }

    /**
     * Only the view's current drawable is touched; a view without a drawable is left as it is.
     */
    fun applyImageTint() {
        val imageView = payload as ImageView
        val drawable = imageView.drawable
        drawable?.let(N_2::a)
        // Tint is applied only when extra holds a TintInfo, together with the view's current
        // drawable state.
        drawable?.let { current ->
            (extra as TintInfo?)?.let { tint -> r_2.c(current, tint, imageView.drawableState) }
        }
    }

    /**
     * Builds a [ParcelCreator] from the stored values.
     */
    fun build(): ParcelCreator {
        var invalidFields: String? = ""
        if (!invalidFields!!.isEmpty()) {
            throw IllegalStateException("Missing required properties:$invalidFields")
        }
        // extra must hold a boxed Long, so a null or other value there throws on the cast, while
        // payload may be null.
        return ParcelCreator(
            size,
            extra as Long,
            payload as String?
        )
    }

    /**
     * Builds the result, throwing the recorded error if there is one.
     */
    fun buildOrThrow(): ResultSet {
        (extra as ErrorHolder?)?.let { throw it.exception() }
        // extra is checked both before and after create, so an error present after creating the
        // result is thrown instead of the result being returned.
        val results: ResultSet = ResultSet.create(size, payload as Array<Any?>, this)
        (extra as ErrorHolder?)?.let { throw it.exception() }
        return results
    }


    /**
     * payload and extra are parallel arrays, one descriptor or key per depth and one element index
     * per depth, read up to index size.
     */
    fun buildPath(): String {
        val path = StringBuilder()
        path.append("$")
        // size is the index of the deepest level, so a size of 0 still prints one level.
        val n = size + 1
        val objects = payload as Array<Any?>
        val childTypes = extra as IntArray
        for (i in 0 until n) {
            // A non-descriptor entry prints as ['key'] unless it is the Placeholder object; e.g. a
            // descriptor whose element 0 is named id followed by key x gives $.id['x'].
            when (val element = objects[i]) {
                is SerialDescriptor -> {
                    when (element.kind) {
                        // A map level prints its index in brackets unless the index is -1, e.g. 2
                        // gives [2]; other descriptor kinds print .name for a non-negative index
                        // and nothing otherwise.
                        SerialKind.MAP -> if (childTypes[i] != -1) path.append("[").append(childTypes[i]).append("]")
                        else -> if (childTypes[i] >= 0) path.append(".").append(element.getElementName(childTypes[i]))
                    }
                }
                else -> if (element !== Placeholder.INSTANCE) path.append("['").append(element).append("']")
            }
        }
        return path.toString()
    }

    fun loadImageAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val host = payload as ImageView
        val context = host.context
        // The styled attributes must be recycled, which the finally block does even when a lookup
        // throws.
        val a = StyledAttributes.obtain(
            context,
            attrs,
            Styleable.IMAGE_VIEW,
            defStyleAttr
        )
        ViewStyler.saveAttributeData(
            host,
            host.context,
            Styleable.IMAGE_VIEW,
            attrs,
            a.wrapped as TypedArray,
            defStyleAttr
        )
        try {
            var d: Drawable? = host.drawable
            val typedArray = a.wrapped as TypedArray
            // A drawable is loaded from attribute index 1 only when the view has none yet, so one
            // set in code is kept; -1 marks an absent resource.
            if (d == null) {
                val id = typedArray.getResourceId(1, -1)
                if (id != -1) {
                    d = ThemedResourceLoader.getDrawable(
                        host.context,
                        id
                    )
                    if (d != null) {
                        host.setImageDrawable(d)
                    }
                }
            }
            if (d != null) {
                N_2.a(d)
            }
            // Tint list and mode are set only when their attributes are present, so an unset
            // attribute leaves the view's current tint alone.
            if (typedArray.hasValue(2)) {
                host.imageTintList = a.getColorStateList(2)
            }
            if (typedArray.hasValue(3)) {
                host.imageTintMode = N_2.b(typedArray.getInt(3, -1), null)
            }
        } finally {
            a.recycle()
        }
    }

    /**
     * Appends a key/value pair, growing the backing array when needed.
     */
    fun putPair(key: Any?, value: Any?) {
        // Each pair takes two slots, so size + 1 pairs need (size + 1) × 2 slots; e.g. with 4
        // pairs in 8 slots, the fifth needs 10 and triggers growth.
        val requiredCapacity = (size + 1) * 2
        val table = payload as Array<Any?>
        if (requiredCapacity > table.size) {
            val newCapacity = ArrayUtils.expandedCapacity(table.size, requiredCapacity)
            // copyOf keeps the existing entries and pads the new slots with null.
            payload = table.copyOf(newCapacity)
        }
        // The check runs after any growth but before any write, so a rejected entry leaves size
        // unchanged though the array may already be larger.
        EntryChecks.checkEntry(key, value)
        val table2 = payload as Array<Any?>
        // Keys sit at even indexes with their value at the next odd index; e.g. pair 2 goes to
        // slots 4 and 5.
        table2[size * 2] = key
        table2[(size * 2) + 1] = value
        size += 1
    }

    /**
     * Appends every entry of [push] as a key/value pair.
     */
    fun putAllPairs(push: Collection<*>) {
        if (push is Collection<*>) {
            // Grows once for the whole collection, so the later putPair calls do not regrow pair
            // by pair; e.g. 3 stored pairs plus 5 new ones need 16 slots.
            val newCapacity = (size + push.size) * 2
            val currentEntries = payload as Array<Any?>
            if (newCapacity > currentEntries.size) {
                payload = currentEntries.copyOf(ArrayUtils.expandedCapacity(currentEntries.size, newCapacity))
            }
        }
        // Elements are cast unchecked to Map.Entry, so an element of another type throws only when
        // reached, after earlier entries were already added.
        for (entry in push as Collection<Map.Entry<*, *>>) {
            putPair(entry.key, entry.value)
        }
    }

    /**
     * Finds the entry whose id matches [topic] and passes its four packed ints to [predicate].
     */
    fun dispatchMatch(topic: Int, predicate: Callback4?) {
        // Only the low 26 bits of topic are compared, the same width appendPacked stores its type
        // in.
        val valueConst = (topic and 0x3ffffff)
        val mappingArray = payload as LongArray
        val currentCapacity = size
        var index = 0
        // Entries are three longs, so the scan steps by 3 and stops at size, the count of used
        // longs; only the first match is dispatched.
        while (index < mappingArray.size - 2 && index < currentCapacity) {
            // toInt keeps the low half of the third long, and the mask keeps its low 26 bits,
            // which appendPacked fills from type.
            if ((mappingArray[index + 2].toInt() and 0x3ffffff) == valueConst) {
                val oldLong = mappingArray[index]
                val nextLong = mappingArray[index + 1]
                // Each long is split into its high and then low int, giving declarationBase,
                // declarationSpan, invisibleSpan, invisibleBase; a null predicate throws only when
                // a match is found.
                predicate!!.accept((oldLong shr 32).toInt(), oldLong.toInt(), (nextLong shr 32).toInt(), nextLong.toInt())
                return
            }
            index += 3
        }
    }

    /**
     * Appends a name/feature pair, growing the backing array when needed.
     */
    fun addFeature(topic: String?, feature: Feature?) {
        // Uses the same pair layout as putPair, but growth is computed inline and no entry check
        // runs.
        val requiredCapacity = (size + 1) * 2
        val table = payload as Array<Any?>
        val currentCapacity = table.size
        if (requiredCapacity > currentCapacity) {
            // (size + 1) × 2 turns negative only when the Int math overflows, which this guard
            // catches.
            if (requiredCapacity < 0) throw AssertionError("cannot store more than MAX_VALUE elements")
            // Grows by half plus one, e.g. 8 slots become 13.
            var newSize =
                currentCapacity + (currentCapacity shr 1) + 1
            // If that is still too small, the need is rounded up to a power of two; e.g. a need of
            // 20 gives highestOneBit(19) × 2 = 32.
            if (newSize < requiredCapacity) newSize =
                Integer.highestOneBit(requiredCapacity - 1) * 2
            // A size that overflowed to negative is clamped to Int.MAX_VALUE.
            if (newSize < 0) newSize =
                Int.MAX_VALUE
            payload = table.copyOf(newSize)
        }
        val table2 = payload as Array<Any?>
        table2[size * 2] = topic
        table2[(size * 2) + 1] = feature
        size += 1
    }

    /**
     * Registers [lifecycleHelper] under the ConnectionlessLifecycleHelper tag and, once the holder
     * has been created, posts a task for it on the main thread.
     *
     * @param lifecycleHelper a helper object whose methods are invoked during activity lifecycle changes.
     */
    fun addLifecycleHelper(lifecycleHelper: LifecycleHelper) {
        // payload is the helper map from the kind 13 constructor, and since the tag is fixed it
        // holds at most one helper.
        val callbacks = payload as MutableMap<String, Any>
        if (callbacks.containsKey("ConnectionlessLifecycleHelper")) {
            throw IllegalArgumentException("LifecycleCallback with tag ConnectionlessLifecycleHelper already added to this fragment.")
        }
        callbacks["ConnectionlessLifecycleHelper"] = lifecycleHelper
        // Until restoreFromBundle has set size to 1 the helper is only stored, and
        // restoreFromBundle later calls its onCreate along with the rest of the map.
        if (size > 0) {
            val handler = ResultHandler(Looper.getMainLooper(), 3)
            handler.post(LifecycleCallbackTask(this, lifecycleHelper, false, 27))
        }
    }

    /**
     * Encodes the stored log event as JSON when [format] is 0, otherwise in the binary form.
     */
    fun encodeLogEvent(format: Int): ByteArray {
        (extra as ApolloRequest).isJsonFormat = 1 == (format xor 1)
        // isJsonFormat was set from format xor 1 == 1, which holds only for format 0; e.g. 1 xor 1
        // is 0, so 1 selects the binary form.
        val request = extra as ApolloRequest
        request.flagged = false
        val config = ConfigWrapper(request)
        val event = payload as CrashlyticsController
        // Each call replaces the event's extension with a new wrapper around the same request
        // object.
        event.extension = config
        try {
            LoggerRegistry.initialize()
            val registry = LoggerRegistry.INSTANCE
            // Any nonzero format takes the binary path.
            if (format != 0) {
                val source = ValueSource(event)
                val schema = MapSchema()
                registry.configure(schema)
                // The encoder maps are copied into new HashMaps, so the encoding map is separate
                // from the configured schema's maps.
                return MapSchema(HashMap(schema.encoders), HashMap(schema.valueEncoders), schema.fallbackEncoder).encode(source)
            }
            val source = ValueSource(event)
            val options = WriterOptions()
            registry.configure(options)
            // ignoreNulls is set after configuration, so registry settings cannot turn null output
            // back on.
            options.ignoreNulls = true
            val writer = StringWriter()
            try {
                val encoder = JsonWriter(writer, options.objectEncoders, options.valueEncoders, options.defaultEncoder, options.ignoreNulls)
                encoder.add(source)
                encoder.finish()
                // Flushing moves buffered output into the StringWriter before its text is read.
                encoder.jsonWriter.flush()
            } catch (e: IOException) {
                // Write errors are ignored; whatever was written is returned.
            }
            return writer.toString().toByteArray(charset("utf-8"))
        } catch (e: UnsupportedEncodingException) {
            throw UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e)
        }
    }

    /**
     * Forwards an activity result to every registered [LifecycleHelper].
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every registered helper sees the same codes; each pass either ends in a continue or
        // reaches the failure report at the end of the loop.
        for (helper in (payload as Map<*, LifecycleHelper>).values) {
            // The pending resolution is read once; errorState is the same holder, cleared on each
            // path before a report or success message.
            val resolutionState = helper.pendingResolution.get() as ResolutionState?
            val callback = helper.manager
            val errorState = helper.pendingResolution
            when (requestCode) {
                // Request 1 with RESULT_OK (-1) clears the pending state and sends message 3 on
                // the manager's handler.
                1 -> when (resultCode) {
                    -1 -> {
                        errorState.set(null)
                        val handler = callback.handler
                        handler.sendMessage(handler.obtainMessage(/* what = */ 3))
                        continue
                    }
                    0 -> {
                        // RESULT_CANCELED (0) reports a new ConnectionResult with the error detail
                        // from the intent, or 13 when the intent or extra is missing; with nothing
                        // pending nothing is sent.
                        if (resolutionState != null) {
                            val errorCode = data?.getIntExtra(
                                /* name = */ "<<ResolutionFailureErrorDetail>>",
                                /* defaultValue = */ 13
                            ) ?: 13
                            val status = ConnectionResult(
                                1,
                                errorCode,
                                null,
                                resolutionState.connectionResult.toString()
                            )
                            errorState.set(null)
                            callback.reportFailure(
                                /* result = */ status,
                                /* clientId = */ resolutionState.clientId
                            )
                        }
                        continue
                    }
                }
                // Request 2 rechecks availability; a result of 0 clears the state and sends
                // message 3 as on a successful resolution.
                2 -> {
                    val activity = helper.getActivity()
                    val versionCode = ApiAvailabilityChecker.VERSION_CODE
                    val errorCode = helper.apiAvailability.checkAvailability(activity, versionCode)
                    if (errorCode == 0) {
                        errorState.set(null)
                        val mainHandler = callback.handler
                        mainHandler.sendMessage(mainHandler.obtainMessage(/* what = */3))
                        continue
                    }
                    // With nothing pending, or when both the stored and new codes are 18, nothing
                    // is reported for this helper.
                    if (resolutionState == null ||
                        resolutionState.connectionResult.errorCode == 18 && errorCode == 18) {
                        continue
                    }
                }
            }
            // Reached for other request codes, for request 1 with another result code, and for
            // request 2 when the check still fails; the stored failure is cleared and reported.
            if (resolutionState != null) {
                errorState.set(null)
                callback.reportFailure(
                    /* result = */ resolutionState.connectionResult,
                    /* clientId = */ resolutionState.clientId
                )
            }
        }
    }

    /**
     * Marks the holder as created and passes each helper its saved state from [bundle].
     */
    fun restoreFromBundle(bundle: Bundle?) {
        // Sets the created flag that addLifecycleHelper checks and keeps the bundle in extra.
        size = 1
        extra = bundle
        for ((key, lockKey) in (payload as Map<String, LifecycleHelper>).entries) {
            // Each helper gets the sub-bundle under its own tag, or null when there is no bundle
            // or no entry for that tag.
            lockKey.onCreate(if (bundle != null) bundle.getBundle(key) else null)
        }
    }

    /**
     * Saves each helper's pending resolution into [bundle].
     */
    fun saveState(bundle: Bundle?) {
        // A null bundle saves nothing.
        if (bundle != null) {
            for ((key, helper) in (payload as MutableMap<String, LifecycleHelper?>).entries) {
                val lockBundle = Bundle()
                // A null value stored in the map throws here.
                val resolutionState = helper!!.pendingResolution.get() as ResolutionState?
                if (resolutionState != null) {
                    lockBundle.putBoolean("resolving_error", true)
                    lockBundle.putInt("failed_client_id", resolutionState.clientId)
                    lockBundle.putInt("failed_status", resolutionState.connectionResult.errorCode)
                    lockBundle.putParcelable("failed_resolution", resolutionState.connectionResult.resolution)
                }
                // A helper with nothing pending still gets an empty bundle under its tag, so
                // restoreFromBundle later finds a non-null entry.
                bundle.putBundle(key, lockBundle)
            }
        }
    }

    /**
     * Only kinds 4, 6 and 15 get custom text; for 6 and 15 any protocol other than HTTP/1.0 is
     * written as HTTP/1.1.
     */
    override fun toString(): String {
        return when (kind) {
            4 -> {
                buildPath()
            }
            KIND_HTTP_HEADER -> {
                val result: StringBuilder = StringBuilder()
                if ((extra as HttpVersion?) == HttpVersion.HTTP_1_0) {
                    result.append("HTTP/1.0")
                } else {
                    result.append("HTTP/1.1")
                }
                // Kind 6 always appends a space and the message, so a null message prints as null.
                result.append(' ').append(size).append(' ').append(payload as String?).toString()
            }
            KIND_STATUS_LINE -> {
                val result: StringBuilder = StringBuilder()
                // Kind 15 skips the space for a null message, but parseStatusLine stores an empty
                // string, so a parsed line without a message prints with a trailing space; e.g.
                // HTTP_1_1, 200, OK gives HTTP/1.1 200 OK.
                result.append(if ((extra as Protocol?) == Protocol.HTTP_1_0) "HTTP/1.0" else "HTTP/1.1")
                result.append(' ')
                result.append(size)
                val message = payload as String?
                if (message != null) {
                    result.append(' ')
                    result.append(message)
                }
                result.toString()
            }
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Appends a packed entry of three longs to the holder's arrays, growing them when needed,
         * and links it to the closest earlier entry with the same pool id.
         */
        @JvmStatic
        fun appendPacked(
            holder: TaggedHolder,
            type: Int,
            declarationBase: Int,
            declarationSpan: Int,
            invisibleSpan: Int,
            invisibleBase: Int,
            pool: Int
        ) {
            // holder.size counts used longs, so the new entry starts at the old size and takes
            // three slots.
            val objArray = holder.payload as LongArray
            val i6 = holder.size
            val length = holder.size + 3
            holder.size = length
            // Grows even when the entry would exactly fill the array, to double the length or the
            // needed length if larger; e.g. 6 longs needing 9 grow to 12.
            if (objArray.size <= length) {
                val newCapacity = maxOf((objArray.size * 2), length)
                holder.payload = objArray.copyOf(newCapacity)
                // extra is a parallel LongArray kept at the same length as payload.
                holder.extra = (holder.extra as LongArray).copyOf(newCapacity)
            }
            val bReg = holder.payload as LongArray
            // Masking the low int stops a negative span from sign-extending over the base in the
            // high half.
            val packedDecl = (declarationBase.toLong() shl 32) or (declarationSpan.toLong() and 0xFFFFFFFFL)
            bReg[i6] = packedDecl
            // The second long puts the span high and the base low, the reverse order of the first.
            bReg[i6 + 1] = (invisibleBase.toLong() and 0xFFFFFFFFL) or (invisibleSpan.toLong() shl 32)
            val poolId = pool and 0x3ffffff
            // Among the flag bits only bit 61 is set; the pool id fills bits 26 to 51 and the type
            // the low 26 bits, both masked to 26 bits.
            val flags1 = (0L shl 63) or (0L shl 62) or (1L shl 61) or (0L shl 52) or (poolId.toLong() shl 26)
            val flagsWithPool = flags1 or (type and 0x3ffffff).toLong()
            bReg[i6 + 2] = flagsWithPool
            // A negative pool skips linking, though its masked id is still stored.
            if (pool >= 0) {
                // Walks back three longs at a time from the newest earlier entry and updates only
                // the first one whose low 26 bits equal the pool id.
                var i = i6 - 3
                while (i >= 0) {
                    val packed = bReg[i + 2]
                    // The distance is counted in longs and kept to 9 bits; e.g. entries starting
                    // at 3 and 12 store 9.
                    if ((packed.toInt() and 0x3ffffff) == poolId) {
                        // Bits 52..60 hold the distance to the newer entry of the same pool
                        bReg[i + 2] = (packed and (0x1ffL shl 52).inv()) or (((i6 - i) and 0x1ff).toLong() shl 52)
                        return
                    }
                    i -= 3
                }
            }
        }

        /**
         * Parses an HTTP or ICY status line and verifies its format.
         */
        @JvmStatic
        fun parseStatusLine(bars: String): TaggedHolder {
            // Every malformed line throws ProtocolException carrying the full line.
            val startsWithHttp = bars.startsWith("HTTP/1.")
            val codeStart: Int // Starting index of the 3-digit code
            val protocol: Protocol

            if (startsWithHttp) {
                // Format: "HTTP/1.1 200 OK"
                if (bars.length < 9 || bars[8] != ' ') throw ProtocolException("Unexpected status line: $bars")
                // Only the digit after HTTP/1. is read: 0 gives HTTP/1.0, 1 gives HTTP/1.1, and
                // anything else is rejected.
                protocol = when (bars[7].code - '0'.code) {
                    0 -> Protocol.HTTP_1_0
                    1 -> Protocol.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $bars")
                }
                codeStart = 9
            } else if (bars.startsWith("ICY ")) {
                // Format: "ICY 200 Playing"
                protocol = Protocol.HTTP_1_0
                // ICY lines are treated as HTTP/1.0 with the code right after the four-character
                // prefix.
                codeStart = 4
            } else {
                throw ProtocolException("Unexpected status line: $bars")
            }

            // Ensure we have enough characters for the 3-digit code
            if (bars.length < codeStart + 3) throw ProtocolException("Unexpected status line: $bars")
            // The code is exactly three characters; e.g. HTTP/1.1 200 OK yields 200 from indexes 9
            // to 11.
            val statusCode = bars.substring(codeStart, codeStart + 3).toIntOrNull()
                ?: throw ProtocolException("Unexpected status line: $bars")
            // After the code the line either ends, giving an empty message, or must continue with
            // a space; e.g. HTTP/1.1 200OK is rejected.
            val message = when {
                bars.length > codeStart + 3 ->
                    if (bars[codeStart + 3] == ' ') bars.substring(codeStart + 4) else
                        throw ProtocolException("Unexpected status line: $bars")
                // No message after the code.
                else -> ""
            }

            // The result is a kind 15 holder, which toString renders back as a status line.
            return TaggedHolder(protocol, statusCode, message, KIND_STATUS_LINE)
        }

        /**
         * These are the kind values picked by the constructors and matched in toString; kind 4 is
         * matched as a literal.
         */
        const val KIND_STATUS_LINE:Int = 15
        const val KIND_SYNC:Int = 13
        const val KIND_TIMINGS:Int = 12
        const val KIND_TWO_STEP_PARSER:Int = 14
        const val KIND_IMAGE:Int = 7
        const val KIND_HTTP_HEADER: Int = 6
        const val KIND_IMAGE_FILTER:Int = 11
        const val KIND_LOG_EVENT:Int = 8
    }
}
