/*
 * Decides where to go after a lock is chosen for linking. A lock that is not connected only gets a
 * pairing error dialog. Otherwise the code builds two candidate lists, accessories and bridges,
 * from the stored records and filters each one against this lock. It then navigates to one of two
 * screens, depending on whether either list has any entries.
 */
package app.sync2

import app.camera.areCompatible
import app.sync2.AvailableDevicesUseCase as AppStateStore
import app.ui.base.productForSerial
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.dto.AvailableBridgeDetails
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.settings.device.accessory.AvailableAccessoryDetails
import com.bravenex.ralsarix.screen.wizard.WizardStartScenario
import com.bravenex.xlockprotocol.dto.XLProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Searches for any compatible accessory and wifi bridges and checks the user-connection validity before
 * opening the user interface to add them.
 */
suspend fun loadAvailableDevices(dto: LockDto, appState: AppStateStore) {
    // check for available accessories
    val accessoryDao = appState.accessoryDao
    // No lists are built and no navigation happens here; the dialog is shown on the main
    // dispatcher.
    if (!dto.isConnected) {
        withContext(Dispatchers.Main) { showPairingMessage(dto, appState) }
        return
    }
    // An accessory is kept only if three checks pass. A hand transmitter must already have fewer
    // than two linked devices, its serial must be compatible, and it must not already be linked to
    // this lock id. For example, a hand transmitter linked to locks A and B is dropped.
    val accessories = accessoryDao.fetchAccessoriesWithMatchingUserId()
        .filter { (accessory, devices) ->
            !(productForSerial(accessory.serial) is XLProduct.HandTransmitter && devices.size >= 2) // Only max 2 lock user slots are allowed on hand transmitters
        }
        .filter { (accessory) -> areCompatible(dto.xlUser.serial, accessory.serial) }
        .filter { (_, devices) -> devices.isEmpty() || devices.none { it.id == dto.id } }
    val availableAccessories = accessories.map { (accessory, devices) ->
        AvailableAccessoryDetails(
            accessory.id,
            accessory.serial,
            accessory.name,
            accessory.userIdCommunication,
            accessory.aesKeyCommunication,
            accessory.secretHashCommunication,
            devices.map { it.name },
        )
    }

    // check for available bridges
    val bridgeDao = appState.bridgeDao
    // A bridge is kept only if it is compatible, has admin rights, is not already linked to this
    // lock, and has fewer than 5 links. So 4 links passes and 5 does not.
    val bridges = bridgeDao.fetchBridgesWithLocks()
        .filter { (bridge, _) -> areCompatible(dto.xlUser.serial, bridge.serial) }
        .filter { (_, links) -> links.size < 5 }
        .filter { (bridge, _) -> bridge.hasAdminRights }
        .filter { (_, links) -> links.none { it.lockId == dto.id } }

    // Each bridge reports how many locks it is currently linked to.
    val availableBridges = bridges.map { (bridge, locks) ->
        AvailableBridgeDetails(
            bridge.id,
            bridge.name,
            locks.size
        )
    }

    val navController = appState.navigator
    // The wizard opens only when both lists are empty. A single match of either kind shows the
    // list screen.
    if (availableAccessories.isEmpty() && availableBridges.isEmpty()) {
        navController.navigateTo(Screen.WizardStart(WizardStartScenario.Accessory(dto)))
    } else {
        navController.navigateTo(Screen.AvailableAccessories(dto, availableAccessories, ArrayList(availableBridges)))
    }
}
