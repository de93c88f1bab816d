package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import components.Widgets
import java.time.Instant
import androidx.compose.ui.Alignment as UiAlignment

/** The lock controls of the Cfa3100 control widget (app.lock.ui2.LockStateContent2) in explicit-composer form. */
object LockControls {

    /**
     * [ControlWidgetFrame]'s controls. The Cfa3100 widget leaves requestOpen and
     * requestOpenFromLocked at their defaults ([mask] bits 9 and 10): it has no confirmation dialog,
     * so the open button runs [onOpenClick] itself and a long press on the lock button does nothing.
     * A lock whose last state change is not known ([timestamp] null) gets no time line.
     */
    fun controlButtons(
        canUnlock: Boolean, canLock: Boolean, canOpen: Boolean, onLockClick: () -> Unit, onOpenClick: () -> Unit,
        onUnlockClick: () -> Unit, isOpen: Boolean, timestamp: Instant?, batteryLevel: Int,
        requestOpen: (() -> Unit)?, requestOpenFromLocked: (() -> Unit)?, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        val open = if (mask and (1 shl 9) != 0 || requestOpen == null) onOpenClick else requestOpen
        val openFromLocked = if (mask and (1 shl 10) != 0 || requestOpenFromLocked == null) ({}) else requestOpenFromLocked
        if (timestamp != null) {
            ControlWidgetFrame(
                canUnlock, canLock, canOpen, onLockClick, onOpenClick, onUnlockClick, isOpen, timestamp, batteryLevel,
                open, openFromLocked,
            )
        } else {
            UntimedControls(canUnlock, canLock, canOpen && !isOpen, onLockClick, onUnlockClick, open, batteryLevel)
        }
    }

    @Composable
    private fun UntimedControls(
        canUnlock: Boolean, canLock: Boolean, canOpen: Boolean, onLockClick: () -> Unit, onUnlockClick: () -> Unit,
        open: () -> Unit, batteryLevel: Int,
    ) {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = UiAlignment.CenterHorizontally) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                IconButton(onUnlockClick, enabled = canUnlock) { Icon(painterResource(R.drawable.ic_baseline_lock_open_24), null) }
                IconButton(onLockClick, enabled = canLock) { Icon(painterResource(R.drawable.ic_baseline_lock_24), null) }
                IconButton(open, enabled = canOpen) { Icon(painterResource(R.drawable.icon_resource_for_open_icon_7f08020a), null) }
            }
            Text("${stringResource(R.string.battery)} $batteryLevel %", style = MaterialTheme.typography.bodySmall)
        }
    }
}
