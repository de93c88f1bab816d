package app.lock.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import com.bravenex.xlock.dto.LockState
import components.Widgets

/** The status banner at the top of a lock's screen. */
object LockStatusViews {
    /**
     * An alarm banner while the lock [isAlarming] (tapped: [onClick]), else the connection state
     * and, when known, the lock's state; the lock is named by its [serial].
     */
    fun banner(
        isConnected: Boolean, isAlarming: Boolean, serial: String, lockState: LockState?, onClick: () -> Unit,
        composer: Composer, changed: Int,
    ) = Widgets.show(composer) {
        val colors = MaterialTheme.colorScheme
        Column(
            Modifier.fillMaxWidth()
                .background(if (isAlarming) colors.error else colors.surfaceVariant)
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            if (isAlarming) {
                Text(stringResource(R.string.alarm_title), color = colors.onError, style = MaterialTheme.typography.titleSmall)
                Text(stringResource(R.string.alarm_message), color = colors.onError, style = MaterialTheme.typography.bodySmall)
            } else {
                Text(
                    stringResource(if (isConnected) R.string.connected else R.string.disconnected),
                    style = MaterialTheme.typography.titleSmall,
                )
                Text(if (lockState != null) "$serial · $lockState" else serial, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** A lock user's number on the lock: its slot id (0 is the lock's first user). */
val com.bravenex.xlockprotocol.dto.XLUserEntry.number: Int get() = id.toInt()
