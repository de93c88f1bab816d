package app.abus.ui2

import app.alarm.sensitivity.AlarmSensitivityController
import com.bravenex.ralsarix.core.dto.AlarmSensitivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Applies the new [sensitivity] to the connected lock if it supports it. Timeouts and other
 * failures are ignored; any other cancellation is rethrown.
 */
internal suspend fun DeviceSettingsViewModel.updateAlarmSensitivity(sensitivity: AlarmSensitivity) {
    // Fetching the session and applying the value share one try, so a failed fetch is ignored just
    // like a failed apply.
    try {
        val session = fetchLockStatus()
        val adjustable = session.deviceInfo as? AlarmSensitivityController ?: return
        adjustable.applySensitivity(sensitivity)
    } catch (e: TimeoutCancellationException) {
    } catch (e: CancellationException) {
        // TimeoutCancellationException extends CancellationException, so its catch has to come
        // first or timeouts would be rethrown.
        throw e
    } catch (e: Throwable) {
    }
}
