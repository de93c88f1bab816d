// Library copy (stays out of the build): R8-merged library classes: camera-camera2 workaround RequestMonitor (kind 6), kotlinx.serialization json internal Composer (kind 2: print*/printQuoted), Glide ResourceRecycler (kind 5), play-services-auth SignInHubActivity loader callbacks (kind 0), camera-core quirk workarounds (kinds 4, 7), measurement builder fields.
package app.loader

import android.hardware.camera2.CameraCaptureSession
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk
import androidx.lifecycle.F_2
import app.adapter.ObjectAdapter
import app.camera.ListenerTask
import app.capture.CameraRequestHolder
import app.capture.CaptureCallbackList
import app.capture.CaptureRequestRegistry
import app.capture.LockHolder
import app.capture.ResultMapper
import app.concurrent.OnboardingViewModel
import app.engine.ConfirmDeleteTask
import app.engine.RecyclableResource
import app.escape.EscapeTable
import app.executor.LockDetailState
import app.json.InterceptorChainNext
import app.numbers.IntEntryListener
import app.numbers.IntEntrySource
import app.quirks.QuirkRegistry
import app.signin.CollectionConstants
import app.tasks.CompletedFuture
import app.tasks.FutureUtils
import app.tasks.ListFuture
import app.ui3.ExecutorProvider
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.internal.measurement.E1_2
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList
import java.util.Objects
import java.util.concurrent.Executor

/**
 * The constructor used decides kind and what payload holds, and each method casts payload to the
 * type its kind stores. Calling a method meant for another kind fails with ClassCastException.
 */
class RequestMonitor : F_2<Any?>, IntEntryListener {
    /**
     * The constructors set kind to 0, 3, 4, 5, 6 or 7, or to any caller value; what enabled means
     * also depends on the kind.
     */
    val kind: Int
    val payload: Any?
    var enabled: Boolean

    /**
     * Kind 4: payload is a LockHolder whose lock is a fresh object.
     */
    constructor(holder: CameraRequestHolder) {
        kind = 4
        enabled = false
        payload = LockHolder().also { it.lock = Any() }
    }

    /**
     * Kind 6: payload is a synchronized list of the futures that wrapCallback records. The
     * argument decides whether wrapCallback adds monitoring at all.
     */
    constructor(withKeyTypes: Boolean) {
        kind = 6
        payload = Collections.synchronizedList(ArrayList<OnboardingViewModel<*>>())
        enabled = withKeyTypes
    }

    /**
     * Kind 5: payload is a main-looper Handler with ConfirmDeleteTask as its callback, used by
     * runOrPost to post recycling.
     */
    constructor() {
        kind = 5
        payload = Handler(Looper.getMainLooper(), ConfirmDeleteTask())
        enabled = false
    }

    /**
     * Kind 3 keeps the Uri, and enabled follows allowCompression.
     */
    constructor(file: Uri, allowCompression: Boolean, allowDownloads: Boolean) {
        kind = 3
        payload = file
        enabled = allowCompression
    }

    /**
     * Kind 7: payload is the quirk collection, and enabled is true only when
     * IncorrectJpegMetadataQuirk is among the quirks.
     */
    constructor(executor: Executor) {
        kind = 7
        val quirks = QuirkRegistry.quirks
        if (QuirkRegistry.quirks.get(LowMemoryQuirk::class.java) != null) {
            LockDetailState(executor)
        }
        payload = quirks
        enabled = quirks.contains(IncorrectJpegMetadataQuirk::class.java)
    }

    /**
     * Kind 0: the policy is read by d and toString.
     */
    constructor(stmt: app.core2.LoaderListener, policy: CollectionConstants) {
        kind = 0
        enabled = false
        payload = policy
    }

    /**
     * enabled starts true, so with a StringBuilder payload the first onEntry writes no separator.
     */
    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
        enabled = true
    }

    // Appends the value to the StringBuilder, separating entries with ", "
    override fun onEntry(source: IntEntrySource, value: Int) {
        // enabled marks the first entry. Entries 3, 5, 8 produce "3, 5, 8".
        if (enabled) {
            enabled = false
        } else {
            (payload as StringBuilder).append(", ")
        }
        (payload as StringBuilder).append(value)
    }

    /**
     * Finishes the sign-in activity with its stored v0 and w0 as the result, then sets enabled.
     */
    override fun d(session: Any?) {
        val callbacks = payload as CollectionConstants
        val activity = callbacks.activity as SignInHubActivity
        activity.setResult(activity.v0, activity.w0)
        activity.finish()
        enabled = true
    }

    /**
     * With a StringBuilder payload, the next onEntry will write a separator first.
     */
    fun nextItem() {
        enabled = false
    }

    /**
     * Widens the byte to long and writes its decimal text, so -5 becomes "-5".
     */
    fun printByte(value: Byte) {
        (payload as InterceptorChainNext).write(value.toLong().toString())
    }

    /**
     * Reserves one slot, stores the char directly and advances size.
     */
    fun printChar(value: Char) {
        val writer = payload as InterceptorChainNext
        writer.ensureCapacity(writer.size, 1)
        (writer.buffer as CharArray)[writer.size++] = value
    }

    fun printInt(value: Int) {
        (payload as InterceptorChainNext).write(value.toLong().toString())
    }

    fun printLong(value: Long) {
        (payload as InterceptorChainNext).write(value.toString())
    }

    fun printString(value: String) {
        (payload as InterceptorChainNext).write(value)
    }

    fun printShort(value: Short) {
        (payload as InterceptorChainNext).write(value.toLong().toString())
    }

    // Writes the value in double quotes, escaping characters marked in the escape table
    fun printQuoted(value: String) {
        // The fast path reserves room for the string and both quotes and copies the whole string
        // in. It then scans the copy and only falls back to rewriting when a character needs
        // escaping. For "ab" at size 10: quote at 10, text at 11–12, quote at 13, size 14.
        val writer = payload as InterceptorChainNext
        writer.ensureCapacity(writer.size, value.length + 2)
        val chars = writer.buffer as CharArray
        val quoteIndex = writer.size
        val start = quoteIndex + 1
        chars[quoteIndex] = '"'
        val length = value.length
        value.toCharArray(chars, start, 0, length)
        val end = length + start
        for (index in start until end) {
            val ch = chars[index]
            val markers = EscapeTable.escapeMarkers
            // Characters whose code lies past the end of the marker table are never escaped.
            if (ch.code < markers.size && markers[ch.code].toInt() != 0) {
                // Rewrite the rest of the string from the first character that needs escaping
                var position = index
                // index - start maps the buffer slot back to the source index, so rewriting begins
                // at that character and overwrites the raw copy from there on.
                for (sourceIndex in index - start until value.length) {
                    // Two slots are reserved every step, enough for a backslash pair; longer
                    // replacements reserve their own length below.
                    writer.ensureCapacity(position, 2)
                    val current = value[sourceIndex]
                    val currentMarkers = EscapeTable.escapeMarkers
                    if (current.code < currentMarkers.size) {
                        val marker = currentMarkers[current.code]
                        if (marker.toInt() != 0) {
                            // Marker 1 takes the full replacement from escapeStrings; any other
                            // nonzero marker is written as a backslash followed by the marker's
                            // character.
                            if (marker.toInt() == 1) {
                                val escaped = EscapeTable.escapeStrings[current.code]!!
                                writer.ensureCapacity(position, escaped.length)
                                escaped.toCharArray(writer.buffer as CharArray, position, 0, escaped.length)
                                position += escaped.length
                                writer.size = position
                                continue
                            }
                            val buffer = writer.buffer as CharArray
                            buffer[position] = '\\'
                            buffer[position + 1] = marker.toInt().toChar()
                            position += 2
                            writer.size = position
                            continue
                        }
                    }
                    (writer.buffer as CharArray)[position++] = current
                }
                // The closing quote goes right after the rewritten text, and size ends one past
                // it.
                writer.ensureCapacity(position, 1)
                (writer.buffer as CharArray)[position] = '"'
                writer.size = position + 1
                return
            }
        }
        // The slot at end is covered by the length+2 reserved above.
        chars[end] = '"'
        writer.size = end + 1
    }

    /**
     * When disabled, the callback is returned unchanged. Otherwise a new listener's future is
     * recorded in payload and given a ListenerTask on the direct executor. The returned list
     * forwards events to that listener first and then to the caller's callback.
     */
    fun wrapCallback(requestCallback: CameraCaptureSession.CaptureCallback): CameraCaptureSession.CaptureCallback {
        if (!enabled) {
            return requestCallback
        }
        val listener = CaptureRequestRegistry(3)
        val future = listener.future as OnboardingViewModel<*>
        (payload as MutableList<OnboardingViewModel<*>>).add(future)
        Log.d("RequestMonitor", "RequestListener $listener monitoring $this")
        future.addListener(
            ListenerTask(
                this,
                listener,
                future,
                17
            ),
            ExecutorProvider.directExecutor()
        )
        return CaptureCallbackList(
            Arrays.asList<CameraCaptureSession.CaptureCallback>(
                listener,
                requestCallback
            )
        )
    }

    /**
     * An empty list yields CompletedFuture.EMPTY. Otherwise a copy of the current futures is
     * combined, so futures added later are not part of the result.
     */
    fun combineFutures(): OnboardingViewModel<*> {
        val futures = payload as MutableList<OnboardingViewModel<*>>
        if (futures.isEmpty()) {
            return CompletedFuture.EMPTY
        }
        // The combined future is passed through ObjectAdapter with ResultMapper(22) on the direct
        // executor before being wrapped.
        val list = ListFuture(ArrayList(ArrayList(futures)), false, ExecutorProvider.directExecutor())
        val transform = ResultMapper(22)
        val executor = ExecutorProvider.directExecutor()
        return FutureUtils.wrapFuture(FutureUtils.addCallback(list, ObjectAdapter(3, transform), executor))
    }

    /**
     * Reads E1_2.g before building; the last argument is 3 here, 0 for longField and 1 for
     * booleanField.
     */
    fun stringField(field: String, value: String): E1_2 {
        E1_2.g
        return E1_2(this, field, value, 3)
    }

    /**
     * Cancels from a copied queue rather than iterating the live payload list.
     */
    fun cancelAll() {
        val queue = LinkedList(payload as List<OnboardingViewModel<*>>)
        while (!queue.isEmpty()) {
            val current = queue.poll()
            Objects.requireNonNull(current)
            current?.cancel(true)
        }
    }

    fun longField(field: String, value: Long): E1_2 {
        E1_2.g
        return E1_2(this, field, java.lang.Long.valueOf(value), 0)
    }

    fun booleanField(field: String, value: Boolean): E1_2 {
        E1_2.g
        return E1_2(this, field, java.lang.Boolean.valueOf(value), 1)
    }

    fun onIdle() {
    }

    // Recycles right away unless a recycle is already running or posting is forced
    @Synchronized
    fun runOrPost(resource: RecyclableResource, canPost: Boolean) {
        // Recycles inline only when no recycle is running and posting is not forced. Since
        // @Synchronized is reentrant, a nested call from inside recycle() sees enabled true and
        // posts instead. Otherwise a message with what 1 and the resource goes to the main
        // handler.
        if (!enabled && !canPost) {
            enabled = true
            resource.recycle()
            enabled = false
            return
        }
        (payload as Handler).obtainMessage(1, resource).sendToTarget()
    }

    fun onReady() {
    }

    override fun toString(): String {
        // Kind 0 takes its text from the policy.
        if (kind == 0) {
            return (payload as CollectionConstants).toString()
        }
        return super.toString()
    }
}
