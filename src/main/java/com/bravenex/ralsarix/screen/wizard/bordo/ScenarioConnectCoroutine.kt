/*
 * Removes a fingerprint while a message is shown, then clears the message and shows an alert on
 * failure. The Bordo and Scanner scenarios delegate to deleteFingerprint, whose value becomes the
 * result. The share-access scenarios first need a connected component. If it is not connected,
 * they navigate to the connection screen and return without an alert. Otherwise they set the lock
 * mode before removing the entry from the share-access session.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario
import com.bravenex.ralsarix.dto.FingerprintDto
import com.bravenex.ralsarix.manager.showDefaultMessage
import com.bravenex.ralsarix.navigation.Screen
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

suspend fun FingerprintListViewModel.scenarioConnect(dto: FingerprintDto) {

    dialogManager.showDefaultMessage()

    val result = when (val scenario = screen.scenario) {
        is FingerprintListViewModel.Scenario.Bordo ->
            resolveFingerprintComponent().deleteFingerprint(dto.id)

        is FingerprintListViewModel.Scenario.Scanner ->
            resolveFingerprintComponent().deleteFingerprint(dto.id)

        is FingerprintListViewModel.Scenario.ShareAccessBordo -> {
            val repository = resolveFingerprintComponent()

            // When disconnected, the message shown at the start is cleared before the early
            // return, because the common reset below is never reached.
            if (!repository.component.isConnected) {
                appNavigator.navigate(
                    Screen.EnsureDeviceConnected(
                        repository.component.serial,
                        EnsureDeviceConnectedScenario.ShareAccessLock(scenario.deviceId, null)
                    )
                )

                dialogManager.setMessageState(null)
                return
            }

            // setMode runs first, so if it throws, the session entry is left in place.
            try {
                repository.lockConnection.setMode(dto.fingerprintId)
                shareAccessSession.removeFingerprint(dto.id)
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

        is FingerprintListViewModel.Scenario.ShareAccessScanner -> {
            val repository = resolveFingerprintComponent()

            if (!repository.component.isConnected) {
                appNavigator.navigate(
                    Screen.EnsureDeviceConnected(
                        repository.component.serial,
                        EnsureDeviceConnectedScenario.ShareAccessAccessory(null)
                    )
                )

                dialogManager.setMessageState(null)
                return
            }

            try {
                repository.lockConnection.setMode(dto.fingerprintId)
                shareAccessSession.removeFingerprintFromScanner(dto.id)
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
    }

    // Cleared on both success and failure, before any alert appears.
    dialogManager.setMessageState(null)

    result.onFailure {
        // Timeouts in the Bordo scenario get one message, timeouts in every other scenario a
        // second, and all other errors a third; for example, a ShareAccessBordo timeout uses the
        // second.
        val messageId = when (it) {
            is TimeoutCancellationException -> {
                when (screen.scenario) {
                    is FingerprintListViewModel.Scenario.Bordo ->
                        2131821064

                    else ->
                        2131823811
                }
            }

            else -> 2131822839
        }

        dialogManager.showAlertResource(messageId, null)
    }

}
