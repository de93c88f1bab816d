// Library copy (stays out of the build): R8-merged library roles (RxAndroidBle adapter-state observer, Crashlytics settings JSON transform, measurement flag readers, JSON string writer); its own findStatusByCode/findStatusByValue repeat KeypadAcousticSignal's companion in main.
package app.ble2

import Qc.Y_2
import Qc.b0_2
import Qc.e0_2
import Ub.s_2
import ad.f_2
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import android.os.Build
import app.ui.screens2.a3_2
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import com.google.android.gms.internal.measurement.E3_2
import com.google.android.gms.internal.measurement.F2_2
import com.google.android.gms.internal.measurement.G2_2
import com.google.android.gms.internal.measurement.G3_2
import com.google.android.gms.internal.measurement.H2_2
import com.google.android.gms.internal.measurement.O2_2
import com.google.android.gms.internal.measurement.Q2_2
import com.google.android.gms.internal.measurement.R2_2
import com.google.android.gms.internal.measurement.S2_2
import com.google.android.gms.internal.measurement.T2_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.s3_2
import com.google.android.gms.internal.measurement.t3_2
import com.google.android.gms.internal.measurement.u3_2
import com.polidea.rxandroidble2.exceptions.BleGattException
import app.util2.j_2
import io.buffer.i
import app.fonts.A_2
import app.fonts.C_2
import org.json.JSONException
import org.json.JSONObject
import r.f0_2
import java.util.concurrent.TimeUnit

/**
 * Several small implementations in one class; [kind] selects which one a call runs.
 */
class BleTaskHandler(val kind: Int) :
    ha.a_2, Hc.d_2, K8.a_2, k3.b_2, P7.c_2, Hc.c_2, Hc.e_2, Y_2, X9.c_2, j_2, A_2 {

    /**
     * Every f0_2 source maps to kind 4, the array-unpacking branch of apply_2; the argument itself
     * is not stored.
     */
    constructor(source: f0_2) : this(4)

    override fun call(): b0_2 = e0_2()

    /**
     * Kind 4 needs exactly two elements: a String first and an Aa.a_2 second, so a three-element
     * array throws "Array of size 2 expected but got 3". Every other kind casts param to Sb.d_2
     * and then throws NullPointerException; a param of another type fails first with
     * ClassCastException.
     */
    override fun apply_2(param: Any?): Any = when (kind) {
        4 -> {
            val values = param as Array<*>
            if (values.size != 2) {
                throw IllegalArgumentException("Array of size 2 expected but got " + values.size)
            }
            ua.d_2(values[0] as String, values[1] as Aa.a_2)
        }
        else -> {
            param as Sb.d_2
            throw NullPointerException()
        }
    }

    override fun accept(param: Any?) {
        // The when has only an else branch, so kind is ignored and every param is cast to
        // Throwable and passed to Nb.i.a with the fixed message.
        when (kind) {
            else -> Nb.i.a(param as Throwable, "Failed to monitor adapter state.")
        }
    }

    override fun b(uploadSuccessRate: Int, storageUtility: Int, maxPerDay: Int, useUtilityMetric: Boolean) {

    }

    override fun g(context: Context, str: String, str2: Boolean) = K8.d_2.d(context, str, str2)

    override fun f(mvholeDay: Int, openDay: Int, rxPerDay: Int, txPerDay: Int) {

    }

    override fun e(context: Context, str: String) = K8.d_2.a(context, str)

    /**
     * Clears the given list in place; an argument that is not a MutableList throws
     * ClassCastException.
     */
    override fun d(mObject: Any?) {
        (mObject as MutableList<*>).clear()
    }

    @Throws(JSONException::class)
    override fun c(provider: ia.d_2, json: JSONObject): X9.b_2 {
        val settingsVersion = json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val onDemandUploadRatePerMinute =
            json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDuration =
            json.optInt("on_demand_backoff_step_duration_seconds", 60)
        // Without "session", an empty JSONObject supplies the fallback, so both branches give a
        // limit of 8 when no value is present.
        val sessionSettings: K8.i = if (json.has("session")) {
            K8.i(
                json.getJSONObject("session").optInt("max_custom_exception_events", 8)
            )
        } else {
            K8.i(
                JSONObject().optInt("max_custom_exception_events", 8)
            )
        }
        // "features" is required: getJSONObject throws JSONException when it is absent, which is
        // why the method declares that exception. Within it, collect_reports defaults to true and
        // the other two flags default to false.
        val featuresObject = json.getJSONObject("features")
        val featureFlags = X9.a_2(
            featuresObject.optBoolean("collect_reports", true),
            featuresObject.optBoolean("collect_anrs", false),
            featuresObject.optBoolean("collect_build_ids", false)
        )

        // A stored expires_at is used unchanged; otherwise expiry is now plus the cache duration
        // in milliseconds, so the default 3600 gives now plus 3,600,000. The 1000L operand makes
        // the product a Long.
        val expiresAt: Long = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            val expiresAtMilliseconds = cacheDuration * 1000L
            expiresAtMilliseconds + System.currentTimeMillis()
        }
        return X9.b_2(
            expiresAt,
            sessionSettings,
            featureFlags,
            onDemandUploadRatePerMinute,
            onDemandBackoffBase,
            onDemandBackoffStepDuration
        )
    }

    /**
     * Kind is ignored here: the result is true only for a BleGattException whose s equals
     * Mb.a_2.i, and false for any other Throwable.
     */
    override fun test(param: Any?) = when (kind) {
        else -> {
            val castParam = param as Throwable
            if (castParam !is BleGattException) false
            else castParam.s == Mb.a_2.i
        }
    }

    override fun get(): Any = when (kind) {
        // Both SDK branches build the same Sb.a_2, so the version check has no effect on the
        // result.
        6 -> if (Build.VERSION.SDK_INT < 26) Sb.a_2() else Sb.a_2()
        7 -> {
            // The enable-notification bytes are passed to a3_2.b before being returned.
            val value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            a3_2.b(value)
            value
        }
        8 -> {
            // Kind 8 returns an Rb.j_2 built from 10 seconds and the f_2.b scheduler.
            val scheduler = f_2.b
            a3_2.b(scheduler)
            val timeout = Rb.j_2(
                10L,
                TimeUnit.SECONDS,
                scheduler
            )
            timeout
        }
        else -> s_2(BluetoothAdapter.getDefaultAdapter())
    }

    /**
     * Kinds 23 to 28 each read C_2.a, touch a holder and then return a reader's value: a Boolean
     * for 23, 26 and 27, a Long narrowed to Int for 24 and 25, and a Long for 28. Any other kind
     * skips C_2.a and returns a Boolean.
     */
    override fun a(): Any =
        when (kind) {
            23 -> {
                C_2.a
                d3_2.U.s.s as e3_2?
                f3_2.b.b() as Boolean
            }
            24 -> {
                C_2.a
                R2_2.U.s.s as S2_2?
                (T2_2.a.b() as Long).toInt()
            }
            25 -> {
                C_2.a
                O2_2.U.get()
                (Q2_2.f0.b() as Long).toInt()
            }
            26 -> {
                C_2.a
                F2_2.U.s.s as G2_2?
                H2_2.a.b() as Boolean
            }
            27 -> {
                C_2.a
                E3_2.U.get()
                G3_2.d.b() as Boolean
            }
            28 -> {
                C_2.a
                O2_2.U.get()
                Q2_2.a.b() as Long
            }
            else -> {
                s3_2.U.s.s as t3_2?
                u3_2.a.b() as Boolean
            }
        }

    companion object {
        /**
         * A shared, mutable slot that stays null until it is assigned; nothing in this class
         * assigns it.
         */
        @JvmField
        var instance: BleTaskHandler? = null

        /**
         * A null code throws NullPointerException at the first comparison, and a non-null code
         * with no matching entry falls back to Active.
         */
        @JvmStatic
        fun findStatusByCode(code: Byte?) =
            KeypadAcousticSignal.entries.find { it.value == code!! } ?: KeypadAcousticSignal.Active

        /**
         * Widens each byte to Int before comparing, so a value outside -128..127, such as 200,
         * never matches and the method returns null.
         */
        @JvmStatic
        fun findStatusByValue(value: Int): KeypadAcousticSignal? =
            KeypadAcousticSignal.entries.find { it.value.toInt() == value }

        /**
         * Writes the value in quotes and copies each unescaped run with a single call, emitting a
         * replacement only where a character needs escaping.
         */
        @JvmStatic
        fun writeJsonString(sink: i, value: String) {
            val replacements = h7.a_2.a0
            sink.O('"'.code)
            val length = value.length
            var last = 0
            for (index in 0 until length) {
                val charAt = value[index]
                val replacement: String
                // An ASCII character with a null table entry is copied unchanged. U+2028 and
                // U+2029 are escaped, and every other non-ASCII character passes through
                // unchanged.
                if (charAt.code < 128) {
                    replacement = replacements[charAt.code] ?: continue
                } else if (charAt == '\u2028') {
                    replacement = "\\u2028"
                } else if (charAt == '\u2029') {
                    replacement = "\\u2029"
                } else {
                    continue
                }
                // last marks the start of the pending run. For a"b, if the table has an entry for
                // the quote, index 1 flushes "a", writes the replacement and sets last to 2.
                if (last < index) {
                    sink.s(value, last, index)
                }
                sink.p0(replacement)
                last = index + 1
            }
            // Flushes the remaining tail, so an empty string writes only the two quotes.
            if (last < length) {
                sink.s(value, last, length)
            }
            sink.O('"'.code)
        }
    }
}
