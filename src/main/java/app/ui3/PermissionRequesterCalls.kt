package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import components.Widgets

/**
 * The permission request under the name its callers use: PermissionRequester.RequestPermissions()
 * on the device details screen asks for the app's required permissions, as
 * [PermissionRequesterScreen] does; the Java restart block (ComposeContentWrapper kind 6) calls
 * [RequestPermissions] again with an explicit composer.
 */
object PermissionRequester {
    @Composable
    fun RequestPermissions() = PermissionRequesterScreen()

    /** [RequestPermissions] with an explicit composer, as the home screen's Java-style body calls it on entry. */
    @JvmStatic
    fun RequestPermissions(changed: Int, composer: Composer) {
        Widgets.show(composer) { PermissionRequesterScreen() }
    }

    /** Bits 2 and 3 of [defaults] leave the phone and notification callbacks out (null). */
    @JvmStatic
    fun RequestPermissions(
        permissions: Array<String>,
        onGranted: Function0<*>,
        onPhoneGrantHappiness: Function2<*, *, *>?,
        onNotificationsGrantHappiness: Function2<*, *, *>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val onPhone = if (defaults and 4 != 0) null else onPhoneGrantHappiness as ((Int, Int) -> Unit)?
        @Suppress("UNCHECKED_CAST")
        val onNotifications = if (defaults and 8 != 0) null else onNotificationsGrantHappiness as ((Int, Int) -> Unit)?
        Widgets.show(composer) {
            app.ui3.RequestPermissions(permissions, { onGranted() }, onPhone, onNotifications)
        }
    }
}
