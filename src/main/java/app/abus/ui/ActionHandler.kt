/*
 * Maps an integer action code to a side effect on the given context and returns a value, so an
 * instance can be called like a lambda. Most codes start an activity or open a link and then
 * return Unit. Codes 10, 13 and 14 return a File instead, so callers that need a path must cast
 * the result. Any code not listed falls through to opening app settings. The stored context is
 * used only when invoke runs, so the launches depend on the context passed in.
 */
package app.abus.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.provider.Settings
import android.widget.Toast
import androidx.core.net.toUri
import timber.log.Timber
import app.ui.screens2.openAppSettings
import app.ui3.openCustomTab
import app.ui3.openLink
import com.bravenex.ralsarix.R
import java.io.File

/**
 * Implementing () -> Any lets an instance be passed wherever a no-argument callback is expected;
 * actionId picks the branch each time invoke runs.
 */
class ActionHandler(val context: Context, val actionId: Int) : () -> Any {
    override fun invoke(): Any {
        // The when is a statement, so only branches with an explicit return give the caller
        // something other than Unit.
        when (actionId) {
            0 -> context.openAppSettings()
            1 -> context.openCustomTab(
                uri = Uri.parse(context.getString(R.string.abus_gdpr_link)),
                title = context.getString(R.string.abus_gdpr_shortName)
            )
            2 -> {context.openAppSettings()}
            3 -> {
                val url = "https://portal.lockvendor.example"

                // ACTION_VIEW with a fixed web address lets the system pick a handler;
                // EXTRA_APPLICATION_ID tags the intent with this package so a browser can reuse
                // one window for repeated launches from this app.
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // If no activity can handle the address, the ActivityNotFoundException is
                // swallowed and nothing is shown to the user.
                try {
                    i.putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
                    context.startActivity(i)
                } catch (e: ActivityNotFoundException) {
                    // no app can open the link
                }
            }
            4 -> {
                context.openLink(
                    uri = context.getString(R.string.abus_eula), title = context.getString(
                        R.string.abus_eula_subtitle
                    )
                )
            }

            5 -> {
                context.openLink(
                    uri = context.getString(R.string.abus_privacy_policy),
                    title = context.getString(R.string.abus_privacy_policy_title)
                )
            }

            6 -> {
                context.openLink(
                    uri = context.getString(R.string.abus_contact_us_email),
                    title = context.getString(R.string.abus_contact_us_email_title)
                )
            }

            7 -> {
                context.openLink(
                    uri = context.getString(R.string.abus_about_license),
                    title = context.getString(R.string.abus_about_license_title)
                )
            }

            8 -> {
                context.openLink(
                    uri = context.getString(R.string.abus_about_more_about_abus),
                    title = context.getString(R.string.abus_about_more_about_abus_title)
                )
            }

            9 -> {
                // Unlike codes 3 and 16, this launch has no catch, so a missing handler reaches
                // the caller as ActivityNotFoundException.
                val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                context.startActivity(intent)
            }
            // Only builds the File object for a datastore subpath under filesDir; nothing here
            // creates the file or checks that it exists.
            10 ->  {return File(context.applicationContext.filesDir, "datastore/" + "SpliceSettings")}
            11 -> {
                context.openAppSettings()
            }

            12 -> {
                context.openAppSettings()
            }

            13 ->  {
                // checkNotNull throws IllegalStateException with this message if cacheDir is null;
                // mkdirs makes sure the directory exists before it is returned, and its false
                // result (already present or failed) is ignored.
                val cacheDir = checkNotNull(context.cacheDir) { "cacheDir == null" }
                cacheDir.mkdirs()
                return cacheDir
            }

            14 -> {
                val cacheDir = checkNotNull(context.cacheDir) { "cacheDir == null" }
                cacheDir.mkdirs()
                return cacheDir
            }
            15 -> {
                // Opens this app's own notification settings page by passing its package name in
                // EXTRA_APP_PACKAGE.
                context.startActivity(Intent().apply {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                })
            }
            16 -> {
                 // If the fixed package is installed, its launch intent is started; apply returns
                 // that non-null intent, so the elvis fallback is skipped.
                 context.getPackageManager().getLaunchIntentForPackage("com.amazon.dee.app")?.apply {
                    context.startActivity(this)
                } ?: run {
                    // Otherwise a store details intent pinned to the Play Store app is built;
                    // FLAG_ACTIVITY_NEW_TASK allows starting it from a non-activity context.
                    Intent(Intent.ACTION_VIEW).apply {
                        data = "https://play.google.com/store/apps/details?id=com.amazon.dee.app".toUri()
                        setPackage("com.android.vending")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.run {
                        // If the store app is missing, the error is logged and a short toast is
                        // shown instead of letting the exception escape.
                        try {
                            context.startActivity(this)
                        } catch (e: ActivityNotFoundException) {
                            Timber.e(e, "Failed to show google play store details of an app com.vendor.one")
                            Toast.makeText(
                                context,
                                R.string.storeMentionText_googlePlay,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }

            17 -> {
                context.openLink(
                    uri = context.getString(R.string.abus_eula),
                    title = context.getString(R.string.abus_eula_subtitle)
                )
            }
            18 -> {
                context.openAppSettings()
            }

            else -> context.openAppSettings()
        }
        // Every branch without its own return ends here, so all launch actions yield Unit.
        return Unit
    }
}
