package app.ui.screens2

// LIBRARY COPY, stays out of the build: androidx.core's TypefaceCompatBaseImpl (font-family and font-info
// typeface creation, temp-file font loading, best-font matching), moved here unchanged from TypefaceBuilder.kt,
// whose own part (createShareIntent) stays there. The app uses the real androidx.core.graphics.TypefaceCompat.

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.provider.FontsContractCompat
import app.productui.productNameRes
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.ManualInvitation
import com.bravenex.xlockprotocol.dto.XLSerial
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import okhttp3.HttpUrl
abstract class TypefaceCompatBaseImplCopy {
    /**
     * ConcurrentHashMap allows concurrent reads and writes without outside locking, but it rejects
     * null keys and null values.
     */
    val callbackObservers = ConcurrentHashMap<Typeface, String>()

    abstract fun createTypefaceFromFontFamilyFilesResourceEntry(
        context: Context,
        family: FontResourcesParserCompat.FontFamilyFilesResourceEntry,
        resources: Resources,
        style: Int
    ): Typeface?

    /**
     * Creates a Typeface from the given font infos for the given style.
     */
    abstract fun createTypefaceFromFontInfo(
        context: Context,
        fonts: Array<FontsContractCompat.FontInfo>,
        style: Int
    ): Typeface?

    open fun createTypefaceFromFontInfoWithFallback(
        context: Context,
        fonts: List<FontsContractCompat.FontInfo>,
        resourceId: Int
    ): Typeface {
        // The base class has no fallback path, so calling this on an instance that does not
        // override it always throws.
        throw IllegalStateException(
            "createFromFontInfoWithFallback must only be called on API 29+"
        )
    }

    /**
     * Copies the font resource to a temporary file and loads the Typeface from it.
     * The temporary file is always deleted afterwards.
     */
    open fun createTypefaceFromResourceFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String,
        style: Int
    ): Typeface? {
        // Returns null when there is no cache dir or when all 100 candidate file names are already
        // taken.
        val tempFile = FontFileUtils.createTempFontFile(context) ?: return null
        try {
            if (!FontFileUtils.writeResourceToFile(tempFile, resources, id)) {
                return null
            }
            // Failures inside createFromFile surface as RuntimeException and are turned into null
            // below.
            return Typeface.createFromFile(tempFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // This runs on every exit: after success, after a failed copy and after an exception.
            tempFile.delete()
        }
    }

    /**
     * Returns the font that best matches the given style.
     * @param style a text style
     */
    open fun findBestFont(
        fonts: Array<FontsContractCompat.FontInfo>,
        style: Int
    ): FontsContractCompat.FontInfo? {
        // Bit 1 of the style is bold and bit 2 is italic, matching Typeface.BOLD and
        // Typeface.ITALIC. Weight 400 is normal and 700 is bold.
        val targetWeight: Int = if ((style and 1) == 0) 400 else 700
        val isItalic = (style and 2) != 0

        var best: FontsContractCompat.FontInfo? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // Weight distance counts double and an italic mismatch adds only 1, so weight always
            // dominates. For target 700 upright, a 600 upright font scores 200 and a 700 italic
            // font scores 1, so the italic font wins.
            val score = abs(font.weight - targetWeight) * 2 +
                if (font.isItalic == isItalic) 0 else 1
            // The strict comparison keeps the earlier font on ties. An empty array returns null.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }
}
