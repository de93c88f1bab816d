package app.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.ui.LockItemData
import com.bravenex.ralsarix.core.dto.InfoStreamDto
import com.bravenex.ralsarix.core.dto.ObteLioDto

/*
 * The home screen's cards: an info stream entry, a two-line collection or invitation entry, a
 * bridge entry and a lock entry.
 */

/** One info stream entry: its title, and its content text when [expanded]; a long click runs [onLongClick]. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun InfoStreamCard(dto: InfoStreamDto, expanded: Boolean, onLongClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(onClick = {}, onLongClick = onLongClick)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = dto.title, style = MaterialTheme.typography.titleMedium)
            if (expanded) Text(text = dto.content, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** A title over a subtitle, inside a card's content. */
@Composable
fun TwoRowCollectionCard(title: String, subtitle: String) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = title, style = MaterialTheme.typography.titleMedium)
        Text(text = subtitle, style = MaterialTheme.typography.bodyMedium)
    }
}

/** One bridge: its name over its firmware version (its serial while none is known); a click hands it to [onClick]. */
@Composable
fun UpdateDeviceCard(bridge: ObteLioDto, onClick: (ObteLioDto) -> Unit) {
    Card(onClick = { onClick(bridge) }, modifier = Modifier.fillMaxWidth()) {
        TwoRowCollectionCard(title = bridge.name, subtitle = bridge.firmwareVersion ?: bridge.serial)
    }
}

/** One lock: its name over its serial; a click hands it to [onLockClicked], its menu button to [onLockMenuClicked]. */
@Composable
fun LockUserCard(
    lockItem: LockItemData,
    onLockClicked: (LockItemData) -> Unit,
    onLockMenuClicked: (LockItemData) -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(onClick = { onLockClicked(lockItem) }, modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                TwoRowCollectionCard(title = lockItem.name, subtitle = lockItem.serial)
            }
            IconButton(onClick = { onLockMenuClicked(lockItem) }) {
                Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
            }
        }
    }
}
