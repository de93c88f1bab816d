package app.dialogs

import android.content.Context
import timber.log.Timber

/**
 * The outcome of one group of a permission request (app.ui3.RequestPermissions), as the number of
 * its permissions granted and denied, picked by [kind]: 2 the phone's (Bluetooth/location)
 * permissions, 3 the notifications permission. It is logged with the app's [context] package.
 */
class ContextCallback(private val context: Context, private val kind: Int) : (Int, Int) -> Unit {
    override fun invoke(granted: Int, denied: Int) {
        val group = when (kind) {
            2 -> "phone"
            3 -> "notifications"
            else -> throw IllegalStateException("Unknown callback kind $kind")
        }
        Timber.i("%s: %s permissions granted %d, denied %d", context.packageName, group, granted, denied)
    }
}
