package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.core.dto.FingerprintSecurityLevel
import com.bravenex.xlockprotocol.dto.XLUserEntry

/** One choice of a fingerprint scanner's security level: a radio button and the level's name. */
object SecurityLevelOption {
    fun option(level: FingerprintSecurityLevel, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        Widgets.show(composer) {
            Row(
                Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selected, onClick = onClick)
                Text(level.name, style = MaterialTheme.typography.bodyLarge)
            }
        }
}

/** How a lock user is labelled in lists. */
object UserLabels {
    /** The user's name, or its number on the lock when it has none. */
    fun userLabel(user: XLUserEntry, composer: Composer): String = user.name.ifBlank { "#${user.id}" }
}

/**
 * A row of a scanner's fingerprint list, in the argument order of its Java-style callers: the
 * changed flags first, then the composer and the fingerprint's [name]; [showDivider] draws a line
 * under it.
 */
object FingerprintRows {
    fun fingerprintRow(changed: Int, composer: Composer, name: String, modifier: Modifier?, icon: Any?, showDivider: Boolean) =
        Widgets.show(composer) {
            Text(name, (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), style = MaterialTheme.typography.bodyLarge)
            if (showDivider) androidx.compose.material3.HorizontalDivider()
        }
}
