/*
 * Adapts the keyless open controller to lock sessions by recording each connect time. In the first
 * second after a connect it refuses open requests unless the CM firmware is 37 or newer. It also
 * allows at most one open prompt per connection: notifyOnNextRequest is set on connect and used up
 * by the first prompt that the base checks would show.
 */
package app.compose

import app.accessory.sync2.LockSession
import app.di.AppLifecycle
import app.di.AppStateRepository
import app.navigation.AppNavigator
import app.notifications.AppNotificationManager
import app.settings.AppSettingsStore
import com.bravenex.ralsarix.manager.TransientMessageManager
import com.bravenex.xlock.dto.OpenRequestResponse
import com.bravenex.xlockprotocol.dto.XLComponent
import com.bravenex.xlockprotocol.dto.XLVersionType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class LockKeylessOpenController(
    appNotificationManager: AppNotificationManager,
    transientMessageManager: TransientMessageManager,
    appNavigator: AppNavigator,
    appStateRepository: AppStateRepository,
    appLifecycle: AppLifecycle,
    appSettingsStore: AppSettingsStore
) : KeylessOpenController(
    appNotificationManager,
    transientMessageManager,
    appNavigator,
    appStateRepository,
    appLifecycle,
    appSettingsStore
) {
    var connectedAtMs: Long = 0L
    var notifyOnNextRequest = false

    /**
     * Narrows the component to LockSession so that its device info can be read.
     */
    override fun getComponent(): LockSession
        = super.getComponent() as LockSession

    override fun onReady() {
        // The base collectors and the request handler are installed first, and this adds a second
        // collector on the same connection state.
        super.onReady()
        component.connection.state
            .map { it.isConnected }
            .onEach { connected ->
                if (connected) {
                    connectedAtMs = System.currentTimeMillis()
                    notifyOnNextRequest = true
                }
            }
            .launchIn(scope)
    }

    override fun isAllowedToOpen(serial: String, movingAverageRssi: Double, latestRssi: Int): OpenRequestResponse {
        // connectedAtMs starts at 0, so before any connection the difference is large and the
        // early check is skipped.
        val sinceConnectionMs = System.currentTimeMillis() - connectedAtMs
        if (sinceConnectionMs < 1000L) {
            // A missing CM firmware entry counts as too old. Example: firmware 36 at 400 ms after
            // connect gets None, and at 1200 ms the request is evaluated normally.
            val firmware = component.deviceInfo.versions.firstOrNull {
                it.type == XLVersionType.Firmware && it.component == XLComponent.CM
            }
            // Right after connecting, open requests are only honoured from CM firmware 37 on
            if (firmware == null || firmware.number < 37) {
                logger.info(
                    "Ignoring open request, as only $sinceConnectionMs ms time passed since connection\nthreshold is 1000 ms"
                )
                return OpenRequestResponse.None
            }
        }
        return super.isAllowedToOpen(serial, movingAverageRssi, latestRssi)
    }

    override suspend fun shouldShowRequestOpenNotification(): Boolean {
        // The base checks run first, and the flag is cleared only when a prompt will actually be
        // shown.
        val show = super.shouldShowRequestOpenNotification() && notifyOnNextRequest
        if (show) {
            notifyOnNextRequest = false
        }
        return show
    }

    companion object
}
