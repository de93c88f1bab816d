package transmitter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.core.dto.lock.LockDto
import components.Widgets

/** The two button slots of the hand transmitter screen (app/abus/ui ScreenContent index 8), explicit-composer form. */
object TransmitterSlots {

    /** A button with no lock: a dash in an empty card. */
    fun emptySlot(changed: Int, composer: Composer) = Widgets.show(composer) {
        OutlinedCard(Modifier.fillMaxWidth()) {
            Text("-", Modifier.padding(16.dp), style = MaterialTheme.typography.bodyLarge)
        }
    }

    /** A button's [lock] by name; while the transmitter is [connected], a click hands the lock to [onLockClick]. */
    fun lockSlot(lock: LockDto, connected: Boolean, onLockClick: (Any?) -> Unit, composer: Composer, changed: Int) =
        Widgets.show(composer) {
            OutlinedCard(Modifier.fillMaxWidth().clickable(enabled = connected) { onLockClick(lock) }) {
                Text(lock.name, Modifier.padding(16.dp), style = MaterialTheme.typography.bodyLarge)
            }
        }
}
