/*
 * Finishes the lock wizard once a lock was found: it flags the state as saving, stores the lock
 * name, picks a follow-up screen by product, clears the flag and then navigates. Navigation always
 * starts with a fresh home screen, then may push the keycard backup and lastly the chosen
 * follow-up screen, in that order. For some products no screen is chosen; instead a coroutine in
 * AppCoroutineScope waits for the lock's session to become ready, and its outcome is discarded
 * through runCatchingSafe.
 */
package app.lock.ui5

import app.di.AppCoroutineScope
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto
import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto
import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.keycard.KeycardBackupScenario
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial
import product.toProduct
import app.sync2.getXLockSession
import com.bravenex.xlock.awaitReady
import kotlinx.coroutines.launch

/**
 * Runs after a lock was set up in the wizard: saves the lock name and
 * navigates to the follow-up screen for the lock's product.
 */
suspend fun LockWizardViewModel.navigateAfterLockSetup(
    state: LockFoundState,
    deviceId: LockId,
    lockName: String,
    product: LockUser,
    keycardId: String
) {
    // Mark the state as saving.
    setState(state.copyWithSaving(isSaving = true))
    
    // 1. Save the lock name.
    taskHandler.updateDeviceName(deviceId, lockName)

    // 2. Determine wizard continuation based on hardware product type.
        val navigateTarget = when (product.serial.toProduct) {
            // A RalsaRix gets the form-factor screen when the checker accepts it; otherwise only
            // the background session wait starts and no follow-up screen is pushed.
            XLProduct.RalsaRix -> {
            if (lockSupportChecker.checkFormFactor(deviceId, product.serial)) {
                Screen.FormFactor(deviceName = lockName, serial = product.serial, includeHandTransmitterAndKeypad = true)
            } else {
                AppCoroutineScope.scope.launch {
                    runCatchingSafe {
                        val controller = lockControllerFactory.getController(deviceId)
                        controller.getXLockSession().awaitReady()
                    }
                }
                null
                }
            }
            // A recalibration screen needs both an uncalibrated lock and a stored lock of the
            // matching DTO type; if the lookup returns another type or null, the safe cast yields
            // no screen.
            XLProduct.Fca4100 -> {
                if (recalibrationChecker.checkNotCalibrated(deviceId,  product.serial))
                    (lockRepository.findLockById(deviceId) as? Fca4100Dto)?.let { Screen.Fca4100Recalibrate(it, false) }
                else
                    null
            }
            XLProduct.Cfa3100 -> {
                if (recalibrationChecker.checkNotCalibrated(deviceId,  product.serial))
                    (lockRepository.findLockById(deviceId) as? Cfa3100Dto)?.let { Screen.Cfa3100Recalibrate(it, false) }
                else
                    null
            }
            XLProduct.Cfa4100 -> {
                if (recalibrationChecker.checkNotCalibrated(deviceId,  product.serial))
                    (lockRepository.findLockById(deviceId) as? Cfa4100Dto)?.let { Screen.Cfa4100Recalibrate(it, false) }
                else
                    null
            }
            is XLProduct.MobileSector -> {
                // Every mobile-sector product except SmartX6000AFP starts the session wait, and
                // none of them gets a follow-up screen.
                if (XLSerial.resolveProduct(product.serial) != XLProduct.SmartX6000AFP) {
                    AppCoroutineScope.scope.launch {
                        runCatchingSafe {
                            val controller = lockControllerFactory.getController(deviceId)
                            controller.getXLockSession().awaitReady()
                        }
                    }
                }
                null

            }
            else -> null
        }

    // The saving flag is cleared on a copy of the state that was passed in, before any navigation
    // happens.
    setState(state.copyWithSaving(isSaving = false))

    // 3. Return to home and trigger specific recalibration if needed.
    val home = Screen.Home()
    appNavigator.navigateFresh(home)

    // 4. Offer the keycard backup when the lock was added as owner.
    val wizardScreen = wizardScreen
    // The backup is offered only when the wizard was opened to add the lock as owner and no
    // keycard is saved yet; the QR code comes from the wizard's arguments.
    if (wizardScreen.addAsOwner && !state.hasKeycardSaved) {
        val qrCode = wizardScreen.xlQrCode.qr
        appNavigator.navigateTo(
            Screen.KeycardBackup(
                lockName = lockName,
                scenario = KeycardBackupScenario.Wizard(
                    deviceId = deviceId,
                    qrCode = qrCode,
                    serial = product.serial
                )
            )
        )
    }
    
    if (navigateTarget != null) {
        appNavigator.navigateTo(navigateTarget)
    } 

}

// Like runCatching, but a cancellation of the waiting coroutine is passed on.
private inline fun <T> runCatchingSafe(block: () -> T): Result<T> =
    try {
        // A timeout becomes a failure result; because TimeoutCancellationException is itself a
        // CancellationException, this catch must come before the rethrowing one, or a timed-out
        // awaitReady would end the launched coroutine as cancelled.
        Result.success(block())
    } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
