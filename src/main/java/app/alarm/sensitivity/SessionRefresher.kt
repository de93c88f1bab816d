/*
 * Runs DeviceSyncController.performDeviceSync for the owning sensitivity controller.
 */
package app.alarm.sensitivity

class SessionRefresher(
    private val owner: AlarmSensitivityController
) {
    suspend operator fun invoke() {
        DeviceSyncController.performDeviceSync(owner)
    }
}
