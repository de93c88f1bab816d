package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.accessory.Accessory

// Rows of the contact and accessory lists (ContactItem.kt, AccessoryListUtils.kt).

/** A list row: [leading] before the [headline], then [trailing] and [action] at its end. */
@Composable
fun ItemRow(
    headline: @Composable () -> Unit,
    modifier: Modifier,
    trailing: @Composable () -> Unit,
    leading: @Composable () -> Unit,
    action: @Composable () -> Unit,
) {
    ListItem(
        headlineContent = headline,
        modifier = modifier,
        leadingContent = leading,
        trailingContent = { Row(verticalAlignment = Alignment.CenterVertically) { trailing(); action() } },
    )
}

/** A contact's marks: an entry removed from the device shows as such; none otherwise. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ContactFlags(showDelete: Boolean, deletedEntry: Boolean, canDelete: Boolean) {
    if (deletedEntry) {
        Icon(painterResource(R.drawable.ic_delete), contentDescription = null, tint = MaterialTheme.colorScheme.error)
    }
}

/** A contact's initials in a circle, in the primary colour while the contact can be removed. */
@Composable
fun ContactAvatar(initials: String, canDelete: Boolean) {
    Box(
        Modifier.size(40.dp).background(
            if (canDelete) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
            CircleShape,
        ),
        contentAlignment = Alignment.Center,
    ) { Text(initials, style = MaterialTheme.typography.labelLarge) }
}

/** The row's arrow, shown while the row can be opened ([onClick] given). */
@Composable
fun ContactAction(onClick: (() -> Unit)?) {
    if (onClick != null) Icon(painterResource(R.drawable.ic_chevron_right), contentDescription = null)
}

/**
 * The lock's accessories (AccessoryListUtils.AccessoryList): a spinner while loading, else one row
 * per accessory (its name and serial, tappable while enabled), then the add button when shown.
 */
@Composable
fun ColumnScope.AccessoryListContent(
    accessories: List<Accessory>,
    showAddButton: Boolean,
    isEnabled: Boolean,
    isLoading: Boolean,
    onAddAccessoryClicked: () -> Unit,
    onAccessoryClicked: (Accessory) -> Unit,
) {
    if (isLoading) {
        CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        return
    }
    for (accessory in accessories) {
        ListItem(
            headlineContent = { Text(accessory.name) },
            supportingContent = { Text(accessory.serial) },
            modifier = Modifier.clickable(enabled = isEnabled) { onAccessoryClicked(accessory) },
        )
    }
    if (showAddButton) {
        Button(onClick = onAddAccessoryClicked, enabled = isEnabled, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.add_accessories))
        }
    }
}
