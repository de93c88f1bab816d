package app.ui.screens2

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

/**
 * Base for building typefaces from font resources and font infos.
 */
abstract class TypefaceBuilder {

    companion object {
        /**
         * Creates a chooser for sharing an invitation link as text.
         *
         * @param context The context to use for resource resolution and string formatting.
         * @param serial The device serial, used in the message and to resolve the product name.
         * @param invitation The manual invitation whose sender and share id go into the link.
         * @return A chooser for an `Intent.ACTION_SEND` intent carrying the message and the link.
         */
        @JvmStatic
        fun createShareIntent(context: Context, serial: String, invitation: ManualInvitation): Intent {
            val product = productNameRes(XLSerial.resolveProduct(serial))
            val productName = context.getString(product)
            val text = context.getString(R.string.INV_MSG_SHARE, productName, serial)
            // HttpUrl percent-encodes the sender and the share id, so any characters in them are
            // safe in the query.
            val uri = HttpUrl.Builder()
                .scheme("https")
                .host("app.example")
                .addPathSegment("share")
                .addQueryParameter("sender", invitation.sender)
                .addQueryParameter("data", invitation.shareId.id)
                .build()
            // The message and the link are joined by a single space.
            val text1 = "$text ${uri}"
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text1)
            }
            // A null title leaves the chooser with its default title.
            val chooserIntent = Intent.createChooser(intent, null)
            return chooserIntent
        }
    }
}

/** Top-level form of [TypefaceBuilder.createShareIntent] for Kotlin callers. */
fun createShareIntent(context: Context, serial: String, invitation: ManualInvitation): Intent =
    TypefaceBuilder.createShareIntent(context, serial, invitation)
