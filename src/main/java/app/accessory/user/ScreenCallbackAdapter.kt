/*
 * Routes one UI callback argument to one of many screen view models, with the branch chosen by the
 * integer id fixed at construction. The class is a Kotlin FunctionReferenceImpl that is also a
 * Function1, so UI code can hold it as a one-argument lambda. The bound receiver is the view
 * model, and invoke picks its branch by id. Each branch casts the receiver and the argument to the
 * types it expects. It then updates state directly, launches a suspend call in viewModelScope,
 * shows a dialog or navigates. The receiver and id must match, and the last branches keep the
 * share-access pin and temporary-access flags consistent with each other.
 */
package app.accessory.user

import androidx.lifecycle.viewModelScope
import app.access.AccessActivateViewModel
import app.access.EnterAccessCodeViewModel
import app.calibration.DrivewaySettingsViewModel
import app.lock.ui4.TonesViewModel
import app.calibration2.CylinderSettingsViewModel
import app.lanlavel.setup.LanlaVelSetupCodeState
import app.calibration.LockSettingsViewModel
import app.lock.smartx.SmartXViewModel
import timber.log.Timber
import app.recalibrate.LockAliasViewModel
import app.recalibrate.ToneViewModel
import app.share.access.ShareAccessEmailViewModel
import app.screen.ShareAccessManualCodeViewModel
import app.screen.ShareAccessState
import app.screen.ShareAccessViewModel
import app.screen.UsernameState
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.dto.FingerprintActionDto
import com.bravenex.ralsarix.dto.LanlaVelCodeUser
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.contacts.ContactsViewModel
import com.bravenex.ralsarix.screen.access.share.ShareAccessRightsViewModel
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.Scenario
import com.bravenex.ralsarix.screen.access.share.ShareAccessBridgeViewModel
import com.bravenex.ralsarix.screen.settings.device.accessory.user.FingerprintUsersViewModel
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelCodesViewModel
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSettingsViewModel
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.SoundVolume
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Bound function reference that forwards its single argument to the receiver selected by [id].
 */
class ScreenCallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val id: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Returns Unit for every id once the branch has run or scheduled its work, so branches that
     * launch a coroutine return before the suspend call finishes. A null argument, or one of the
     * wrong type, makes that branch's cast throw, so callers must pass exactly the type their id
     * expects.
     */
    override fun invoke(param: Any?): Any? {
        // receiver is the object bound when the reference was built; it is cast separately in each
        // branch, so an id paired with a view model of another type throws ClassCastException.
        val screen = receiver
        when (id) {
            0 -> {
                // The argument is cast before the launch, so a bad argument fails on the caller's
                // thread and not inside the coroutine.
                val action = param as FingerprintActionDto
                (screen as FingerprintUsersViewModel).let { viewModel ->
                    viewModel.viewModelScope.launch {
                        // Runs in viewModelScope, so the work is cancelled if the view model is
                        // cleared before it completes.
                        viewModel.onFingerprintActionClick(action)
                    }
                }
            }
            1 -> {
                val checked = param as Boolean
                (screen as LockSettingsViewModel).let { viewModel ->
                    viewModel.viewModelScope.launch {
                        viewModel.setChecked(checked)
                    }
                }
            }
            2 -> {
                // Unlike id 1, this branch only rewrites state synchronously and starts no
                // coroutine; ids 4, 5, 17, 20, 24 and 25 follow the same direct pattern.
                val enabled = param as Boolean
                (screen as LockSettingsViewModel).updateState { copy(enabled = enabled) }
            }
            3 -> {
                val configuration = param as DrivewayConfiguration
                (screen as DrivewaySettingsViewModel).let { viewModel ->
                    viewModel.viewModelScope.launch {
                        viewModel.handleSaveClick(configuration)
                    }
                }
            }
            4 -> {
                val enabled = param as Boolean
                (screen as DrivewaySettingsViewModel).updateState { copy(enabled = enabled) }
            }
            5 -> {
                val signal = param as AcousticSignal
                (screen as TonesViewModel).updateState { copy(acousticSignal = signal) }
            }
            6 -> {
                val enabled = param as Boolean
                (screen as LockAliasViewModel).let { viewModel ->
                    viewModel.viewModelScope.launch {
                        viewModel.handleSettings(enabled)
                    }
                }
            }
            7 -> {
                val speed = param as DrivingSpeed
                (screen as LockAliasViewModel).let { viewModel ->
                    viewModel.viewModelScope.launch {
                        viewModel.handleHasSpeedChange(speed)
                    }
                }
            }
            8 -> {
                // The chosen volume goes into VolumeListDialog, whose close callback calls
                // dismissDialog(null) on the same dialogManager that showed it.
                val volume = param as SoundVolume
                (screen as ToneViewModel).let { viewModel ->
                    viewModel.dialogManager.showDialog(true) { VolumeListDialog(viewModel, volume) { viewModel.dialogManager.dismissDialog(null) } }
                }
            }
            9 -> {
                val user = param as LanlaVelCodeUser
                (screen as LanlaVelCodesViewModel).let { viewModel ->
                    viewModel.viewModelScope.launch {
                        viewModel.handleDeleteCode(user)
                    }
                }
            }
            10 -> {
                val user = param as LanlaVelCodeUser
                (screen as LanlaVelCodesViewModel).let {
                    // The middle argument is true only when the code user's id on the lock equals
                    // the id of the lock's xlUser, for example userIdOnLock 3 and xlUser.id 3 give
                    // true.
                    val existingUser = LanlaVelSetupCodeViewModel.Scenario.ExistingUser(
                        user.userIdOnLock,
                        user.userIdOnLock == it.state.value.lockDto.xlUser.id,
                        user.userName
                    )
                    // Lock id and name come from the current state value at the moment of the
                    // click.
                    it.navigator.navigate(
                        Screen.LanlaVelSetupCode(
                            lockId = it.state.value.lockDto.id,
                            lockName = it.state.value.lockDto.name,
                            existingUser
                        )
                    )
                }
            }
            11 -> {
                val enabled = param as Boolean
                (screen as LanlaVelSettingsViewModel).let { viewModel ->
                    viewModel.viewModelScope.launch {
                        viewModel.setCodeEnabled(enabled)
                    }
                }
            }
            12 -> {
                // Accepting any Number lets a boxed Int, Long or Double through, and toInt
                // truncates, so 6L and 6.9 both become 6.
                val length = (param as Number).toInt()
                (screen as LanlaVelSettingsViewModel).let { viewModel ->
                    viewModel.viewModelScope.launch {
                        viewModel.setCodeLength(length)
                    }
                }
            }
            13 -> {
                val code = param as String
                (screen as LanlaVelSetupCodeViewModel).let {
                    // Each code change also clears any earlier error. state.value is cast to
                    // LanlaVelSetupCodeState, so any other state type there throws.
                    it.updateState((it.state.value as LanlaVelSetupCodeState).copy(code = code, error = null))
                }
            }
            16 -> {
                val connect = param as Boolean
                (screen as SmartXViewModel).let {
                    it.viewModelScope.launch {
                        it.connect(connect)
                    }
                }
            }
            17 -> {
                val searchText = param as String
                (screen as ContactsViewModel).updateState { copy(searchText = searchText) }
            }
            18 -> {
                val email = param as String
                (screen as ShareAccessEmailViewModel).let {
                    // The lock id is read from sessionStore before the launch, so the id sent is
                    // the one current at click time, even if the store changes before the
                    // coroutine starts.
                    val lockId = it.sessionStore.lockId()
                    it.viewModelScope.launch {
                        it.sendEmail(
                            lockId,
                            email
                        )
                    }
                }
            }
            19 -> {
                // The setup screen's finish button hands back the FoundResult it shows; its device goes on.
                val deviceId = (param as app.access.FoundResult).deviceId
                (screen as AccessActivateViewModel).let {
                    it.viewModelScope.launch {
                        it.lockCapabilityHelper.navigateOnDeviceSelected(deviceId)
                    }
                }
            }
            20 -> {
                val accessCode = param as String
                (screen as EnterAccessCodeViewModel).updateState { copy(accessCode = accessCode) }
            }
            21 -> {
                val show = param as Boolean
                (screen as CylinderSettingsViewModel).viewModelScope.launch {
                    // The cast on the line above smart-casts screen, so showTutorial is called on
                    // it directly inside the coroutine; id 22 relies on the same cast.
                    screen.showTutorial(show)
                }
            }
            22 -> {
                val apply = param as Boolean
                (screen as CylinderSettingsViewModel).viewModelScope.launch {
                    screen.applySettings(apply)
                }
            }
            23 -> (screen as ShareAccessBridgeViewModel).let {
                // The current ShareAccessState is copied with the new flag. The cast also
                // smart-casts param to Boolean for the session call below.
                val state = (it.state.value as ShareAccessState).copy(allowRemoteAccess = param as Boolean)
                it.updateState(state)
                // The screen state and the session both receive the same value, with the state
                // updated first.
                it.shareAccessSession.setFullAccess(param)
            }
            24 -> {
                val code = param as String
                (screen as ShareAccessManualCodeViewModel).updateState { copy(code = code) }
            }
            25 -> {
                val repeatedCode = param as String
                (screen as ShareAccessManualCodeViewModel).updateState { copy(repeatedCode = repeatedCode) }
            }
            26 -> (screen as ShareAccessViewModel).let {
                it.updateState((it.state.value as UsernameState).copy(username = param as String))
            }
            27 -> (screen as ShareAccessRightsViewModel).let {
                // App access can always be switched on. It can be switched off only if the session
                // already holds the credential that its scenario checks; otherwise an info dialog
                // is shown and setAppAccess(false) is not called.
                if (param as Boolean) {
                    it.shareAccessSession.setAppAccess(true)
                } else {
                    when (it.shareAccessSession.scenario()) {
                        Scenario.Hasi -> {
                            val fingerScanner = it.shareAccessSession.sessionData().fingerScanner
                            // This check comes first, so a missing scanner or an empty fingerprint
                            // list stops here. Example: a scanner with 2 fingerprints but a null
                            // keypad makes code?.isNullOrBlank() true, so the second dialog is
                            // shown instead.
                            if (fingerScanner == null || fingerScanner.fingerprints.isEmpty()) {
                                it.uiStateHolder.showInfoDialog(2131822825, 2131822828)
                            } else if (it.shareAccessSession.sessionData().keypad?.code.isNullOrBlank()) {
                                it.uiStateHolder.showInfoDialog(2131822825, 2131822826)
                            } else {
                                it.shareAccessSession.setAppAccess(false)
                            }
                        }

                        Scenario.Bordo6000AFP -> {
                            // This scenario needs only a non-empty fingerprint list, read straight
                            // from sessionData and not through a scanner.
                            if (it.shareAccessSession.sessionData().fingerprints.isEmpty()) {
                                it.uiStateHolder.showInfoDialog(2131822825, 2131822828)
                            } else {
                                it.shareAccessSession.setAppAccess(false)
                            }
                        }

                        Scenario.Lanlavel -> {
                            // A null or blank pin, such as "  ", blocks the change.
                            if (it.shareAccessSession.sessionData().pin.isNullOrBlank()) {
                                it.uiStateHolder.showInfoDialog(2131822825, 2131822826)
                            } else {
                                it.shareAccessSession.setAppAccess(false)
                            }
                        }

                        Scenario.Mosi -> {
                            // For this scenario a request to switch off is only logged, and the
                            // session is left unchanged.
                            Timber.d("Accessory only user mosi is not allowed")
                        }
                    }
                }
            }
            28 -> (screen as ShareAccessRightsViewModel).let {
                // Enabling temporary access also forces pin required on; disabling it leaves the
                // pin setting as it was.
                it.shareAccessSession.setTemporaryAccess(param as Boolean)
                if (param) {
                    it.shareAccessSession.setPinRequired(true)
                }
            }
            else -> (screen as ShareAccessRightsViewModel).let {
                // Every id not matched above reaches this branch and treats the receiver as
                // ShareAccessRightsViewModel. Turning the pin off also turns temporary access off,
                // so with id 28 these callbacks never leave temporary access on while the pin is
                // off. Example: temporary on sets both true, then pin off sets both false.
                it.shareAccessSession.setPinRequired(param as Boolean)
                if (!param) {
                    it.shareAccessSession.setTemporaryAccess(false)
                }
            }
        }
        // Unit is returned as Any? to meet the Function1<Any?, Any?> contract.
        return Unit
    }
}
