/*
 * Reloads the lock code, then syncs it from the backend.
 */
package app.lanlavel.setup

import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelCodesViewModel

suspend fun LanlaVelCodesViewModel.refreshCodeUsers() {
    loadLanlaVelCode().syncFromBackend()
}
