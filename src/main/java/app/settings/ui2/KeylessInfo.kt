package app.settings.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import kotlinx.coroutines.delay
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The buttons of the keyless info card: more info, and the setup, which [setupEnabled] allows.
 */
@Composable
fun KeylessInfoCardContent(onInfoClicked: () -> Unit, setupEnabled: Boolean, onSetupClicked: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        TextButton(onClick = onInfoClicked) { Text(stringResource(R.string.more_info)) }
        TextButton(onClick = onSetupClicked, enabled = setupEnabled) { Text(stringResource(2131822295)) }
    }
}

/**
 * Keeps [text] showing the lock's clock: [lockTime] was the lock's time at [lockTimeSyncedAt], so
 * the lock's time now is lockTime plus the time passed since. Updated every second while the
 * caller's effect runs; "-" while either time is missing.
 */
suspend fun updateLockTimeText(lockTime: Instant?, lockTimeSyncedAt: Instant?, text: MutableState<String>) {
    if (lockTime == null || lockTimeSyncedAt == null) {
        text.value = "-"
        return
    }
    val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.MEDIUM)
    while (true) {
        val now = lockTime.plus(Duration.between(lockTimeSyncedAt, Instant.now()))
        text.value = formatter.format(now.atZone(ZoneId.systemDefault()))
        delay(1000)
    }
}
