package app.ui3

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.infostream.InfoStreamViewModel
import com.bravenex.ralsarix.R
import infostream.InfoStreamStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * The pieces of the info stream notification screen (InfoStreamComposables.InfoStreamRoute) that
 * stand nowhere else, written from its calls: its state lives with the screen's view model (as one
 * of the view model's closeables) for as long as the view model does.
 */

/** The phone whose notifications the screen switches (its model name). */
data class InfoStreamDevice(val name: String)

/** The screen's state: its page and the phone. */
data class InfoStreamUiState(val status: InfoStreamStatus, val device: InfoStreamDevice)

/** The screen's state holder, kept by the view model. */
class InfoStreamNotifications : AutoCloseable {
    val state = MutableStateFlow(InfoStreamUiState(InfoStreamStatus.Idle, InfoStreamDevice(Build.MODEL ?: "")))
    override fun close() {}
}

private const val NOTIFICATIONS_KEY = "app.ui3.InfoStreamNotifications"

private val InfoStreamViewModel.notifications: InfoStreamNotifications
    get() = getCloseable<InfoStreamNotifications>(NOTIFICATIONS_KEY)
        ?: InfoStreamNotifications().also { addCloseable(NOTIFICATIONS_KEY, it) }

/** The notification screen's state. */
val InfoStreamViewModel.uiState: StateFlow<InfoStreamUiState> get() = notifications.state

/** The screen starts on its overview. */
suspend fun InfoStreamViewModel.load() {
    notifications.state.value = notifications.state.value.copy(status = InfoStreamStatus.Idle)
}

/** Whether the app may show notifications (the POST_NOTIFICATIONS permission from Android 13 on). */
private fun notificationsAllowed(context: Context): Boolean =
    (Build.VERSION.SDK_INT < 33 ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) &&
        NotificationManagerCompat.from(context).areNotificationsEnabled()

/**
 * The screen's switch: from the overview or after switching off, notifications go on when the app
 * may show them; false when it may not (the screen then asks for the permission). After switching
 * on, a tap switches them off.
 */
fun InfoStreamViewModel.toggleNotifications(context: Context, status: InfoStreamStatus): Boolean {
    if (status == InfoStreamStatus.Enabled) {
        notifications.state.value = notifications.state.value.copy(status = InfoStreamStatus.Disabled)
        return true
    }
    if (!notificationsAllowed(context)) return false
    notifications.state.value = notifications.state.value.copy(status = InfoStreamStatus.Enabled)
    return true
}

/** The permission was given: the notifications are on. */
fun InfoStreamViewModel.onPermissionGranted(context: Context) {
    toggleNotifications(context, InfoStreamStatus.Idle)
}

/** Back from a result page: the overview again. */
fun InfoStreamViewModel.resetStatus() {
    notifications.state.value = notifications.state.value.copy(status = InfoStreamStatus.Idle)
}

/** A screen whose [header] stands above its scrolling [content]. */
@Composable
fun HeaderScaffold(modifier: Modifier, header: @Composable () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier) {
        header()
        Column(Modifier.fillMaxWidth().padding(16.dp), content = content)
    }
}

/** The screen's headline for its page. */
@Composable
fun InfoStreamHeader(status: InfoStreamStatus) {
    val title = when (status) {
        InfoStreamStatus.Idle -> stringResource(R.string.info_dialog_title)
        InfoStreamStatus.Enabled, InfoStreamStatus.Disabled -> stringResource(R.string.info_stream_subtitle_7f1101ff)
    }
    Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.headlineMedium)
}

/** The page's text for the phone [deviceName] and its button, which switches the notifications ([onClick]). */
@Composable
fun InfoStreamBody(status: InfoStreamStatus, deviceName: String, onClick: () -> Unit) {
    Text(deviceName, style = MaterialTheme.typography.titleMedium)
    Text(stringResource(R.string.info_dialog_text_7f1101f4), Modifier.padding(vertical = 8.dp))
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(if (status == InfoStreamStatus.Enabled) R.string.cancel else R.string.ok))
    }
}
