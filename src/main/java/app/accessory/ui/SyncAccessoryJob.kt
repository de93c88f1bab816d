/*
 * When shouldSyncAccessory is true, this loads the hand transmitter's schedules, using the
 * accessory id, the accessory's user id on the lock, and the lock id, all read from the current
 * state. When it is false, nothing happens.
 */
package app.accessory.ui

suspend fun syncAccessoryJob(
    viewModel: AccessoryDetailsViewModel,
    shouldSyncAccessory: Boolean,
) {
    if (shouldSyncAccessory) {
        viewModel.handTransmitterScheduleLoader.loadHandTransmitterSchedules(
            accessoryId = viewModel.stateHolder.value.accessory.id,
            userId = viewModel.stateHolder.value.accessory.deviceUserIdOnLock,
            lockId = viewModel.stateHolder.value.lockDto.id
        )
    }
}
