/*
 * Checks the connection through the session's schedule client while the default message shows. On
 * true it saves the lock's current name by id, on false it shows a message, and a failure becomes
 * error text.
 */
package app.lock.ui

import com.bravenex.ralsarix.manager.UiStateHolder

suspend fun LockDetailViewModel.syncLock() {
    UiStateHolder.showDefaultMessage(dialogManager)
    val sessionComponent = loadSession()
    val apiClient = sessionComponent.schedule
    val result = apiClient.checkConnection()
    dialogManager.setMessage(null)
    result.onSuccess { connected ->
        if (!connected) {
            dialogManager.showMessage(2131823072, null)
        } else {
            val state = stateHolder
            val id = state.value.lockDto.id
            val name = state.value.lockDto.name
            lockRepository.updateName(id, name)
        }
    }.onFailure { exception ->
        dialogManager.showError(settingsStore.toErrorMessage(exception))
    }
}
