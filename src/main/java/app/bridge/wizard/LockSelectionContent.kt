package app.bridge.wizard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.BasicBridgeDto
import com.bravenex.ralsarix.core.dto.BasicDeviceDto
import com.bravenex.xlockprotocol.dto.resolveProduct
import components.PrimaryButton
import components.SecondaryButton

/*
 * The two bodies of the bridge's lock selection (WizardScaffold). The state's lock groups hold lock
 * ids; each row shows the lock that [devices] (the state's list of every lock) holds under that id,
 * and a lock the list doesn't hold yet is left out.
 */

/** The locks already linked to [bridgeId], then the step's continue button. */
@Composable
fun SelectLockForBridge(
    bridgeId: BridgeId,
    locks: Map<LockId, BasicBridgeDto?>,
    locksWithoutBridge: List<LockId>,
    onContinue: () -> Unit,
    step: WizardStep,
    devices: List<BasicDeviceDto>,
) {
    Column(Modifier.fillMaxWidth()) {
        for (lockId in locks.keys) {
            val device = devices.firstOrNull { it.id == lockId } ?: continue
            LockItem(device.name, resolveProduct(device.serial), {}, Modifier)
        }
        PrimaryButton(stringResource(R.string.button_continue), Modifier.fillMaxWidth().padding(16.dp), onClick = onContinue)
    }
}

/**
 * The locks with no bridge, then those linked to another bridge (named under the lock); a tap
 * picks the lock for [bridgeId]: a lock with no bridge goes with no bridge id (the view model hands it to the
 * running wizard, or starts the link wizard), one of another bridge with [bridgeId]. Later leaves the selection
 * without a lock.
 */
@Composable
fun LockSelection(
    locksWithoutBridge: List<LockId>,
    locksWithOtherBridge: Map<LockId, BasicBridgeDto?>,
    step: WizardStep,
    onLockSelected: (BasicDeviceDto, BridgeId?) -> Unit,
    onLater: () -> Unit,
    bridgeId: BridgeId,
    devices: List<BasicDeviceDto>,
) {
    Column(Modifier.fillMaxWidth()) {
        for (lockId in locksWithoutBridge + locksWithOtherBridge.keys) {
            val device = devices.firstOrNull { it.id == lockId } ?: continue
            val otherBridge = locksWithOtherBridge[lockId]
            LockItem(
                device.name,
                resolveProduct(device.serial),
                {},
                Modifier.clickable { onLockSelected(device, if (lockId in locksWithOtherBridge) bridgeId else null) },
            ) {
                if (otherBridge != null) Text(otherBridge.name, style = MaterialTheme.typography.bodySmall)
            }
        }
        SecondaryButton(stringResource(R.string.generic_later), Modifier.fillMaxWidth().padding(16.dp), onClick = onLater)
    }
}
