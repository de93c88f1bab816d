/*
 * Drives a device's push-notification settings screen. The first State comes from the screen
 * arguments in the SavedStateHandle plus the repository's current notifications, and a repository
 * flow then keeps pushNotifications current. The switch handlers work out the full list of IDs
 * that should be enabled and send it to syncNotificationStates. They never write pushNotifications
 * themselves; only the flow collector does. Each write shows the default dialog message first,
 * shows a resolved server error if it fails, and clears the message state at the end.
 */
package app.push.events

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.errors.ErrorMessageResolver
import app.ralsarix.repository.DeviceNotificationRepository
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.dto.BackendPushNotification
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DeviceNotificationSettingsViewModel(
    private val backendPushNotificationsUseCase: DeviceNotificationRepository,
    private val dialogManager: UiStateHolder,
    private val eventSender: ErrorMessageResolver,
    savedStateHandle: SavedStateHandle
) : StateViewModel<State>(savedStateHandle.initialState(backendPushNotificationsUseCase)) {

    private companion object {
        /**
         * This runs before the view model exists, so it can use only the handle and the
         * repository. isRefreshing starts true because the refresh launched in init follows at
         * once.
         */
        fun SavedStateHandle.initialState(backendPushNotificationsUseCase: DeviceNotificationRepository): State {
            val args = Screen.requireScreenArguments<Screen.DeviceNotificationSettings>(this)
            val pushNotifications = backendPushNotificationsUseCase.getNotifications(args.deviceId)
            return State(args.deviceId, args.deviceName, args.deviceProduct, pushNotifications, isRefreshing = true)
        }
    }

    init {
        // This is collected in viewModelScope, so the subscription lasts until the view model is
        // cleared. Each emission replaces only pushNotifications in the current state.
        backendPushNotificationsUseCase.getNotificationsFor(liveState.value.deviceId)
            .onEach { pushNotifications -> setState(liveState.value.copy(pushNotifications = pushNotifications)) }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            setState(liveState.value.copy(isRefreshing = true))
            // isRefreshing goes false only after refreshNotifications returns. This coroutine
            // never writes the list, so any change has to arrive through the flow above.
            backendPushNotificationsUseCase.refreshNotifications(liveState.value.deviceId)
            setState(liveState.value.copy(isRefreshing = false))
        }
    }

    fun toggleNotification(backendPushNotifications: BackendPushNotification) {
        viewModelScope.launch {
            dialogManager.showDefaultMessage()

            // This sends the whole enabled set rather than one change. For example, with A on, B
            // off and C on, toggling B gives activeIds [A, B, C], while toggling A gives [C].
            backendPushNotificationsUseCase.syncNotificationStates(
                deviceId = liveState.value.deviceId,
                activeIds = liveState.value.pushNotifications.map { backendNotification ->
                    if (backendNotification.id == backendPushNotifications.id) backendNotification.copy(enabled = !backendNotification.enabled)
                    else backendNotification
                }.filter { it.enabled }.map { it.id }
            ).onFailure { exception ->
                val message = eventSender.resolveErrorMessage(exception)
                dialogManager.showServerError(message)
            }

            // This is reached on success and on failure alike, after any error dialog call.
            dialogManager.setMessageState(null)
        }
    }

    fun updateAllNotifications(enableAll: Boolean) {
        viewModelScope.launch {
            dialogManager.showDefaultMessage()

            // When enableAll is true, every listed ID is sent. When it is false, an empty list is
            // sent, so none stay enabled.
            backendPushNotificationsUseCase.syncNotificationStates(
                deviceId = liveState.value.deviceId,
                activeIds = if (enableAll) liveState.value.pushNotifications.map { it.id } else emptyList()
            ).onFailure { exception ->
                val message = eventSender.resolveErrorMessage(exception)
                dialogManager.showServerError(message)
            }
            dialogManager.setMessageState(null)
        }
    }

    /** The screen's handlers: the master switch, one notification's switch, and pull to refresh. */
    fun onPushNotificationsSwitched(enableAll: Boolean) = updateAllNotifications(enableAll)

    fun onPushNotificationSwitched(notification: BackendPushNotification) = toggleNotification(notification)

    /** Refreshes the list from the backend as the screen's start does, showing refreshing meanwhile. */
    fun onRefresh() {
        viewModelScope.launch {
            setState(liveState.value.copy(isRefreshing = true))
            backendPushNotificationsUseCase.refreshNotifications(liveState.value.deviceId)
            setState(liveState.value.copy(isRefreshing = false))
        }
    }
}
