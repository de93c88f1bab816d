package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bravenex.xlockprotocol.dto.XLUserLevel
import ui.theme.LocalInsets

// The user rows of the access screens, for the Java-style screens (composer and changed flags
// last): an initials avatar, the name, a mark for privileged users and pending invitations, and
// the row's trailing mark.

private fun show(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun UserRowLayout(
    initials: String, name: String, privileged: Boolean, pending: Boolean, onClick: (() -> Unit)?,
    subtitle: String? = null, trailing: @Composable () -> Unit = {},
) {
    val clickModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Row(
        Modifier.fillMaxWidth().then(clickModifier).padding(horizontal = LocalInsets.current.horizontalPadding)
            .heightIn(min = 64.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier.size(40.dp).background(MaterialTheme.colorScheme.primaryContainer, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(initials, color = MaterialTheme.colorScheme.onPrimaryContainer, style = MaterialTheme.typography.titleSmall)
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(name, style = MaterialTheme.typography.bodyLarge)
            if (subtitle != null) {
                Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
        if (privileged) {
            Icon(Icons.Filled.Settings, null, Modifier.size(20.dp), tint = MaterialTheme.colorScheme.primary)
        }
        if (pending) {
            Icon(Icons.Filled.Send, null, Modifier.size(20.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        trailing()
    }
}

object UserRows {
    /**
     * A member of a bridge: [removable] rows show a remove mark, [pending] marks an invitation not
     * yet accepted. [onClick] opens the member; [enabled] false makes the row inert.
     */
    fun UserRow(
        initials: String, displayName: String, enabled: Boolean, privileged: Boolean, removable: Boolean,
        pending: Boolean, modifier: Modifier?, onClick: Function0<*>, composer: Composer, changed: Int,
    ) = show(composer) {
        @Suppress("UNCHECKED_CAST")
        UserRowLayout(initials, displayName, privileged, pending, if (enabled) onClick as () -> Unit else null) {
            if (removable) Icon(Icons.Filled.Close, null, tint = MaterialTheme.colorScheme.error)
        }
    }
}

object UserAccessRow {
    /**
     * A user of a lock with a check mark when [selected] (given access). A null [onClick] makes
     * the row inert, as for the signed-in user's own row.
     */
    fun row(
        initials: String, displayName: String, selected: Boolean, privileged: Boolean, pending: Boolean,
        removable: Boolean, onClick: (() -> Unit)?, modifier: Modifier?, composer: Composer, changed: Int,
    ) = show(composer) {
        UserRowLayout(initials, displayName, privileged, pending, onClick) {
            if (selected) Icon(Icons.Filled.Check, null, tint = MaterialTheme.colorScheme.primary)
            if (removable) Icon(Icons.Filled.Close, null, tint = MaterialTheme.colorScheme.error)
        }
    }
}

object FingerprintUserRow {
    /**
     * A user with fingerprints on a scanner: the number of stored fingers below the name, the
     * row opening the user's fingerprints.
     */
    fun row(
        displayName: String, initial: String, level: XLUserLevel?, fingerprintCount: Int, pending: Boolean,
        onClick: () -> Unit, onSecondaryClick: () -> Unit, composer: Composer, changed: Int,
    ) = show(composer) {
        UserRowLayout(initial, displayName, level?.isAdmin == true, pending, onClick, subtitle = fingerprintCount.toString()) {
            Icon(Icons.Filled.KeyboardArrowRight, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
