/*
 * Implements several single-method interfaces in one class. For a, apply_2, get, test and
 * toString, the behaviour is chosen by the index fixed at construction. The methods b, c, f and g
 * ignore index and behave the same for every instance. The companion builds sources from a path
 * string and linear gradient brushes whose start and end offsets are packed into one Long each.
 */
package app.mapping

import android.content.Context
import android.media.MediaMetadataRetriever
import com.google.android.gms.internal.measurement.E3_2
import com.google.android.gms.internal.measurement.G3_2
import com.google.android.gms.internal.measurement.L2_2
import com.google.android.gms.internal.measurement.M2_2
import com.google.android.gms.internal.measurement.N2_2
import com.google.android.gms.internal.measurement.N3_2
import com.google.android.gms.internal.measurement.O2_2
import com.google.android.gms.internal.measurement.O3_2
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.Q2_2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.o3_2
import java.io.File
import java.nio.ByteBuffer

/*
 * LIBRARY COPY (stays out of the build): the library roles that the minifier merged into
 * app.mapping.DataMappers, unchanged apart from the class name: play-services-measurement
 * flag readers and helpers (a, apply_2, get, test, toString, f), play-services dynamite
 * module version policy (g), Crashlytics stack-trace trimming (b), MediaMetadataRetriever
 * setter (c), okio source openers, and Compose Brush.horizontalGradient /
 * verticalGradient / linearGradient and colour-stop gradient builders (callers of
 * DataMappers.createHorizontalBrush / createVerticalBrush point at androidx.compose.ui.graphics.Brush).
 * The project's own part is DataMappers.kt.
 */
class MeasurementLibraryRoles(
    val index: Int
) : B7.y_2, H7.j_2, Hc.d_2, K8.c_2, k3.b_2, Hc.e_2, Y9.a_2, e8.a_2, app.fonts.A_2 {
    companion object {

        @JvmStatic
        fun openStringSource(path: String): je.x_2 {
            ke.c_2.a
            val buffer = je.h_2()
            buffer.I0(path)
            return ke.c_2.d(buffer, false)
        }

        @JvmStatic
        fun openFileSource(file: File): je.x_2 {
            je.x_2.U
            return openStringSource(file.toString())
        }

        // Offsets are packed as the raw bits of x (high word) and y (low word).
        @JvmStatic
        fun createHorizontalBrush(colors: List<*>): N0.B_2 {
            // The raw bits of 0f are zero, so start is 0L. end carries positive infinity's bits in
            // the high (x) word and zero in the low (y) word, which gives a horizontal span.
            val start = (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            val end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or
                (0f.toRawBits().toLong() and 0xffffffffL)
            return N0.B_2(colors, null, start, end)
        }

        @JvmStatic
        fun colorStopsToBrush(colorStops: Array<Pair<Float, N0.s_2>>): N0.B_2 {
            // Colours and offsets are collected in two passes in the same order, so colors[i]
            // pairs with offsets[i]. For example, [(0f, red), (1f, blue)] gives colours [red,
            // blue] and offsets [0f, 1f].
            val stops = colorStops.copyOf()
            val start = (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            val end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or
                (0f.toRawBits().toLong() and 0xffffffffL)
            val colors = ArrayList<N0.s_2>(stops.size)
            for (stop in stops) {
                // Each colour is rebuilt from its raw field a rather than reused as given.
                colors.add(N0.s_2(stop.second.a))
            }
            val offsets = ArrayList<Float>(stops.size)
            for (stop in stops) {
                offsets.add(stop.first)
            }
            return N0.B_2(colors, offsets, start, end)
        }

        @JvmStatic
        fun colorStopsToGradient(colorStops: Array<Pair<Float, N0.s_2>>): N0.P_2 {
            val colors = ArrayList<N0.s_2>(colorStops.size)
            for (stop in colorStops) {
                colors.add(N0.s_2(stop.second.a))
            }
            val offsets = ArrayList<Float>(colorStops.size)
            for (stop in colorStops) {
                offsets.add(stop.first)
            }
            return N0.P_2(colors, offsets)
        }

        @JvmStatic
        fun createVerticalBrush(colors: List<*>): N0.B_2 {
            // Positive infinity goes into the low (y) word here while x stays zero, so the span is
            // vertical.
            val start = (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            val end = (0f.toRawBits().toLong() shl 32) or
                (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
            return N0.B_2(colors, null, start, end)
        }
    }

    // Reads the feature flag selected by index.
    override fun a(): Any? {
        // Indices 23 to 28 return Boolean flags, and any other index returns a Long flag narrowed
        // with toInt, which keeps only the low 32 bits. For example, 4294967301 (2^32 + 5) becomes
        // 5.
        when (index) {
            23 -> {
                // Lines that only name or cast a value are evaluated for effect, and each cast
                // throws ClassCastException if the held value has another type.
                app.fonts.C_2.a
                d3_2.U.s.s as e3_2
                return f3_2.c.b() as Boolean
            }

            24 -> {
                app.fonts.C_2.a
                L2_2.U.s.s as M2_2
                return N2_2.a.b() as Boolean
            }

            25 -> {
                app.fonts.C_2.a
                W3_2.U.get()
                return Y3_2.f.b() as Boolean
            }

            26 -> {
                app.fonts.C_2.a
                E3_2.U.get()
                return G3_2.a.b() as Boolean
            }

            27 -> {
                N3_2.U.s.s as O3_2
                return P3_2.a.b() as Boolean
            }

            28 -> {
                m3_2.U.s.s as n3_2
                return o3_2.a.b() as Boolean
            }

            else -> {
                app.fonts.C_2.a
                O2_2.U.get()
                return (Q2_2.h0.b() as Long).toInt()
            }
        }
    }

    /**
     * Index 4 returns its argument unchanged, which matches its toString. Any other index wraps
     * the argument in Lb.s_2 and throws ClassCastException if it is not a List.
     */
    override fun apply_2(o: Any?): Any? {
        return when (index) {
            4 -> o
            else -> Lb.s_2(o as List<*>)
        }
    }

    // Keeps the first and the last 512 frames of an overlong stack trace.
    override fun b(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // For 1500 frames, indices 0 to 511 and 988 to 1499 are kept and 476 are dropped; an array
        // of exactly 1024 is returned as the same array.
        if (elements.size <= 1024) {
            return elements
        }
        val trimmed = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, trimmed, 0, 512)
        System.arraycopy(elements, elements.size - 512, trimmed, 512, 512)
        return trimmed
    }

    override fun c(retriever: MediaMetadataRetriever, o: Any?) {
        val buffer = o as ByteBuffer
        // The ByteBuffer is wrapped by B7.x_2 before it reaches setDataSource, and any other
        // argument type fails at the cast.
        retriever.setDataSource(B7.x_2(buffer))
    }

    override fun f(): Long {
        return System.currentTimeMillis()
    }

    // Picks the remote module unless the local one is at least as new; 0 when neither exists.
    override fun g(context: Context, moduleId: String, versions: K8.a_2): K8.b_2 {
        val result = K8.b_2()
        // Local version comes from versions.e and remote from versions.g with true. With local 3
        // and remote 5, d is 1; with 5 and 5, d is -1; with both 0, d is 0.
        result.b = versions.e(context, moduleId)
        val remoteVersion = versions.g(context, moduleId, true)
        result.c = remoteVersion
        val localVersion = result.b
        if (localVersion == 0 && remoteVersion == 0) {
            result.d = 0
            return result
        }
        result.d = if (localVersion >= remoteVersion) -1 else 1
        return result
    }

    override fun get(): Any? {
        when (index) {
            6 -> {
                // Index 6 passes a shared scheduler to c9.a3_2.b and returns it. Indices 8 and 9
                // return new instances, and 13 builds ia.d_2 from the literal 13. Any other index
                // wraps the scheduler held by Lb.b_2.c.
                val scheduler = ad.f_2.b
                c9.a3_2.b(scheduler)
                return scheduler
            }

            8 -> return Ob.b_2()
            9 -> return Pb.a_2()
            13 -> return ia.d_2(13)
            else -> {
                val scheduler = Lb.b_2.c.get() as Dc.r_2
                return ia.d_2(scheduler)
            }
        }
    }

    override fun test(o: Any?): Boolean {
        return when (index) {
            // Index 10 negates a Boolean. Any other index is true only for CONNECTED, and an
            // argument of another type throws at the cast.
            10 -> !(o as Boolean)
            else -> (o as Lb.r_2) == Lb.r_2.CONNECTED
        }
    }

    override fun toString(): String {
        // Only index 4 gets a fixed name; every other index keeps the default Object text.
        return when (index) {
            4 -> "IdentityFunction"
            else -> super.toString()
        }
    }
}
