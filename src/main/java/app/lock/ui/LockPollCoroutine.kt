/*
 * Shows the default message only for bridge-controlled locks, then loads a session, stops its
 * alarm, clears the message and waits 1.5 s.
 */
package app.lock.ui

import com.bravenex.ralsarix.manager.UiStateHolder
import kotlinx.coroutines.delay

suspend fun LockDetailViewModel.pollLock() {
    val controlledByBridge = stateHolder.value.lockDto.isControlledByBridge()
    if (controlledByBridge) {
        UiStateHolder.showDefaultMessage(dialogManager)
    }
    val sessionComponent = loadSession()
    val bleSession = sessionComponent.bleSession
    bleSession.stopAlarm()
    dialogManager.setMessage(null)
    delay(1500L)
}
