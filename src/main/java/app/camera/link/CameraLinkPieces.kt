package app.camera.link

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

/*
 * The panels' contents that the camera link screen's frames hold (CameraLinkItem, LockLinkList,
 * ConfirmButton, CameraLinkFooter).
 */

/** The camera: its [title] and [subtitle], with its info, delete and edit actions. */
@Composable
fun CameraLinkHeader(
    title: String,
    subtitle: String,
    onInfoClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit,
) = Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
    Column(Modifier.weight(1f)) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        Text(subtitle, style = MaterialTheme.typography.bodyMedium)
    }
    IconButton(onClick = onInfoClick) { Icon(Icons.Filled.Info, contentDescription = null) }
    IconButton(onClick = onDeleteClick) { Icon(Icons.Filled.Delete, contentDescription = null) }
    IconButton(onClick = onEditClick) { Icon(Icons.Filled.Edit, contentDescription = null) }
}

/**
 * The locks to link the camera with under [title]: a tap on a row flips its selection (the radio
 * button shows it), the two buttons select or clear all, and the last one links the selection.
 */
@Composable
fun LockSelectionList(
    title: String,
    locks: List<LinkableLock>,
    onSelectAllLocksClicked: () -> Unit,
    onDeselectAllLocksClicked: () -> Unit,
    onLockClicked: (LinkableLock) -> Unit,
    onLinkLocksClicked: () -> Unit,
) = Column(Modifier.fillMaxWidth()) {
    Text(title, modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
    Row(Modifier.padding(horizontal = 16.dp)) {
        TextButton(onClick = onSelectAllLocksClicked) { Text(stringResource(R.string.select_all)) }
        TextButton(onClick = onDeselectAllLocksClicked) { Text(stringResource(R.string.deselect_all)) }
    }
    locks.forEach { lock ->
        ProductInfoCard(
            title = lock.name,
            product = lock.product,
            connected = lock.selection,
            modifier = Modifier.clickable { onLockClicked(lock) },
        )
    }
    ConfirmLinkButton(onClick = onLinkLocksClicked)
}

/** The button that confirms the link. */
@Composable
fun ConfirmLinkButton(onClick: () -> Unit) =
    components.PrimaryButton(
        text = stringResource(R.string.confirm),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        onClick = onClick,
    )

/** The closing panel: [title], the [info] text under it and the done button. */
@Composable
fun CameraLinkInfo(title: String, info: String, onClick: () -> Unit) =
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        Text(info, modifier = Modifier.padding(vertical = 16.dp), style = MaterialTheme.typography.bodyMedium)
        components.PrimaryButton(text = stringResource(R.string.done), modifier = Modifier.fillMaxWidth(), onClick = onClick)
    }
