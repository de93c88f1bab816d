package app.sync2

import app.scope.CloseableCoroutineScope
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import timber.log.Timber

/**
 * The scope is only read for the log line, not used to launch work.
 */
class ConnectAccessoryAction(
    private val connector: AccessoryConnector,
    private val accessoryId: AccessoryId,
    private val scope: CloseableCoroutineScope,
) {

    /**
     * Connects to the given [Accessory]. If the accessory is missing or already connected, then
     * this method has no effect.
     */
    suspend operator fun invoke(accessory: Accessory?) {
        // Returns before the delay, so a missing or already connected accessory causes no wait.
        if (accessory == null || accessory.isConnected) return

        // Wait a moment before requesting the controller for the accessory
        delay(2000)

        // The controller is requested by the constructor's accessoryId, not by the passed
        // accessory.
        val accessoryLock = connector.accessoryControllerFactory.requestController(accessoryId)
        Timber.tag("ConnectToSelectedAccessory")
        Timber.i("Connecting to accessory ${accessoryLock.serial} is scope active? ${scope.isActive} $scope")

        connector.connectAccessory(accessoryLock, accessory)
    }

}
