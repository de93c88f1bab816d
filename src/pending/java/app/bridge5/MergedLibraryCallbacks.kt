/*
 * Implements a dozen callback interfaces in one class whose constructor value kind selects the
 * branch taken by read, apply and get, while every other method behaves the same for all kinds.
 * GIF encoding copies the drawable's byte buffer into a file and reports success as a Boolean. The
 * flag reader evaluates a registry and a holder before reading one typed flag value. Component
 * processing rebuilds named components around a delegating factory. The remaining members give
 * fixed answers: an empty keyframe source, a no-op logger and event callback, and a predicate that
 * accepts everything.
 */
package app.bridge5

// LIBRARY COPY, stays out of the build: the library members that R8 merged into CompatBridge (lines moved
// unchanged from CompatBridge.kt): Glide's GifDrawableEncoder (encode, getEncodeStrategy), Play services
// measurement's flag readers (read, kinds 23..28 and else), Firebase components' ComponentRegistrarProcessor
// (processRegistrar) and the Analytics connector registrar's factory (create), Glide VideoDecoder's
// ParcelFileDescriptorInitializer (initialize), Crashlytics' disabled breadcrumb/analytics event logger
// (registerHandler, logEvent), Lottie's empty keyframes wrapper (getEndProgress, isEmpty, getCurrentKeyframe...),
// an always-true predicate (test), a zero check (apply) and settings providers (get, kinds 6 and 9).
// The app's own part (the 128-byte camera header constructor and the companion helpers) stays in CompatBridge.kt.
import android.bluetooth.BluetoothGattDescriptor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Log
import animation.KeyframesSource
import checks.NullChecks
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.exception.XLException
import com.bravenex.xlockprotocol.exception.XLExceptionCodes
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.util.ByteBufferUtil
import com.google.android.gms.internal.measurement.ClientFlagValues
import com.google.android.gms.internal.measurement.ClientFlags
import com.google.android.gms.internal.measurement.ClientFlagsHolder
import com.google.android.gms.internal.measurement.ConfigFlagValues
import com.google.android.gms.internal.measurement.ConfigFlagsHolder
import com.google.android.gms.internal.measurement.SdkFlagValues
import com.google.android.gms.internal.measurement.SdkFlags
import com.google.android.gms.internal.measurement.SdkFlagsHolder
import com.google.android.gms.internal.measurement.ServiceFlagValues
import com.google.android.gms.internal.measurement.ServiceFlagsHolder
import com.google.android.gms.internal.measurement.UploadFlagValues
import com.google.android.gms.internal.measurement.UploadFlags
import com.google.android.gms.internal.measurement.UploadFlagsHolder
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import crashlog.EventLogger
import crashlog.HandlerSource
import events.EventCallback
import filter.Condition
import flags.FlagReader
import flags.FlagRegistry
import frames.AnimationKeyframe
import mapping.Mapper
import media.RetrieverInitializer
import payload.Payload
import provider.ValueProvider
import repository.SettingsProviders
import repository.SettingsRepository
import settings.Settings
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.nio.charset.Charset

/**
 * kind is read only by read, apply and get; a value outside their listed cases falls to each
 * method's else branch, so kind 5, for example, reads the second config limit, compares a Long
 * with zero and builds a SettingsRepository.
 */
class MergedLibraryCallbacks(
    val kind: Int,
) : ValueProvider,
    ResourceEncoder<GifDrawable>,
    ComponentRegistrarProcessor,
    EventLogger,
    RetrieverInitializer,
    Mapper,
    EventCallback,
    Condition,
    KeyframesSource,
    HandlerSource,
    ComponentFactory<Any>,
    FlagReader {
    /**
     * Returns true after the drawable's buffer is written to file and false when the write throws
     * IOException; options are not consulted, and exceptions other than IOException propagate.
     */
    override fun encode(data: Resource<GifDrawable>, file: File, options: Options): Boolean {
        val drawable = data.get()
        return try {
            ByteBufferUtil.toFile(drawable.buffer, file)
            true
        } catch (e: IOException) {
            // The warning is gated on the tag's loggable level, but false is returned either way.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    /**
     * SOURCE tells Glide that this encoder writes the original data rather than a transformed
     * resource.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy = EncodeStrategy.SOURCE

    /**
     * Each case evaluates FlagRegistry.all and then the matching holder, discarding both results,
     * before it reads one flag; kind 28 skips the registry. Kinds 23, 24, 25, 27 and 28 return a
     * Boolean, while 26 and else return an Int. A stored value of another type fails the cast with
     * ClassCastException.
     */
    override fun read(): Any = when (kind) {
        23 -> {
            FlagRegistry.all
            ClientFlagsHolder.instance.delegate.value as ClientFlags
            ClientFlagValues.flag.get() as Boolean
        }
        24 -> {
            FlagRegistry.all
            ServiceFlagsHolder.instance.get()
            ServiceFlagValues.secondSwitch.get() as Boolean
        }
        25 -> {
            FlagRegistry.all
            ServiceFlagsHolder.instance.get()
            ServiceFlagValues.firstSwitch.get() as Boolean
        }
        // The Long limit is narrowed with toInt, which keeps only the low 32 bits, so
        // 3_000_000_000L would come back as -1_294_967_296.
        26 -> {
            FlagRegistry.all
            ConfigFlagsHolder.instance.get()
            (ConfigFlagValues.firstLimit.get() as Long).toInt()
        }
        27 -> {
            FlagRegistry.all
            SdkFlagsHolder.instance.delegate.value as SdkFlags
            SdkFlagValues.flag.get() as Boolean
        }
        28 -> {
            UploadFlagsHolder.instance.delegate.value as UploadFlags
            UploadFlagValues.flag.get() as Boolean
        }
        else -> {
            FlagRegistry.all
            ConfigFlagsHolder.instance.get()
            (ConfigFlagValues.secondLimit.get() as Long).toInt()
        }
    }

    /**
     * Kind 13 never returns: it casts the value to Payload and then throws NullPointerException.
     * Every other kind returns whether the Long value equals zero, so null or a non-Long input
     * fails the cast.
     */
    override fun apply(value: Any?): Any = when (kind) {
        13 -> {
            value as Payload
            throw NullPointerException()
        }
        else -> (value as Long) == 0L
    }

    /**
     * Builds a new list in registrar order. Components with a non-null name are replaced by
     * withFactory copies whose factory delegates to the original one, and unnamed components are
     * added unchanged; an empty registrar yields an empty list.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        val list = ArrayList<Component<*>>()
        for (component in registrar.components) {
            var current: Component<*> = component
            val name = component.name
            if (name != null) {
                @Suppress("UNCHECKED_CAST")
                val typed = component as Component<Any>
                // The lambda captures typed, so creation still runs the original factory against
                // the container it is given.
                current = typed.withFactory { container -> typed.factory.create(container) }
            }
            list.add(current)
        }
        return list
    }

    /**
     * data must be a ParcelFileDescriptor; anything else, including null, fails the cast before
     * the retriever is touched.
     */
    override fun initialize(retriever: MediaMetadataRetriever, data: Any?) {
        retriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
    }

    override fun registerHandler(handler: Any?) {}

    /**
     * Keyframe answers are fixed: end progress 1 and start delay 0, isEmpty always true,
     * isValueChanged always false, while getCurrentKeyframe and isCachedValueEnabled throw instead
     * of answering.
     */
    override fun getEndProgress(): Float = 1.0f

    override fun onEvent(id: Int, payload: Serializable?) {}

    override fun isCachedValueEnabled(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    /**
     * Kind 6 returns the platform's DISABLE_NOTIFICATION_VALUE array after a null check. Kind 9
     * returns a fresh Settings, and every other kind returns a new SettingsRepository around
     * whatever SettingsProviders.settings yields.
     */
    override fun get(): Any = when (kind) {
        6 -> {
            val bytes = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
            NullChecks.requireProvided(bytes)
            bytes
        }
        9 -> Settings()
        else -> {
            val settings = SettingsProviders.settings.get() as Settings
            SettingsRepository(settings)
        }
    }

    override fun getStartDelayProgress(): Float = 0.0f

    /**
     * Delegates to the static component lambda of AnalyticsConnectorRegistrar with the given
     * container.
     */
    override fun create(container: ComponentContainer): Any =
        AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

    override fun isEmpty(): Boolean = true

    override fun getCurrentKeyframe(): AnimationKeyframe {
        throw IllegalStateException("not implemented")
    }

    override fun reset() {}

    override fun isValueChanged(progress: Float): Boolean = false

    /**
     * Only writes a debug line, and only when the FirebaseCrashlytics tag allows DEBUG; params are
     * ignored and nothing is forwarded.
     */
    override fun logEvent(params: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * Accepts every value, null included.
     */
    override fun test(value: Any?): Boolean = true

}
