// Library copy (R8-merged library classes; stays out of the build): Compose ui-text PlatformTypefacesApi28 (createDefault/createNamed), play-services-measurement flag suppliers (zz* flag lambdas), Firebase/ML Kit component factories, CameraX camera2 UseTorchAsFlash quirk workaround. Its only caller, app/util2/TypedHolder (a library copy), is Compose PlatformTypefaces().
package app.fonts

import android.graphics.Typeface
import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk
import app.ui3.LazyValues
import app.xlock.Client
import app.xlock.ClientConfig
import app.xlock.ClientFactory
import app.xlock.ClientRegistry
import capture.CaptureHelper
import capture.CaptureOptions
import com.google.android.gms.internal.measurement.B3_2
import com.google.android.gms.internal.measurement.D3_2
import com.google.android.gms.internal.measurement.O2_2
import com.google.android.gms.internal.measurement.Q2_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.V2_2
import com.google.android.gms.internal.measurement.W2_2
import compat.CharacteristicsCompat
import components.InstanceFactory
import deps.AppContext
import events.DeferredTask
import font.FontWeights
import font.GenericFamily
import font.TypefaceFactory
import logs.EventLogger
import platform.CameraHandle
import platform.ComponentSource
import store.SettingsStore
import support.QuirkSet

/**
 * kind chooses the branch in get() and create(); the two constructors that take other arguments
 * set it to 15 and 12.
 */
class FlagTypefaceProvider : FlagSource, InstanceFactory, TypefaceFactory {
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * kind 15 has no case of its own, so get() takes its else branch and create() builds a
     * SettingsStore.
     */
    constructor(quirks: QuirkSet) {
        kind = 15
        quirks.contains(UseTorchAsFlashQuirk::class.java)
    }

    /**
     * kind 12 likewise falls to the else branch of get() and to the SettingsStore branch of
     * create().
     */
    constructor(
        handle: CameraHandle,
        characteristics: CharacteristicsCompat,
        quirks: QuirkSet,
        options: CaptureOptions,
        helper: CaptureHelper,
    ) {
        kind = 12
        // The hardware level is read as a nullable Int and is converted only when it is present.
        val level = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?
        if (level != null) {
            level.toInt()
        }
        FlagTypefaceProvider(quirks)
        LazyValues.of(DeferredTask(23, characteristics))
    }

    /**
     * Kinds 0 to 9 each read one value and narrow it where an Int is wanted. Every other kind,
     * including 12 and 15 from the constructors, takes the else branch, where the as cast throws
     * ClassCastException if U2_2.U.s.s is not a V2_2.
     */
    override fun get(): Any? {
        return when (kind) {
            0 -> {
                FlagRegistry.flags
                O2_2.U.get()
                Q2_2.b.b() as Long
            }
            1 -> {
                FlagRegistry.flags
                O2_2.U.get()
                (Q2_2.M.b() as Long).toInt()
            }
            2 -> {
                FlagRegistry.flags
                O2_2.U.get()
                Q2_2.s0.b() as Long
            }
            3 -> {
                FlagRegistry.flags
                O2_2.U.get()
                Q2_2.S.b() as Long
            }
            4 -> {
                FlagRegistry.flags
                O2_2.U.get()
                Q2_2.m0.b() as Long
            }
            5 -> {
                FlagRegistry.flags
                B3_2.U.get()
                D3_2.f.b() as String?
            }
            6 -> {
                FlagRegistry.flags
                O2_2.U.get()
                (Q2_2.q.b() as Long).toInt()
            }
            7 -> {
                FlagRegistry.flags
                O2_2.U.get()
                Q2_2.f.b() as String?
            }
            8 -> {
                FlagRegistry.flags
                O2_2.U.get()
                Q2_2.B.b() as String?
            }
            9 -> {
                FlagRegistry.flags
                O2_2.U.get()
                (Q2_2.T.b() as Long).toInt()
            }
            else -> {
                FlagRegistry.flags
                val source = U2_2.U.s.s as V2_2
                W2_2.b.b() as Boolean
            }
        }
    }

    /**
     * Same path as createTypeface with a null family: DEFAULT for style 0 at NORMAL weight,
     * otherwise DEFAULT re-weighted with italic for style 1.
     */
    override fun createWithWeight(style: Int, fontWeight: FontWeights): Typeface = createTypeface(null, fontWeight, style)

    override fun create(container: ComponentSource): Any {
        when (kind) {
            11 -> {
                val appContext = container.get(AppContext::class.java) as AppContext
                val registryClass = ClientRegistry::class.java
                // The lock is the ClientRegistry class object; the inner block locks the same
                // monitor again, which JVM monitors allow because they are reentrant.
                synchronized(registryClass) {
                    // Bit flags of the builder properties that were set.
                    val setFlags = (1 or 2).toByte()
                    if (setFlags.toInt() != 3) {
                        val builder = StringBuilder()
                        if ((setFlags.toInt() and 1) == 0) {
                            builder.append(" enableFirelog")
                        }
                        if ((setFlags.toInt() and 2) == 0) {
                            builder.append(" firelogEventType")
                        }
                        val message = "Missing required properties:" + builder.toString()
                        throw IllegalStateException(message)
                    }
                    val config = ClientConfig()
                    synchronized(registryClass) {
                        // The shared factory is created once, under the class lock, so two threads
                        // cannot each install one.
                        if (ClientRegistry.factory == null) {
                            ClientRegistry.factory = ClientFactory(0)
                        }
                        val client = ClientRegistry.factory.create(config) as Client
                    }
                }
                return EventLogger(0)
            }
            else -> {
                // Every kind except 11 builds a SettingsStore over the AppContext component.
                val appContext = container.get(AppContext::class.java) as AppContext
                return SettingsStore(appContext)
            }
        }
    }

    /**
     * The family argument is ignored, and the exact weight is passed through, with no bucketing
     * into named variants.
     */
    override fun createSansSerif(family: GenericFamily, fontWeight: FontWeights, style: Int): Typeface =
        createTypeface("sans-serif", fontWeight, style)

    companion object {
        @JvmStatic
        fun createTypeface(family: String?, fontWeight: FontWeights, style: Int): Typeface {
            if (style == 0 && fontWeight == FontWeights.NORMAL && (family == null || family.length == 0)) {
                return Typeface.DEFAULT
            }
            return Typeface.create(
                if (family == null) Typeface.DEFAULT else Typeface.create(family, 0),
                fontWeight.weight,
                style == 1,
            )
        }
    }
}
