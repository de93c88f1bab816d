/*
 * Compose pieces for lock, bridge and camera screens, plus one check over a lock status.
 * LockUserRow collects the view model's uiState and passes it down to LockUserCard, together with
 * two of the view model's handlers. LockUserCard titles a scaffold with the bridge name and offers
 * a trash button. CameraItem and ConnectionStatus get everything through their parameters, and
 * isFormFactorPending only reads fields of a LockStatus.
 */
package app.ui3

import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.ralnorix.RalnoRixState
import app.ralnorix.BridgeRemoteAccessUsersViewModel

import camera.CameraItemStatus
import camera.CameraListItem

import com.bravenex.ralsarix.dto.LockUserBridgeCrossRef
import com.bravenex.xlock.R
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.OneTimeEvent
import com.bravenex.xlockprotocol.dto.OperatingMode
import com.bravenex.xlockprotocol.dto.SpecificFlag

import components.RoundedCard
import components.ScreenScaffold
import components.VerticalSpacer

/**
 * The trash button sits in the scaffold's content slot and calls onDelete directly, while
 * headerActions gets an empty slot.
 */
@Composable
public fun LockUserCard(
    state: RalnoRixState,
    onClick: (LockUserBridgeCrossRef) -> Unit,
    onDelete: () -> Unit
) {
    ScreenScaffold(
        text = state.bridge.name,
        headerActions = {}
    ) {
        IconButton(
            onClick = onDelete,
            content = {
                Icon(
                    painter = painterResource(R.drawable.ic_trash),
                    contentDescription = null
                )
            }
        )
    }
}


@Composable
public fun LockUserRow(
    viewModel: BridgeRemoteAccessUsersViewModel
) {
    // collectAsState subscribes during composition, so each new uiState value recomposes this call
    // and the card; the method references are bound to this viewModel instance.
    LockUserCard(
        state = viewModel.uiState.collectAsState().value,
        onClick = viewModel::onUserClicked,
        onDelete = viewModel::showUnpairConfirmation
    )
}

@Composable
public fun CameraItem(
    cameraItem: CameraListItem,
    onClicked: (CameraListItem) -> Unit,
    onReconnectClicked: (CameraListItem) -> Unit,
    modifier: Modifier
) {
    RoundedCard(
        modifier = modifier,
        shape = RoundedCornerShape(20),
        content = {
            Text(
                text = cameraItem.camera.name,
                modifier = Modifier.clickable { onClicked(cameraItem) }
            )
            val status = cameraItem.status
            if (status is CameraItemStatus.Disconnected && !status.reconnecting) {
                // Shown only while the item is Disconnected and not already reconnecting; for
                // example, Disconnected with reconnecting = true shows just the clickable name.
                TextButton(
                    onClick = { onReconnectClicked(cameraItem) },
                    content = { Text("Reconnect") }
                )
            }
        }
    )
}

/**
 * The text starts as the loading string and is replaced by LaunchedEffect after composition, so
 * the first frame always reads loading.
 */
@Composable
public fun ConnectionStatus(rssi: Long?) {
    val context: Context = LocalContext.current
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            var text by remember { mutableStateOf(context.resources.getString(R.string.loading)) }
            LaunchedEffect(rssi) {
                // Keyed on rssi, so it reruns whenever the value changes: null picks the
                // unsuccessful string, and any number, 0 included, picks the successful one.
                text = context.getString(if (rssi == null) R.string.bridge_unsuccesful else R.string.bridge_successful)
            }
            if (rssi != null) {
                // The icon and its 4 dp gap appear only for a non-null rssi; with null, the
                // message is shown alone.
                Icon(
                    painter = painterResource(R.drawable.ic_bluetooth_connected),
                    contentDescription = null,
                    tint = Color.White
                )
                VerticalSpacer(4.dp)
            }
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 18.dp),
                color = Color.White,
                style = MaterialTheme.typography.bodySmall
            )
        }
    )
}

/**
 * True if any of five conditions holds: the lock state is Detached or OpenAndLocked, the mode is
 * ChangeFormFactor, the NoFormFactorLearned one-time event is set, or the FormFactorActive flag is
 * set.
 */
public fun LockStatus.isFormFactorPending(): Boolean {
    return lockState is LockState.Detached || lockState is LockState.OpenAndLocked ||
            status == OperatingMode.ChangeFormFactor || featuresOneTimeEvents.has(
        OneTimeEvent.NoFormFactorLearned
    ) || specificFlags.has(SpecificFlag.FormFactorActive)
}
