// Library copy (stays out of the build): androidx.emoji2 font loader
package app.fonts

import android.app.Service
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import app.text2.joinToString
import app.ui3.DensityFactory
import app.ui3.LoaderCallback
import com.google.android.gms.internal.wearable.h_2
import emoji.MetadataLoader
import emoji.NamedThreadFactory
import font.PaintCache
import font.ResFont
import format.SettingFormatter
import guard.Checks
import loader.ContextLoader
import loader.DataLoader
import loader.LoaderFactory
import loader.LoaderRegistry
import res.ColorStateListCache
import support.ListenerTask
import java.io.File
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class AssetFontLoader : h_2, MetadataLoader, LoaderFactory {
    @JvmField
    val context: Context

    /**
     * The marker argument is not read; unlike the other two constructors, this one stores the
     * given context as it is rather than its application context.
     */
    constructor(context: Context, marker: Byte) {
        this.context = context
    }

    /**
     * Both the service and its application context pass through Checks.notNull before the
     * application context is stored.
     */
    constructor(service: Service) {
        Checks.notNull(service)
        val applicationContext = service.applicationContext
        Checks.notNull(applicationContext)
        context = applicationContext
    }

    constructor(context: Context, kind: Int) {
        // Both branches store the application context, so the kind value never changes what is
        // kept.
        when (kind) {
            3 -> this.context = context.applicationContext
            else -> this.context = context.applicationContext
        }
    }

    // Returns the temporary directory for streamed assets, emptied of old files.
    override fun a(): Any {
        // Resolves to filesDir/wearos_assets/streamtmp, built up one path segment at a time.
        val streamTempDir =
            File(File(File(context.filesDir, "wearos_assets").path), "streamtmp").path
                .let(::File)
        // The directory is created before it is listed; listFiles returns null when the path is
        // not a readable directory, and the safe call then skips the clearing loop.
        streamTempDir.mkdirs()
        val files = streamTempDir.listFiles()
        files?.forEach {
            // Only direct children are removed: File.delete fails on a non-empty subdirectory, and
            // its result is ignored here.
            it.delete()
        }
        return streamTempDir
    }

    override fun initialize(callback: LoaderCallback) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        // With a core size of 0, a maximum of 1 and an unbounded queue, submitted tasks run one at
        // a time on a single thread named by the factory, and that thread ends after 15 idle
        // seconds.
        val threadPoolExecutor = ThreadPoolExecutor(
            0,
            1,
            15L,
            TimeUnit.SECONDS,
            LinkedBlockingDeque(),
            threadFactory,
        )

        threadPoolExecutor.allowCoreThreadTimeOut(true)

        // The task is given the executor as well as this loader and the callback.
        threadPoolExecutor.execute(ListenerTask(this, callback, threadPoolExecutor, 18))
    }

    /**
     * Returns null for any input that is not a ResFont; otherwise the resource font is loaded, and
     * its variation settings are applied when there are any.
     */
    fun loadTypeface(font: ResFont?): Typeface? {
        var typeface: Typeface? = null
        if (font is ResFont) {
            val context = context
            val resId = font.resId
            ColorStateListCache.tempValue
            val loaded = (
                if (context.isRestricted) {
                    null
                } else {
                    ColorStateListCache.loadFont(context, resId, TypedValue(), 0, null, false)
                }
            )!!
            val variationSettings = font.variationSettings
            PaintCache.threadPaint
            if (loaded != null) {
                val settings = variationSettings.settings
                // Without variation settings, the loaded typeface is returned unchanged.
                if (settings.isEmpty()) {
                    typeface = loaded
                } else {
                    val threadPaint = PaintCache.threadPaint
                    // Each thread reuses one Paint from PaintCache.threadPaint and creates it on
                    // its first call.
                    var paint = threadPaint.get() as Paint?
                    if (paint == null) {
                        paint = Paint()
                        threadPaint.set(paint)
                    }
                    // The reused Paint may still hold the previous call's settings, so they are
                    // cleared before the new typeface is set.
                    paint.setFontVariationSettings(null)
                    paint.typeface = loaded
                    val density = DensityFactory.create(context)
                    // The settings are joined into one string by a density-aware SettingFormatter;
                    // reading paint.typeface afterwards gives the typeface with those settings
                    // applied.
                    paint.setFontVariationSettings(joinToString(settings, null, SettingFormatter(1, density), 31))
                    typeface = paint.typeface
                }
            }
        }
        return typeface
    }

    /**
     * The registry is not consulted; every fetcher is a ContextLoader over the stored context.
     */
    override fun newFetcher(registry: LoaderRegistry): DataLoader {
        return ContextLoader(
            context,
            1,
        )
    }
}
