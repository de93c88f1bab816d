/*
 * A single class whose integer kind picks the role an instance plays implements a dozen small
 * interfaces at once, and each override either branches on kind or ignores it. The companion
 * object holds a byte-level binary search that finds a matching line in a sorted,
 * newline-separated suffix list, and a builder of default config results that buildFromJson
 * returns. readFlag, apply and get choose their result by kind. The decay methods all return zero,
 * the two diagnostic callbacks log under the "ProfileInstaller" tag, and createOutline draws a
 * triangle from a packed size. Instances hold no state other than kind.
 */
package app.device.response

import app.animation.FloatDecaySpec
import app.bytes.ByteTable
import app.channel.ChannelHolder
import app.ui.screens2.Checks
import app.config.ConfigSource
import app.connection.ConnectionState
import app.connection.LocationState
import app.factory.InstanceFactory
import app.flags.FlagRegistry
import app.flags.FlagSupplier
import app.flags.ListFactory
import app.graphics.Outline
import app.graphics.OutlineShape
import app.graphics.PathFactory
import app.graphics.PathOutline
import app.di2.Provider
import app.observable.ObservableBuilder
import app.profile.DiagnosticsCallback
import app.records.SessionSettings
import app.registry.ChannelRegistry
import app.rx.ObservableMapper
import app.settings.ConfigFactory
import app.settings.ConfigFlags
import app.settings.ConfigResult
import app.state.StateHolder
import app.stream.Publisher
import app.time.TimeProvider
import app.transport.SocketHandle
import app.unit.Density
import app.unit.LayoutDirection
import com.google.android.gms.internal.measurement.I2_2
import com.google.android.gms.internal.measurement.J2_2
import com.google.android.gms.internal.measurement.K2_2
import com.google.android.gms.internal.measurement.O2_2
import com.google.android.gms.internal.measurement.Q2_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.V2_2
import com.google.android.gms.internal.measurement.W2_2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.h4_2
import android.bluetooth.BluetoothGattDescriptor
import android.util.Log
import okhttp3.internal.publicsuffix.PublicSuffixDatabase
import org.json.JSONObject
import java.io.Serializable
import java.nio.charset.StandardCharsets
import java.util.ArrayList

/*
 * LIBRARY COPY (stays out of the build): the library roles that the minifier merged into
 * app.device.response.CommandResponseParser, unchanged apart from the class name: OkHttp
 * PublicSuffixDatabase.binarySearch, Firebase Crashlytics default settings (SettingsV3 /
 * DefaultSettingsJsonTransform), play-services-measurement flag readers (readFlag), RxAndroidBle
 * providers and LocationServicesOk mapping (get, apply), profileinstaller DiagnosticsCallback /
 * ResultCallback logging, a Compose FloatDecayAnimationSpec stand-in with zero values, and a
 * triangle GenericShape outline. The project's own part is CommandResponseParser.kt.
 */
class ResponseParserLibraryRoles(@JvmField val kind: Int) : OutlineShape, DiagnosticsCallback, InstanceFactory,
    ConfigSource, ObservableMapper, ConfigFactory, FloatDecaySpec, Provider, ListFactory, FlagSupplier {

    companion object {


        /** Binary search over a newline-separated, sorted list of suffixes. */
        @JvmStatic
        fun binarySearch(labels: ByteArray, domainLabels: Array<ByteArray>, labelIndex: Int): String? {
            PublicSuffixDatabase.e
            var high = labels.size
            var low = 0
            while (low < high) {
                // mid steps back to the newline before it, so start is the first byte of the line
                // containing mid. If no newline lies before it, mid ends at -1 and start is 0.
                var mid = (low + high) / 2
                while (mid > -1 && labels[mid] != 10.toByte()) {
                    mid--
                }
                val start = mid + 1
                var offset = 1
                var end: Int
                // This scan stops at the newline that ends the line, so the list must end with a
                // newline byte or the scan runs past the array.
                while (true) {
                    end = start + offset
                    if (labels[end] == 10.toByte()) {
                        break
                    }
                    offset++
                }
                val suffixLength = end - start
                var currentLabel = labelIndex
                var expectDot = false
                var byteIndex = 0
                var matched = 0
                var compareResult: Int
                while (true) {
                    val domainByte: Int
                    // Domain labels are stored without dots, so the dot byte (46, '.') is compared
                    // between labels.
                    if (expectDot) {
                        domainByte = 46
                        expectDot = false
                    } else {
                        val b = domainLabels[currentLabel][byteIndex]
                        ByteTable.table
                        domainByte = b.toInt() and 0xff
                    }
                    val b = labels[start + matched]
                    ByteTable.table
                    // Bytes are compared as unsigned values. A negative result means the domain
                    // sorts before this line, and a positive one means it sorts after.
                    compareResult = domainByte - (b.toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }
                    matched++
                    byteIndex++
                    if (matched == suffixLength) {
                        break
                    }
                    if (domainLabels[currentLabel].size != byteIndex) {
                        continue
                    }
                    // When the last label runs out while the result is still 0, the domain is a
                    // prefix of the line, and the length check below settles the order.
                    if (currentLabel == domainLabels.size - 1) {
                        break
                    }
                    currentLabel++
                    expectDot = true
                    // byteIndex is -1 so that the increment after the dot comparison lands on 0,
                    // the first byte of the next label. For example, labels ["co", "uk"] against
                    // the line "co.uk" match c, o, then '.', then u, k, and stop when matched
                    // reaches 5.
                    byteIndex = -1
                }
                // A positive result moves the search right, and a negative one falls through to
                // high = mid.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = end + 1
                        continue
                    }
                    val suffixBytesLeft = suffixLength - matched
                    var labelBytesLeft = domainLabels[currentLabel].size - byteIndex
                    for (i in currentLabel + 1 until domainLabels.size) {
                        labelBytesLeft += domainLabels[i].size
                    }
                    // With equal bytes so far, fewer domain bytes left than line bytes means the
                    // domain sorts first and the search moves left. More domain bytes move it
                    // right. An exact tie returns the line decoded as UTF-8.
                    if (labelBytesLeft >= suffixBytesLeft) {
                        if (labelBytesLeft <= suffixBytesLeft) {
                            val charset = StandardCharsets.UTF_8
                            return String(labels, start, suffixLength, charset)
                        }
                        low = end + 1
                        continue
                    }
                }
                high = mid
            }
            return null
        }

        @JvmStatic
        fun defaultSettings(timeProvider: TimeProvider?): ConfigResult {
            // timeProvider is ignored, and expiry is set one hour (3600000 ms) after the current
            // clock.
            val session = SessionSettings(8)
            val flags = ConfigFlags(true, false, false)
            val expiresAt = System.currentTimeMillis() + 3600000
            return ConfigResult(expiresAt, session, flags, 10.0, 1.2, 60)
        }
    }


    /**
     * Kinds 24 to 28 and every other kind each read a different flag. Only kind 27 yields an Int,
     * truncated from a Long, and the others yield a Boolean. A stored value of another type makes
     * the cast throw.
     */
    override fun readFlag(): Any {
        when (kind) {
            24 -> {
                FlagRegistry.flags
                f4_2.U.s.s as g4_2
                return h4_2.a.b() as Boolean
            }
            25 -> {
                FlagRegistry.flags
                W3_2.U.get()
                return Y3_2.c.b() as Boolean
            }
            26 -> {
                FlagRegistry.flags
                W3_2.U.get()
                return Y3_2.a.b() as Boolean
            }
            27 -> {
                FlagRegistry.flags
                O2_2.U.get()
                return (Q2_2.k0.b() as Long).toInt()
            }
            28 -> {
                U2_2.U.s.s as V2_2
                return W2_2.c.b() as Boolean
            }
            else -> {
                I2_2.U.s.s as J2_2
                return K2_2.b.b() as Boolean
            }
        }
    }

    /**
     * Kind 14 wraps a Publisher. Every other kind expects a Boolean, mapping true to READY and
     * false to LOCATION_SERVICES_NOT_ENABLED, and a null or non-Boolean input throws.
     */
    override fun apply(value: Any?): Any {
        return when (kind) {
            14 -> {
                val publisher = value as Publisher
                ObservableBuilder(publisher, 3)
            }
            else -> if (value as Boolean) LocationState.READY else LocationState.LOCATION_SERVICES_NOT_ENABLED
        }
    }

    override fun lookup(key: String?, defaultValue: String?): String? {
        return null
    }

    /**
     * The json is never read, so every call gives fresh defaults with a new expiry.
     */
    override fun buildFromJson(timeProvider: TimeProvider?, json: JSONObject?): ConfigResult {
        return defaultSettings(timeProvider)
    }

    /**
     * Each call returns a new empty list, never a shared one.
     */
    override fun create(): Any {
        return ArrayList<Any?>()
    }

    /**
     * Like the other decay methods below, this ignores its arguments and returns zero.
     */
    override fun durationNanos(initialVelocity: Float): Long {
        return 0L
    }

    /**
     * Code 9 and any code not listed produce an empty message.
     */
    override fun onResultReceived(code: Int, data: Serializable?) {
        val message = when (code) {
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
        // Only codes 6, 7 and 8 are logged as errors, with data as the throwable. If data is
        // non-null but not a Throwable, the cast throws.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
            return
        }
        Log.e("ProfileInstaller", message, data as Throwable?)
    }

    override fun absVelocityThreshold(): Float {
        return 0.0f
    }

    override fun get(): Any {
        return when (kind) {
            // Kind 7 returns the descriptor value for enabling indications, checked for null
            // first.
            7 -> {
                val bs = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                Checks.requireNonNull(bs)
                bs
            }
            8 -> {
                val state = ConnectionState.DISCONNECTED
                val holder = StateHolder()
                // lazySet is enough here because the holder has not yet been returned to any other
                // thread.
                holder.state.lazySet(state)
                holder
            }
            else -> {
                // The default kind fetches a new socket from the registry's provider on every call
                // and wraps it.
                val socket = ChannelRegistry.socketProvider.get() as SocketHandle
                ChannelHolder(socket)
            }
        }
    }

    override fun targetValue(initialValue: Float, initialVelocity: Float): Float {
        return 0.0f
    }

    override fun velocityFromNanos(initialVelocity: Float, playTimeNanos: Long): Float {
        return 0.0f
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun valueFromNanos(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        return 0.0f
    }

    /** Triangle pointing up: top centre, bottom right, bottom left. */
    override fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline {
        val builder = PathFactory.createPath()
        // size packs the width's float bits in the high 32 bits and the height's in the low 32.
        // For example, width 100 and height 50 give the points (50, 0), (100, 50) and (0, 50).
        // layoutDirection and density are not used.
        val widthBits = (size shr 32).toInt()
        builder.moveTo(Float.fromBits(widthBits) / 2.0f, 0.0f)
        val width = Float.fromBits(widthBits)
        val heightBits = (size and 0xffffffffL).toInt()
        builder.lineTo(width, Float.fromBits(heightBits))
        builder.lineTo(0.0f, Float.fromBits(heightBits))
        // Closing the path adds the last edge from the bottom left back to the top centre.
        builder.path.close()
        return PathOutline(builder)
    }
}
