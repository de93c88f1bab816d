/*
 * Describes the client's environment; only pushNotificationId and language lack defaults, while
 * the other fields default to fixed values and the running Android release.
 */
package app.input

import android.os.Build
import com.apollographql.apollo.api.Optional

data class RefreshInput (
	val pushNotificationId: Optional<*>,
	val appVersion: String = "1.12.1",
	val mobileOS: DeviceModeEnum = DeviceModeEnum.android,
	val mobileVersion: String = Build.VERSION.RELEASE,
	val language: Optional<*>
)
