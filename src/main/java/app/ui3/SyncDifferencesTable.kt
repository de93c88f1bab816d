package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.bravenex.ralsarix.device.lock.components.sync.SynchronizationDifferences

/** The factor the sync screen scales its table's text by (1: the theme's size). */
val LocalTextScale = staticCompositionLocalOf { 1f }

/**
 * The differences between the lock and the backend that a synchronization would apply, as a
 * table: the lock's name, then one row per kind of change (users to delete or update, schedules
 * to delete, create or update) with how many there are. The text is scaled by [scale].
 */
@Composable
fun SyncDifferencesTable(modifier: Modifier = Modifier, differences: SynchronizationDifferences, scale: Float = 1f) {
    val style = MaterialTheme.typography.bodyMedium
    val textStyle = style.copy(fontSize = scale * style.fontSize)
    val rows = listOf(
        "Users to delete" to differences.usersToDelete.size,
        "Users to update" to differences.usersToUpdate.size,
        "Schedules to delete" to differences.schedulesToDelete.size,
        "Schedules to create" to differences.schedulesToCreate.size,
        "Schedules to update" to differences.schedulesToUpdate.size,
    )
    Column(modifier.fillMaxWidth()) {
        Text(differences.lockName, style = textStyle.copy(fontWeight = FontWeight.SemiBold))
        for ((label, count) in rows) {
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Text(label, Modifier.weight(1f), style = textStyle)
                Text(count.toString(), style = textStyle)
            }
        }
    }
}
