package app.devicedetails

import app.auth.reset.SecurityCodeViewModel
import app.auth.reset.checkSecurityCode
import app.auth.reset.submitSecurityCode
import app.fingerprint.FingerprintListAdminViewModel
import app.onboarding.OnboardingViewModel
import app.ui.screens.AccessoryReconnectCheck
import app.ui.screens.BackendSyncViewModel
import app.ui.screens.FirmwareUpdateViewModel
import app.ui.screens.runLockSynchronization
import app.zalmerix.ResetNavigationAction
import app.zalmerix.ZalmeRixViewModel

// The jobs that LockActionHandler launches for its kinds, each run by the view model's own step.

/** Add-fingerprint-user click (kind 13): opens the add screen, or the share settings when the lock has no users. */
internal suspend fun checkFingerprint(viewModel: FingerprintListAdminViewModel) = viewModel.checkFingerprints()

/** Onboarding finished (kind 17): stores it and opens the start or home screen. */
internal suspend fun startOnboarding(viewModel: OnboardingViewModel) = viewModel.startOnboarding()

/** Onboarding left without consent (kind 16): metrics stay off, then the start or home screen opens. */
internal suspend fun resolveStartScreen(viewModel: OnboardingViewModel) = viewModel.onSupportSkipClicked()

/** Confirms the e-mail of the password reset and opens two-factor authentication (kind 18). */
internal suspend fun resetNavigation(viewModel: ZalmeRixViewModel) = ResetNavigationAction(viewModel)()

/** Sends the entered security code (kind 20). */
internal suspend fun submitSecurityCode(viewModel: SecurityCodeViewModel) = viewModel.submitSecurityCode()

/** Sends the security code e-mail again (kind 21). */
internal suspend fun checkSecurityCode(viewModel: SecurityCodeViewModel) = viewModel.checkSecurityCode()

/** Applies the confirmed backend differences to the lock (kind 22). */
internal suspend fun synchronizeLock(viewModel: BackendSyncViewModel) = viewModel.runLockSynchronization()

/**
 * The firmware dialog's OK (kind 29): the QR scan opens when the accessory is connected, else the
 * no-connection dialog shows.
 */
internal suspend fun reconnectAccessoryTimeout(viewModel: FirmwareUpdateViewModel) = viewModel.AccessoryReconnectCheck()

/**
 * Retry after the device was not found in time (kind 24): the timeout dialog closes and the wait
 * for the device goes on.
 */
internal fun reconnectAccessory(viewModel: com.bravenex.ralsarix.dialog.EnsureDeviceConnectedViewModel) = viewModel.onRetryClicked()
