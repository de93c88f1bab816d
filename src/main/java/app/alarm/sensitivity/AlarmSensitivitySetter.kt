/*
 * Suspend function object that stores a chosen alarm sensitivity in the owner's lock session
 * repository under the owner's lock id.
 */
package app.alarm.sensitivity

import com.bravenex.ralsarix.core.dto.AlarmSensitivity

class AlarmSensitivitySetter(
    private val owner: AlarmSensitivityController
) : suspend (AlarmSensitivity) -> Unit {
    override suspend operator fun invoke(sensitivity: AlarmSensitivity) {
        owner.lockSessionRepository.setAlarmSensitivity(owner.lockId(), sensitivity)
    }
}
