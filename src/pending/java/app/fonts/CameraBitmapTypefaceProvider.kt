// Library copy (R8-merged library classes; stays out of the build): Compose ui-text PlatformTypefacesApi (createDefault/createNamed with getWeightSuffixForFallbackFamilyName), play-services-measurement flag suppliers, Firebase component factories, Glide UrlLoader.StreamFactory and no-op BitmapPool/MemoryCache clearMemory. Its only caller, app/util2/TypedHolder (a library copy), is Compose PlatformTypefaces().
package app.fonts

import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.CamcorderProfile
import app.ui3.ModeResolver
import com.google.android.gms.internal.measurement.E3_2
import com.google.android.gms.internal.measurement.G3_2
import com.google.android.gms.internal.measurement.O2_2
import com.google.android.gms.internal.measurement.Q2_2
import components.InstanceFactory
import deps.AppContext
import deps.AppMetadata
import font.FontWeights
import font.GenericFamily
import font.TypefaceFactory
import info.InfoProvider
import loader.DataLoader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.RemoteUrl
import logs.EventLogger
import platform.ComponentSource
import platform.ProfileSource
import pool.BitmapCache
import proxies.LoggerProxy
import store.SettingsRepository
import store.SettingsStore
import streamloader.UrlStreamLoader
import java.io.InputStream

/**
 * kind chooses the branch taken in get() and create(); the typeface, bitmap, profile and fetcher
 * members behave the same for every kind.
 */
open class CameraBitmapTypefaceProvider(@JvmField val kind: Int) :
    FlagSource, InstanceFactory, ProfileSource, TypefaceFactory, BitmapCache, LoaderFactory {

    /**
     * Kinds 0 to 8 each read one value, and any other kind takes the else branch. Every branch
     * reads FlagRegistry.flags and a holder's U field first, then casts the result of b(). Kinds
     * 1, 6, 7 and else narrow a Long to Int, kind 2 returns a Boolean, and kinds 5 and 8 may
     * return a null String.
     */
    override fun get(): Any? {
        return when (kind) {
            0 -> {
                FlagRegistry.flags
                O2_2.U.get()
                Q2_2.Q.b() as Long
            }
            1 -> {
                FlagRegistry.flags
                O2_2.U.get()
                (Q2_2.L.b() as Long).toInt()
            }
            2 -> {
                FlagRegistry.flags
                E3_2.U.get()
                G3_2.e.b() as Boolean
            }
            3 -> {
                FlagRegistry.flags
                O2_2.U.get()
                Q2_2.D.b() as Long
            }
            4 -> {
                FlagRegistry.flags
                O2_2.U.get()
                Q2_2.k.b() as Long
            }
            5 -> {
                FlagRegistry.flags
                O2_2.U.get()
                Q2_2.g.b() as String?
            }
            6 -> {
                FlagRegistry.flags
                O2_2.U.get()
                (Q2_2.s.b() as Long).toInt()
            }
            7 -> {
                FlagRegistry.flags
                O2_2.U.get()
                (Q2_2.v.b() as Long).toInt()
            }
            8 -> {
                FlagRegistry.flags
                O2_2.U.get()
                Q2_2.t0.b() as String?
            }
            else -> {
                FlagRegistry.flags
                O2_2.U.get()
                (Q2_2.U.b() as Long).toInt()
            }
        }
    }

    /**
     * The failure time is ignored.
     */
    override fun onFailure(time: Int) {
        return
    }

    /**
     * With no family, createTypeface gives Typeface.DEFAULT for style 0 at NORMAL weight and
     * Typeface.defaultFromStyle for the resolved mode in every other case.
     */
    override fun createWithWeight(style: Int, fontWeight: FontWeights): Typeface = createTypeface(null, fontWeight, style)

    override fun getProfile(cameraId: Int, quality: Int): CamcorderProfile? = CamcorderProfile.get(cameraId, quality)

    /**
     * Every call allocates a new bitmap; nothing is pooled, so obtainDirty below behaves exactly
     * like obtain.
     */
    override fun obtain(width: Int, height: Int, config: Bitmap.Config?): Bitmap = Bitmap.createBitmap(width, height, config)

    override fun obtainDirty(width: Int, height: Int, config: Bitmap.Config?): Bitmap = Bitmap.createBitmap(width, height, config)

    override fun hasProfile(cameraId: Int, quality: Int): Boolean = CamcorderProfile.hasProfile(cameraId, quality)

    override fun release(bitmap: Bitmap) {
        // The bitmap is recycled at once, so callers must not draw from it after releasing it.
        bitmap.recycle()
    }

    /**
     * Kind 10 gives InfoProvider(0), kind 11 wraps the EventLogger provider in a LoggerProxy, and
     * every other kind, 0 to 9 included, builds a SettingsRepository from the three looked-up
     * components.
     */
    override fun create(container: ComponentSource): Any {
        when (kind) {
            10 -> {
                val appContext = container.get(AppContext::class.java) as AppContext
                return InfoProvider(0)
            }
            11 -> {
                val loggerProvider = container.getProvider(EventLogger::class.java)
                return LoggerProxy(loggerProvider)
            }
            else -> {
                val settingsStore = container.get(SettingsStore::class.java) as SettingsStore
                val appMetadata = container.get(AppMetadata::class.java) as AppMetadata
                val appContext = container.get(AppContext::class.java) as AppContext
                return SettingsRepository(settingsStore, appMetadata, appContext)
            }
        }
    }

    // Picks the sans-serif variant closest to the weight; falls back to plain sans-serif
    // when the platform does not provide a distinct typeface for it.
    override fun createSansSerif(family: GenericFamily, fontWeight: FontWeights, style: Int): Typeface {
        // The weight is bucketed by hundreds: 500 gives 5 and "sans-serif-medium", 950 gives 9 and
        // "sans-serif-black", 650 gives 6 and plain "sans-serif", and 1100 or more falls to the
        // else branch.
        val value = when (fontWeight.weight / 100) {
            0, 1 -> "sans-serif-thin"
            2, 3 -> "sans-serif-light"
            4 -> "sans-serif"
            5 -> "sans-serif-medium"
            6, 7 -> "sans-serif"
            8, 9, 10 -> "sans-serif-black"
            else -> "sans-serif"
        }.ifEmpty {
            null
        }?.let {
            // The named result is dropped when it equals DEFAULT derived for the same mode or the
            // family-less typeface, which shows that the platform did not supply a separate face
            // for that name; the elvis then builds a plain "sans-serif" typeface with the same
            // weight and style.
            createTypeface(it, fontWeight, style).takeIf { tf ->
                tf != Typeface.create(
                    Typeface.DEFAULT, ModeResolver.resolveMode(style, fontWeight)
                ) && tf != createTypeface(null, fontWeight, style)
            }
        } ?: createTypeface("sans-serif", fontWeight, style)
        return value
    }

    /**
     * The registry builds a loader from RemoteUrl to InputStream, and UrlStreamLoader wraps it.
     */
    override fun newFetcher(registry: LoaderRegistry): DataLoader {
        return UrlStreamLoader(registry.build(RemoteUrl::class.java, InputStream::class.java))
    }

    /**
     * Nothing is cached here, so there is nothing to clear.
     */
    override fun clearMemory() {}

    /**
     * Returns false for every input, null included; being open, a subclass can change this.
     */
    open fun isEmptyText(string: CharSequence?): Boolean = false

    companion object {
        @JvmStatic
        fun createTypeface(family: String?, fontWeight: FontWeights, style: Int): Typeface {
            // The shortcut applies only when all three hold: a family of "sans-serif-light" at
            // style 0 and NORMAL weight skips it and goes through Typeface.create(family, mode).
            if (style == 0 && fontWeight == FontWeights.NORMAL && (family == null || family.length == 0)) {
                return Typeface.DEFAULT
            }
            // The mode comes from style and weight together through ModeResolver, so weight
            // affects the result only as far as that mode can express it.
            val mode = ModeResolver.resolveMode(style, fontWeight)
            if (family != null && family.length != 0) {
                return Typeface.create(family, mode)
            }
            // A null or empty family uses the platform default family in the resolved mode.
            return Typeface.defaultFromStyle(mode)
        }
    }
}
