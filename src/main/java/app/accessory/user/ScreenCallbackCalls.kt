package app.accessory.user

import app.share.access.sendAccessEmailSuspend
import androidx.lifecycle.viewModelScope
import app.calibration.ApplyBooleanSetting
import app.calibration.AutoLockState
import app.calibration.LockSettingsViewModel
import app.lanlavel.setup.deleteCodeUser
import app.recalibrate.LockAliasViewModel
import app.recalibrate.updateDrivingSpeed
import app.recalibrate.updateTiltAllowed
import com.bravenex.ralsarix.dto.LanlaVelCodeUser
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelCodesViewModel
import com.bravenex.xlockprotocol.dto.DrivingSpeed

/*
 * The view models' handlers under the names the merged screen callbacks (ScreenCallbackAdapter)
 * call them by; the function references the screens build name the handler of each kind.
 */

/** Kind 1, onActuatorSwitch: writes the switched setting to the lock (ApplyBooleanSetting). */
internal suspend fun LockSettingsViewModel.setChecked(checked: Boolean) =
    ApplyBooleanSetting(this, checked).invoke(viewModelScope)

/**
 * Kind 2, onAutomaticLockingChecked: the automatic locking window being edited is switched on or
 * off (bit 0 of its active flag, which the screen's checkbox reads as isActive); the other bits and
 * the window stay as they are.
 */
internal fun AutoLockState.copy(enabled: Boolean): AutoLockState {
    val time = newAutomaticLockingTime
    val flag = (time.activeFlag.toInt() and 1.inv()) or (if (enabled) 1 else 0)
    return copy(newAutomaticLockingTime = time.copy(activeFlag = flag.toByte()))
}

/** Kind 6, onAllowTiltSwitched. */
internal suspend fun LockAliasViewModel.handleSettings(enabled: Boolean) = updateTiltAllowed(enabled)

/** Kind 7, onDrivingSpeedSelected. */
internal suspend fun LockAliasViewModel.handleHasSpeedChange(speed: DrivingSpeed) = updateDrivingSpeed(speed)

/** Kind 9: removes the tapped code user (RemoveCodeUserCoroutine). */
internal suspend fun LanlaVelCodesViewModel.handleDeleteCode(user: LanlaVelCodeUser) = deleteCodeUser(user)

/** Kind 17: the contacts list's search text (the state's one text field, selectedTags). */
internal fun contactlist.ContactsUiState.copy(searchText: String): contactlist.ContactsUiState =
    copy(selectedTags = searchText)

/** Kind 18, onInviteViaEmailClicked: the share session the invitation is for. */
internal val app.share.access.ShareAccessEmailViewModel.sessionStore:
    com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore
    get() = shareAccessSession

/** Kind 18: the lock of the share session. */
internal fun com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore.lockId() = lockId

/** Kind 18: sends the access invitation to [email] (sendAccessEmailSuspend). */
internal suspend fun app.share.access.ShareAccessEmailViewModel.sendEmail(
    lockId: com.bravenex.ralsarix.core.database.LockId,
    email: String,
) = sendAccessEmailSuspend(lockId, email)

/** Kind 20: the entered invitation code (the state's code). */
internal fun app.access.State.copy(accessCode: String): app.access.State = copy(code = accessCode)

/**
 * Kind 21: the handsfree switch of the cylinder settings (onHandsfreeChanged, which shows the
 * handsfree tutorial page once handsfree is on).
 */
internal fun app.calibration2.CylinderSettingsViewModel.showTutorial(enabled: Boolean) = onHandsfreeChanged(enabled)

/** Kind 22: the permanent foreground service switch of the cylinder settings. */
internal fun app.calibration2.CylinderSettingsViewModel.applySettings(enabled: Boolean) =
    onPermanentForegroundServiceChanged(enabled)

/**
 * Kind 5, onSignalTypeChanged: the tones state with [acousticSignal] as its signal, the lock DTO
 * kept (the same reducer as DispatchFunction's kind 10).
 */
internal fun app.lock.ui4.ToneState.copy(acousticSignal: com.bravenex.xlockprotocol.dto.AcousticSignal) =
    app.lock.ui4.ToneState(lockDto, acousticSignal)

/** Kind 3, the driveway configuration's save: writes it to the lock (ApplyDrivewayConfiguration). */
internal suspend fun LockSettingsViewModel.handleSaveClick(configuration: com.bravenex.xlockprotocol.dto.DrivewayConfiguration) =
    app.calibration.ApplyDrivewayConfiguration(this, configuration) {}.invoke(viewModelScope)

/** Kind 16, the SmartX keypad sounds' switch: the keypad sounds are shown on or off. */
internal fun app.lock.smartx.SmartXViewModel.connect(enabled: Boolean) =
    updateState { copy(keypadSounds = keypadSounds.copy(enable = enabled)) }

/** Kind 19, onInvitationFinished: the navigator that leaves the finished invitation. */
internal val app.access.AccessActivateViewModel.lockCapabilityHelper: app.navigation.ScreenNavigator
    get() = appNavigator

/** Kind 19: the invitation's device is paired; the device list (home), which now holds it, starts afresh. */
internal fun app.navigation.ScreenNavigator.navigateOnDeviceSelected(deviceId: com.bravenex.ralsarix.core.database.DeviceId) =
    navigateFresh(com.bravenex.ralsarix.navigation.Screen.Home)

/** Kind 23: the bridge step's state (it follows the share session). */
internal val com.bravenex.ralsarix.screen.access.share.ShareAccessBridgeViewModel.state:
    kotlinx.coroutines.flow.StateFlow<app.screen.ShareAccessState>
    get() = uiState

/** Kind 23: a changed bridge step's state goes into the share session, which the state follows. */
internal fun com.bravenex.ralsarix.screen.access.share.ShareAccessBridgeViewModel.updateState(state: app.screen.ShareAccessState) =
    onAllowRemoteAccessChanged(state.allowRemoteAccess == true)

/** The key garage's controller for the settings shown (kinds 11 and 12). */
private suspend fun com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel2.keyGarage():
    lockcontrol.LockControllerKeyGarage {
    val controller = lockControllerFactory.getController(liveState.value.lanlaVelDto.id)
    return controller as? lockcontrol.LockControllerKeyGarage
        ?: throw RuntimeException("Controller $controller is not a LockControllerKeyGarage")
}

/**
 * Kind 11, onKeypadSoundChanged: the keypad's sound on (Active) or off (Inactive), on the lock, in
 * the stored lock and at the backend (LanlaVelSync.setAcousticSignal); a failure shows its error.
 */
internal suspend fun com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel2.setCodeEnabled(
    enabled: Boolean,
) {
    val signal = if (enabled) com.bravenex.xlockprotocol.dto.KeypadAcousticSignal.Active else com.bravenex.xlockprotocol.dto.KeypadAcousticSignal.Inactive
    keyGarage().lanlaVelState.setAcousticSignal(signal)
        .onFailure { dialogManager.showServerError(errorMessageResolver.resolveErrorMessage(it)) }
}

/**
 * Kind 12, onDisplayLightTimeSelected: the keypad display's light time (one of the settings'
 * options) written the same way (LanlaVelSync.setDisplayLightTime); a failure shows its error.
 */
internal suspend fun com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel2.setCodeLength(
    lightTime: Int,
) {
    keyGarage().lanlaVelState.setDisplayLightTime(lightTime)
        .onFailure { dialogManager.showServerError(errorMessageResolver.resolveErrorMessage(it)) }
}
