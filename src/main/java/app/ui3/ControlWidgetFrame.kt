package app.ui3

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The lock controls of the control widget: unlock, lock and open, then the time of the last state
 * change and the battery level. Open only asks for confirmation (requestOpen; a long press on the
 * lock button does the same through requestOpenFromLocked, which itself checks that the lock is
 * locked): the caller's dialog runs onOpenClick, so the frame never opens without confirmation.
 */
@Composable
fun ControlWidgetFrame(
    canUnlock: Boolean,
    canLock: Boolean,
    canOpen: Boolean,
    onLockClick: () -> Unit,
    onOpenClick: () -> Unit,
    onUnlockClick: () -> Unit,
    isOpen: Boolean,
    timestamp: Instant,
    batteryLevel: Int,
    requestOpen: () -> Unit,
    requestOpenFromLocked: () -> Unit,
) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            ControlButton(R.drawable.ic_baseline_lock_open_24, canUnlock, onUnlockClick)
            ControlButton(R.drawable.ic_baseline_lock_24, canLock, onLockClick, onLongClick = requestOpenFromLocked)
            ControlButton(R.drawable.icon_resource_for_open_icon_7f08020a, canOpen && !isOpen, requestOpen)
        }
        val time = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).format(timestamp.atZone(ZoneId.systemDefault()))
        Text(stringResource(R.string.last_action_time_detail, time), style = MaterialTheme.typography.bodySmall)
        Text("${stringResource(R.string.battery)} $batteryLevel %", style = MaterialTheme.typography.bodySmall)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ControlButton(@DrawableRes iconRes: Int, enabled: Boolean, onClick: () -> Unit, onLongClick: (() -> Unit)? = null) {
    // The long press stays available on a disabled button: its action checks the lock state itself.
    Box(
        Modifier.size(72.dp).clip(CircleShape).alpha(if (enabled) 1f else 0.38f)
            .combinedClickable(enabled = enabled || onLongClick != null, onLongClick = onLongClick, onClick = { if (enabled) onClick() }),
        contentAlignment = Alignment.Center,
    ) {
        Icon(painterResource(iconRes), contentDescription = null, tint = MaterialTheme.colorScheme.primary)
    }
}
