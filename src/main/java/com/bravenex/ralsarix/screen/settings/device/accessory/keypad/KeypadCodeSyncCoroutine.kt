/*
 * Checks whether a keypad already knows a lock user before it opens the code setup screen. It asks
 * the accessory's controller for the users stored on the accessory. If mapping.userIdOnLock is
 * among them, it navigates straight to KeypadSetupCode. Otherwise it opens EnsureAccessorySynced
 * and passes that same screen as the next destination. Any failure other than a cancellation shows
 * the Bluetooth connection dialog instead of navigating.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory.keypad

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dto.KeypadCodeMapping
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.settings.device.accessory.EnsureAccessorySyncedViewModel
import app.keypad.KeypadUsersViewModel
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

internal suspend fun KeypadUsersViewModel.syncKeypadCode(mapping: KeypadCodeMapping) {
    runCatching {
        val controller =
            this.accessoryControllerFactory.requestController(uiState.value.accessory.id)
        val response = controller.batteryStatus
            .sendFlag(uiState.value.accessory.deviceUserIdOnAccessory)
            .users
        // An empty user list gives false, so the sync screen is shown first.
        val userExistsOnDevice = response.any { it.id == mapping.userIdOnLock }

        // A null mappingEntity puts a null pin and a null id into the Default scenario, while the
        // user name is always passed.
        val destination = Screen.KeypadSetupCode(
            uiState.value.lockDto.xlUser.serial,
            uiState.value.accessory.id,
            uiState.value.accessory.deviceUserIdOnAccessory,
            mapping.userIdOnLock,
            uiState.value.lockDto.id,
            KeypadSetupCodeViewModel.Scenario.Default(
                mapping.mappingEntity?.pin,
                mapping.mappingEntity?.id,
                mapping.userName
            )
        )

        if (userExistsOnDevice) {
            this.appNavigator.navigateTo(destination)
        } else {
            this.appNavigator.navigateTo(
                Screen.EnsureAccessorySynced(
                    uiState.value.accessory.serial,
                    EnsureAccessorySyncedViewModel.Scenario.Default,
                    destination
                )
            )
        }
    }.onFailure {
        // Cancellation is passed on; only a timeout is reported like any other failure
        if (it is CancellationException && it !is TimeoutCancellationException) throw it
        this.dialogManager.show(R.string.bluetooth_connection_failed, null)
    }
}
