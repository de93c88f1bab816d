package lockdetail

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.accessory2.LockControllerRegistry
import appcore.ScanController
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlock.requestStatusUpdate

/**
 * The shown lock's refresh (accessory.ui2.AccessoryActionLambda kind 9): asks the lock for its
 * status again; with [force] false a status the controller already holds is kept.
 */
class LockDetailController(
    private val lockId: LockId,
    private val registry: LockControllerRegistry,
) {
    suspend fun refresh(force: Boolean) {
        val controller = registry.getController(lockId)
        if (force || controller.deviceInfo.status.value == null) {
            controller.lockConnection.requestStatusUpdate()
        }
    }
}

/** What kind 9's effect leaves when the lock detail screen goes: the scan is switched off. */
class LockDetailStopEffect(
    private val scope: DisposableEffectScope,
    private val scanController: ScanController,
    private val controller: LockDetailController,
) : DisposableEffectResult {
    override fun dispose() {
        scanController.setActive(false)
    }
}
