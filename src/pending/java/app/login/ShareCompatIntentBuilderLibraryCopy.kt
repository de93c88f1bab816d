// Library copy (stays out of the build): androidx.core.app.ShareCompat.IntentBuilder (constructor, setType, addStream, getIntent, startChooser) inlined
// Split out of app/login/DispatchFunctionReference.kt (dispatchIndex 1, after the log files are written);
// that branch now calls ShareCompat.IntentBuilder(androidContext).setType("text/plain").addStream(uri).startChooser().
package app.login

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import app.ui.screens2.ShareIntents
import android.content.Context
import android.net.Uri

/**
 * Builds a send intent that shares one uri as text/plain and starts it through a system chooser
 * from androidContext.
 */
internal fun shareLogsLibraryCopy(androidContext: Context, uri: Uri) {
                val intent = Intent().setAction(Intent.ACTION_SEND)
                // The calling package is stored under both the androidx key and the
                // support-library key, so a receiver that reads either key finds it.
                intent.putExtra(
                    "androidx.core.app.EXTRA_CALLING_PACKAGE",
                    androidContext.packageName
                )
                intent.putExtra(
                    "android.support.v4.app.EXTRA_CALLING_PACKAGE",
                    androidContext.packageName
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                var tmp_context: Context = androidContext
                var activity: Activity? = null
                // Walks the chain of base contexts until it meets an Activity. A wrapper around an
                // Activity yields that Activity; an application context yields null, and then the
                // calling-activity extras are skipped.
                while (tmp_context is ContextWrapper) {
                    if (tmp_context is Activity) {
                        activity = tmp_context
                        break
                    }
                    tmp_context = tmp_context.baseContext
                }

                val callingActivity = activity?.componentName

                callingActivity?.let { activity ->
                    intent.putExtra(
                        "androidx.core.app.EXTRA_CALLING_ACTIVITY",
                        activity
                    )
                    intent.putExtra(
                        "android.support.v4.app.EXTRA_CALLING_ACTIVITY",
                        activity
                    )
                }

                // The list always holds exactly one uri, so the single-item ACTION_SEND branch is
                // the one that runs here.
                val uris = arrayListOf(uri)
                intent.setType("text/plain")
                if (uris.size > 1) {
                    intent.setAction(Intent.ACTION_SEND_MULTIPLE)
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                    ShareIntents.attachUris(intent, uris)
                } else {
                    intent.setAction(Intent.ACTION_SEND)
                    if (uris.isNotEmpty()) {
                        intent.putExtra(Intent.EXTRA_STREAM, uris[0])
                        ShareIntents.attachUris(intent, uris)
                    } else {
                        intent.removeExtra(Intent.EXTRA_STREAM)
                        intent.clipData = null
                        // With no stream, the clip data is cleared and the read-uri grant flag is
                        // masked out of the existing flags.
                        intent.flags = intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
                    }
                }
                // A null title leaves the chooser's title to the system.
                androidContext.startActivity(Intent.createChooser(intent, null as CharSequence?))
}
