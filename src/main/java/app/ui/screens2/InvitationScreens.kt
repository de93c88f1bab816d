/*
 * Binds the access-code view model to the invitation screen: InvitationEntryScreen collects its
 * state and hands it, with three view-model callbacks, to InvitationScaffold, which puts an app
 * bar whose navigation click cancels the flow above the entry content. syncKeypadPinMappings
 * separately reconciles one accessory's stored keypad PIN mappings with an incoming list, matching
 * rows by id.
 */
package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.access.AccessInvitationState
import app.access.EnterAccessCodeViewModel
import app.database.dao.KeypadPinMappingDao
import app.ui4.surfaceFrame
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity
import kotlinx.coroutines.Dispatchers

@Composable
fun InvitationEntryScreen(
    viewModel: EnterAccessCodeViewModel,
) {
    // Every new liveState value recomposes the scaffold with the latest state.
    val state by viewModel.liveState.collectAsState(Dispatchers.Main.immediate)
    InvitationScaffold(
        state = state,
        onCodeEntered = viewModel::onCodeEntered,
        onRetrieve = viewModel::retrieveAndDecryptInvitationPackage,
        onCancel = viewModel::onCancelFlowClicked,
    )
}

@Composable
fun InvitationScaffold(
    state: AccessInvitationState,
    onCodeEntered: (String) -> Unit,
    onRetrieve: () -> Unit,
    onCancel: () -> Unit,
) {
    surfaceFrame(
        topBar = {
            appBarFlat(
                title = "Accept Invitation",
                onNavigationClick = onCancel,
            )
        },
        content = {
            EnterInvitationScreen(
                state = state,
                onCodeEntered = onCodeEntered,
                onRetrieve = onRetrieve,
            )
        },
    )
}

suspend fun syncKeypadPinMappings(
    dao: KeypadPinMappingDao,
    accessoryId: AccessoryId,
    mappings: List<KeypadPinMappingEntity>,
) {
    // The stored rows are read once, so inserts, PIN updates and deletes are all worked out from
    // this one snapshot.
    val existing = dao.getByAccessory(accessoryId)
    val pinUpdates = LinkedHashMap<String, String>()
    val inserts = ArrayList<KeypadPinMappingEntity>()
    // An empty mappings list deletes every stored mapping for the accessory.
    val deletes = existing.filter { current -> mappings.none { it.id == current.id } }

    // Mappings that are already stored only get their PIN rewritten.
    for (incoming in mappings) {
        val current = existing.firstOrNull { incoming.id == it.id }
        if (current == null) {
            inserts.add(incoming)
        } else {
            // Keyed by id, so a repeated incoming id keeps only its last PIN.
            pinUpdates[incoming.id] = incoming.pin
        }
    }

    for ((id, pin) in pinUpdates) {
        dao.updatePin(id, pin)
    }
    dao.insertAll(inserts)
    dao.deleteAll(deletes)
}
