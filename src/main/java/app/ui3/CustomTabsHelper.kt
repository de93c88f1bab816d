package app.ui3

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.graphics.toArgb
import androidx.core.net.toUri
import timber.log.Timber
import ui.theme.ColorPalette
import devices.DeviceModel

object CustomTabsHelper {
    /**
     * Open a URL in a Chrome Custom Tab in the app's colors, or in a browser if Chrome offers no Custom Tabs
     */
    fun openCustomTab(
        context: android.content.Context,
        uri: Uri?,
        @Suppress("UNUSED_PARAMETER") title: String
    ) {
        // Check if Chrome can handle Custom Tabs
        val customTabsIntent = Intent("android.support.customtabs.action.CustomTabsService")
        // Only Chrome is queried. Other browsers with Custom Tabs support take the plain-browser
        // fallback.
        customTabsIntent.setPackage("com.android.chrome")
        // API 33 added the ResolveInfoFlags overload. Older releases only have the int-flags one.
        val resolveInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.queryIntentServices(
                customTabsIntent, PackageManager.ResolveInfoFlags.of(0)
            )
        } else {
            context.packageManager.queryIntentServices(customTabsIntent, 0)
        }

        if (resolveInfo.isEmpty()) {
            // No Custom Tabs support, fallback to regular browser
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // Tags the view intent with this app's package as the browser application id.
                putExtra("com.android.browser.application_id", context.packageName)
            }
            // Without any browser nothing opens and nothing is logged.
            try {
                context.startActivity(intent)
            } catch (_: ActivityNotFoundException) {
                // No browser app available - handled silently
            }
            return
        }

        // Build Custom Tab intent with Chrome Custom Tab colors
        val builder = CustomTabsIntent.Builder()
        // Alpha mask 0xFF000000. OR-ing it forces full opacity: 0x80123456 becomes 0xFF123456.
        val r = 0xFF shl 24

        // Toolbar and navigation bar are made opaque, the secondary toolbar keeps its alpha
        val toolbarColor = r or ColorPalette.primary.toArgb()
        val secondaryToolbarColor = ColorPalette.primary.toArgb()
        val navigationBarColor = r or ColorPalette.primary.toArgb()

        builder.setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(toolbarColor)
                .setSecondaryToolbarColor(secondaryToolbarColor)
                .setNavigationBarColor(navigationBarColor)
                .build()
        )

        // Show the page title
        builder.setShowTitle(true)
        val intent = builder.build()

        // The URI goes on the built intent because the builder takes no URI.
        intent.intent.data = uri
        context.startActivity(intent.intent, intent.startAnimationBundle)
    }

    /**
     * Open a URL using Chrome Custom Tabs with proper error handling
     *
     * @param context The Android context
     * @param url The URL to open
     * @param title The title passed on to the Custom Tab call
     */
    fun openLink(
        context: Context,
        url: String,
        title: String
    ) {
        // Any failure while opening, including startActivity in the Custom Tab path, is logged and
        // not rethrown.
        try {
            val uri = url.toUri()
            openCustomTab(context, uri, title)
        } catch (e: Exception) {
            Timber.e(e, "Exception on link click")
        }
    }

    /**
     * Names that match no known model map to DeviceModel.Unknown instead of null.
     */
    fun modelOrUnknown(model: String): DeviceModel {
        return matchModel(model) ?: DeviceModel.Unknown
    }

    /**
     * Matches exact model names, ignoring case. Any other name, including a longer one with a
     * matching prefix, gives null.
     */
    fun matchModel(model: String): DeviceModel? {
              return if (model.equals("DC-X8", true)) {
            DeviceModel.PPIC42520
        } else if (model.equals("DC-X9", true)) {
            DeviceModel.PPIC44520
        } else if (model.equals("DC-X20", true)) {
            DeviceModel.PPIC54520
        } else if (model.equals("DC-X19", true)) {
            DeviceModel.PPIC52520
        } else if (model.equals("BC-12K", true)) {
            DeviceModel.PPIC90000
        } else if (model.equals("BC-1R", true)) {
            DeviceModel.PPIC91000
        } else if (model.equals("LC-W4", true)) {
            DeviceModel.PPIC46520
        } else if (model.equals("DC-X10", true)) {
            DeviceModel.PPIC31020
        } else {
            null
        }
    }

}
