/*
 * Writes the permanent-service setting for the current lock in a suspending Room write. isSaving
 * stays true until the write returns.
 */
package app.abus.ui2

import app.database.dao.LockSettingWriter
import androidx.room.util.performSuspending

suspend fun updatePermanentServiceCoroutine(viewModel: DeviceSettingsViewModel, enabled: Boolean): Unit {

    // lock the UI - change state
    viewModel.setState(viewModel.currentState.copy(isSaving = true))
    val lockId = viewModel.currentState.lockDto.id
    val deviceDao = viewModel.deviceDao
    val writer: LockSettingWriter = LockSettingWriter(enabled, lockId, 5)
    performSuspending(deviceDao.database, false, true, writer)
    viewModel.setState(viewModel.currentState.copy(isSaving = false))
}
