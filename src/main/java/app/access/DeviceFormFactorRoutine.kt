/*
 * Opens the form-factor screen for a stored lock only when the device loads, its user level is
 * user or higher, and the checker accepts the form.
 */
package app.access

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.navigation.Screen

suspend fun AccessActivateViewModel.deviceFormFactorRoutine(lockId: LockId, form: String) {
    val device = deviceDao.loadDevice(lockId) ?: return
    val isUserOrHigher = device.xlUser.level.isUserOrHigher
    if (!isUserOrHigher) {
        return
    }

    val isValid = accessRepository.checkFormFactor(lockId, form)
    if (isValid) {
        appNavigator.navigateTo(Screen.FormFactor(device.name, form, false))
    }
}
