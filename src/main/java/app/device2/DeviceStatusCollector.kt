/*
 * Forwards each connection state, null included, to the worker's accessory session repository
 * under the controller's serial, and on a ConnectedState launches DeviceUnlockSequence in the
 * worker's remote-state scope without waiting for it.
 */
package app.device2

import app.accessory.AccessorySessionRepository
import com.bravenex.xlock.dto.ConnectedState
import com.bravenex.xlock.dto.ConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeviceStatusCollector(private val self: DeviceSessionWorker) {
    public suspend operator fun invoke(state: ConnectionState?): Unit {
        (self.source as AccessorySessionRepository).updateSessionData(
            self.getComponentController().getSerial(),
            state
        )
        if (state is ConnectedState) {
            val scope: CoroutineScope = self.getRemoteState()
            scope.launch {
                DeviceUnlockSequence(self)()
            }
        }
    }
}
