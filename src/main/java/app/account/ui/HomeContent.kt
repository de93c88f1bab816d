package app.account.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.common.HeadlineText
import camera.CameraItemStatus
import camera.CameraListItem as CameraItemData
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.entity.CollectionEntity
import com.bravenex.ralsarix.core.dto.EmailInvitation
import com.bravenex.ralsarix.core.dto.ObteLioDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.theme.ThemeLocals

/**
 * The home page's scrolling column, as HomeScreen calls it (the first commit has the sections but
 * no body for the page): the greeting with the settings button, the info stream, the pending
 * invitations (their header badged while [LockScreenState.hasNewItems]; its position goes to
 * [invitationSectionOffset], which HomeScreen scrolls to), the door locks, the mobile locks, the
 * cameras, the account's bridges, the collection and the add-product and ABUS-world buttons.
 * Sections with nothing to show are left out, except the info stream, which shows its placeholder.
 */
@Composable
fun HomeContent(
    scrollState: ScrollState,
    state: LockScreenState,
    toolbarIconCode: Int,
    onToolbarClicked: () -> Unit,
    toolbarGreetingNameCode: String?,
    doorLocks: List<LockItemData>,
    cameras: List<CameraItemData>,
    mobileLocks: List<LockItemData>,
    onAddProductClicked: () -> Unit,
    onAbusWorldClicked: () -> Unit,
    refreshScope: CoroutineScope,
    scrollToInvitations: suspend () -> Unit,
    onShowAllInfoStreamClicked: () -> Unit,
    onLockClicked: (LockItemData) -> Unit,
    onBridgeClicked: (ObteLioDto) -> Unit,
    onCameraClicked: (CameraItemData) -> Unit,
    onCameraReconnectClicked: (CameraItemData) -> Unit,
    invitationSectionOffset: MutableState<Float?>,
    onInvitationClicked: (EmailInvitation) -> Unit,
    onCollectionItemClick: (CollectionEntity) -> Unit,
    onCollectionAddClicked: () -> Unit,
) {
    val padding = ThemeLocals.LocalSpacing.current.padding
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The greeting of the time of day ([toolbarIconCode]), followed by the user's name when known.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = padding, top = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val greeting = stringResource(toolbarIconCode)
            Text(
                text = if (toolbarGreetingNameCode.isNullOrBlank()) greeting else "$greeting, $toolbarGreetingNameCode",
                style = MaterialTheme.typography.headlineSmall,
                modifier = Modifier.weight(1f),
            )
            IconButton(onClick = onToolbarClicked) { Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.settings)) }
        }

        InfoStreamSection(state.infoStreamItems) { onShowAllInfoStreamClicked() }

        if (state.invitations.isNotEmpty()) {
            var expanded by remember { mutableStateOf(true) }
            Column(
                modifier = Modifier.onGloballyPositioned { invitationSectionOffset.value = it.positionInParent().y }
            ) {
                // Tapping the header folds the list; while new invitations wait it also scrolls to them.
                ExpandableHeader(
                    hasBadge = state.hasNewItems,
                    onExpandClicked = {
                        expanded = !expanded
                        if (state.hasNewItems) refreshScope.launch { scrollToInvitations() }
                    },
                    expanded = expanded,
                )
                if (expanded) InvitationList(state.invitations, onInvitationClicked)
            }
        }

        LockList(doorLocks, onLockClicked, onLockClicked)
        LockList(mobileLocks, onLockClicked, onLockClicked)

        // A connected camera's card opens the camera; a disconnected one's reconnects it, unless a
        // reconnect already runs.
        CameraList(cameras) { camera ->
            when (val status = camera.status) {
                CameraItemStatus.Connected -> onCameraClicked(camera)
                is CameraItemStatus.Disconnected -> if (!status.reconnecting) onCameraReconnectClicked(camera)
            }
        }

        if (state.accountBridges.isNotEmpty()) {
            HeadlineText(stringResource(R.string.bridges), androidx.compose.foundation.layout.PaddingValues(start = padding))
            ObteLioList(state.accountBridges, onBridgeClicked)
        }

        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = padding),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            state.collectionItems.forEach { entry ->
                CollectionEntry(entry, onCollectionItemClick, Modifier.fillMaxWidth())
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = padding, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            IconButton(onClick = onCollectionAddClicked) { Icon(Icons.Filled.Add, contentDescription = null) }
            IconButton(onClick = onAddProductClicked) { Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.setup_product)) }
            IconButton(onClick = onAbusWorldClicked) { Icon(Icons.Filled.Info, contentDescription = null) }
        }
    }
}
