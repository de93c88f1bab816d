package app.lock.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dto.TimeInfo
import java.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * When the lock was last in contact with the app, under the lock's state on the lock screen: the
 * time since [lastSyncTime] (TimeInfo.ofLastConnected) in the "last action" text, refreshed once a
 * second while shown, as the accessory screen's last-connected label is. A connected lock shows
 * nothing.
 */
@Composable
fun LastSyncText(isConnected: Boolean, lastSyncTime: Instant, modifier: Modifier?) {
    if (isConnected) return
    val context = LocalContext.current
    fun label() = context.getString(
        R.string.last_action_time_detail,
        TimeInfo.ofLastConnected(lastSyncTime).getFormattedString(context)
    )
    var text by remember(lastSyncTime) { mutableStateOf(label()) }
    LaunchedEffect(lastSyncTime) {
        while (isActive) {
            delay(1000L)
            text = label()
        }
    }
    Text(
        text,
        modifier ?: Modifier,
        style = MaterialTheme.typography.bodySmall,
        textAlign = TextAlign.Center
    )
}
