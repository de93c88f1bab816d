/*
 * Specializes the keyless open controller so that, for three lock products, an open request that
 * evaluates to a muted alarm gets a mute response instead of the base answer. The constructor just
 * forwards its six collaborators to the base under the base's parameter names, and isAllowedToOpen
 * is the single override.
 */
package app.compose

import app.di.AppStateHolder
import app.di.ToggleState
import app.navigation.ScreenNavigator
import app.notifications.NotificationHelper
import app.settings.SettingsRepository
import com.bravenex.ralsarix.manager.ToastManager
import com.bravenex.xlock.dto.OpenRequestResponse
import com.bravenex.xlockprotocol.dto.XLProduct

class MuteAwareLockState(
    notificationHelper: NotificationHelper,
    toastManager: ToastManager,
    navigator: ScreenNavigator,
    appStateHolder: AppStateHolder,
    toggleState: ToggleState,
    settingsRepository: SettingsRepository,
) : KeylessOpenController(
    appNotificationManager = notificationHelper,
    transientMessageManager = toastManager,
    appNavigator = navigator,
    appStateRepository = appStateHolder,
    appLifecycle = toggleState,
    appSettingsStore = settingsRepository,
) {

    /**
     * For SmartX6000AFP, SmartX6500A and SmartX6000A, returns [OpenRequestResponse.Mute] when
     * [evaluateOpenRequest] yields [OpenRequestDecision.MuteAlarm]; every other case
     * is left to the base implementation.
     */
    override fun isAllowedToOpen(serial: String, level: Double, index: Int): OpenRequestResponse {
        // Any product outside these three goes straight to the base path, and evaluateOpenRequest
        // is not called for it.
        if (product != XLProduct.SmartX6000AFP &&
            product != XLProduct.SmartX6500A &&
            product != XLProduct.SmartX6000A
        ) {
            return super.isAllowedToOpen(serial, level, index)
        }
        // The request is evaluated once here. A non-mute decision still falls through to the base
        // method with the same serial, level and index.
        return when (evaluateOpenRequest(serial, level, index)) {
            OpenRequestDecision.MuteAlarm -> OpenRequestResponse.Mute
            else -> super.isAllowedToOpen(serial, level, index)
        }
    }
}
