package lockui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.devicedetails.LockIcons
import app.ui.components.MonitoringModeLabel
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlockprotocol.dto.MonitoringMode
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Key
import androidx.compose.material3.Icon
import components.Widgets

/**
 * The head of a lock's card on the lock list: the lock icon of its state (tapping it runs
 * onLockClick), the serial with the monitoring mode beneath, a key while keyless opening is on, a progress ring while syncing and an
 * info button (onInfoClick). An alarming lock shows its serial in the error colour.
 */
object LockStatusHeader {
    fun header(
        isConnected: Boolean,
        isAlarming: Boolean,
        serial: String,
        lockState: LockState?,
        monitoringMode: MonitoringMode,
        isSyncing: Boolean,
        keyless: Boolean,
        onLockClick: () -> Unit,
        onInfoClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = Widgets.show(composer) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painterResource(LockIcons.iconResourceFor(isConnected, lockState)),
                contentDescription = null,
                modifier = Modifier.size(48.dp).clickable(onClick = onLockClick),
            )
            Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(
                    serial,
                    style = MaterialTheme.typography.titleMedium,
                    color = if (isAlarming) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
                )
                MonitoringModeLabel(monitoringMode)
            }
            if (keyless) {
                Icon(Icons.Filled.Key, contentDescription = null, modifier = Modifier.size(20.dp))
            }
            if (isSyncing) {
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            }
            IconButton(onClick = onInfoClick) {
                Icon(Icons.Filled.Info, contentDescription = null)
            }
        }
    }
}
