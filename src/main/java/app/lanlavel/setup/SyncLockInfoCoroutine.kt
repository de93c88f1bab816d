/*
 * Opens share-access settings for the current state's lock, passing its id and name.
 */
package app.lanlavel.setup

import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelCodesViewModel

suspend fun LanlaVelCodesViewModel.syncLockInfo() {
    lanlaVelHelper.openShareAccessSettings(state.value.lockDto.id, state.value.lockDto.name)
}
