package app.lock.logs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.core.dto.LogDto
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** One entry of a lock's log, in the explicit-composer form Java callers use (ScreenDispatcher 13). */
object LogEntryComposables {
    /** The entry's action, who did it and when (local time). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LogEntry(log: LogDto, modifier: Modifier, composer: Composer, changed: Int) {
        (@Composable {
            Column(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(log.action, style = MaterialTheme.typography.bodyLarge)
                val user = listOfNotNull(log.userFirstName, log.userLastName).joinToString(" ")
                val time = log.timestamp.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT))
                Text(if (user.isBlank()) time else "$user · $time", style = MaterialTheme.typography.bodySmall)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
