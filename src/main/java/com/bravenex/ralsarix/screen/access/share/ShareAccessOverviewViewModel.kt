package com.bravenex.ralsarix.screen.access.share

import android.text.SpannableStringBuilder
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.accessory2.AccessoryControllerProvider
import app.accessory2.LockControllerRegistry
import app.errors.ErrorMessageResolver
import app.navigation.ScreenNavigator
import app.screen.DeleteFingerScannerContinuation
import app.screen.DeleteKeypadContinuation
import app.screen.DeleteLanlavelPinCoroutine
import app.screen.OpenDeviceDetailsContinuation
import app.screen.createDummyUser
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.ralsarix.manager.StringResolver
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.user.schedule.ScheduleUIConfiguration
import com.bravenex.ralsarix.screen.settings.device.accessory.keypad.KeypadSetupCodeViewModel
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel
import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel
import com.bravenex.xlockprotocol.dto.XLSerial
import java.time.Instant
import java.time.ZoneId
import java.util.UUID
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The overview step of the share-access flow: the lock and what has been set up for the new user
 * so far, all read from the flow's session. Its actions (FunctionReferenceAdapter) open the next
 * step's screen or remove what was set up.
 */
class ShareAccessOverviewViewModel(
    val appNavigator: ScreenNavigator,
    val shareAccessSession: ShareAccessSessionStore,
    val translationProvider: StringResolver,
    val dialogManager: UiStateHolder,
    val accessoryControllerFactory: AccessoryControllerProvider,
    val lockControllerFactory: LockControllerRegistry,
    val errorMapper: ErrorMessageResolver,
    /** The stored locks, as deleteLanlavelPin checks the lock's connection before deleting. */
    val lockRepository: app.lock.mapping.DeviceLockRepository,
) : ViewModel() {

    /** The shared lock; throws while no session exists. */
    val lockId: LockId get() = shareAccessSession.lockId

    /** The shared lock's name; throws while no session exists. */
    val name: String get() = shareAccessSession.sessionData.lockName

    /** The navigator, under the name the delete and cancel continuations use. */
    val navigationHelper: ScreenNavigator get() = appNavigator

    /** Which product's options the overview shows (resolved from the session's lock). */
    val scenario get() = shareAccessSession.scenario

    /** The session's data as the screen draws it; every change of the session redraws it. */
    val scope: StateFlow<ShareAccessSession.Data> = shareAccessSession.sessionFlow
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, shareAccessSession.sessionData)

    /** True while the screen waits for a step to finish. */
    val isLoading = mutableStateOf(false)

    init {
        // The new user's slot on the lock (the session's dummy user, which the keypad, fingerprint and invitation
        // steps hand on) is made once the overview shows (CreateDummyUserCoroutine2; nothing else starts it).
        viewModelScope.launch { createDummyUser(true) }
    }

    /** The switches of the overview write the session's choices as they change. */
    fun onAppUsageChanged(isAllowed: Boolean) = shareAccessSession.setTemporaryAccess(isAllowed)

    fun onAdminRightsChanged(isChecked: Boolean) = shareAccessSession.setFullAccess(isChecked)

    fun onGrantPermanentAccessSwitched(isChecked: Boolean) = shareAccessSession.setPinRequired(isChecked)

    fun onRemoteAccessSwitched(isAllowed: Boolean) = shareAccessSession.setScheduledAccess(isAllowed)

    /** Opens one of the session's schedules for editing. */
    fun onAccessTimeClicked(schedule: ScheduleDto) {
        appNavigator.navigateTo(
            Screen.Schedule(
                schedule = schedule,
                uiConfiguration = ScheduleUIConfiguration.EditSchedule,
                headerOverline = name,
                lockId = lockId,
                progress = 0.5f,
                xlProduct = XLSerial.resolveProduct(shareAccessSession.sessionData.lockSerial)
            )
        )
    }

    fun onAddLanlaVelCodeClicked() =
        appNavigator.navigateTo(Screen.LanlaVelSetupCode(lockId, name, LanlaVelSetupCodeViewModel.Scenario.ShareAccess()))

    fun onEditLanlaVelCodeClicked() =
        appNavigator.navigateTo(Screen.LanlaVelSetupCode(lockId, name, LanlaVelSetupCodeViewModel.Scenario.ShareAccess()))

    /** Without a dummy user on the lock there is no PIN to remove, and nothing happens. */
    fun onRemoveLanlaVelCodeClicked() {
        val lanlavelUserId = shareAccessSession.sessionData.dummyUser?.idOnLock ?: return
        viewModelScope.launch(block = DeleteLanlavelPinCoroutine(this, lanlavelUserId, null))
    }

    fun onBordoFingerprintClicked() =
        appNavigator.navigateTo(Screen.FingerprintList(name, FingerprintListViewModel.Scenario.ShareAccessBordo(lockId)))

    fun onAddAccessoriesClicked() = appNavigator.navigateTo(Screen.ShareAccessAssignAccessoriesScreen)

    /** Opens the keypad's code setup for the new user; the keypad and the user must be in the session. */
    fun onKeypadClicked() {
        val keypad = shareAccessSession.sessionData.keypad
            ?: throw IllegalArgumentException("Keypad is not yet filled in share flow session data")
        val productCode = shareAccessSession.productCode
        val dummyUser = shareAccessSession.sessionData.dummyUser
            ?: throw IllegalArgumentException("User id is not yet filled in share flow session data")
        appNavigator.navigateTo(
            Screen.KeypadSetupCode(
                productCode,
                keypad.accessoryId,
                keypad.deviceUserIdOnAccessory,
                dummyUser.idOnLock,
                lockId,
                // The keypad code already chosen in this flow is preset on the setup screen.
                KeypadSetupCodeViewModel.Scenario.ShareAccess(keypad.code)
            )
        )
    }

    fun onDeleteKeypadClicked() {
        val keypad = shareAccessSession.sessionData.keypad
            ?: throw IllegalArgumentException("Keypad is not yet filled in share flow session data")
        val dummyUser = shareAccessSession.sessionData.dummyUser
            ?: throw IllegalArgumentException("User id is not yet filled in share flow session data")
        viewModelScope.launch(block = DeleteKeypadContinuation(this, keypad, dummyUser, null))
    }

    fun onFingerScannerClicked() {
        val fingerScanner = shareAccessSession.sessionData.fingerScanner
            ?: throw IllegalArgumentException("Finger scanner is not yet filled in share flow session data")
        val dummyUser = shareAccessSession.sessionData.dummyUser
            ?: throw IllegalArgumentException("User id is not yet filled in share flow session data")
        appNavigator.navigateTo(
            Screen.FingerprintList(
                name,
                FingerprintListViewModel.Scenario.ShareAccessScanner(
                    fingerScanner.accessoryId,
                    dummyUser.idOnLock,
                    fingerScanner.deviceUserIdOnAccessory,
                )
            )
        )
    }

    fun onDeleteFingerScannerClicked() {
        val fingerScanner = shareAccessSession.sessionData.fingerScanner
            ?: throw IllegalArgumentException("Finger scanner is not yet filled in share flow session data")
        viewModelScope.launch(block = DeleteFingerScannerContinuation(this, fingerScanner, null))
    }

    /** A new schedule, numbered after the ones already set, with the default dates and times. */
    fun onAddNewTimeBlockClicked() {
        appNavigator.navigateTo(
            Screen.Schedule(
                schedule = ScheduleDto(
                    UUID.randomUUID().toString(),
                    SpannableStringBuilder(translationProvider.getString(R.string.schedule))
                        .append(" ${shareAccessSession.sessionData.schedules.size + 1}")
                        .toString(),
                    emptySet(),
                    ScheduleDto.defaultDateFrom,
                    ScheduleDto.defaultDateTo,
                    ScheduleDto.defaultTimeFrom,
                    ScheduleDto.defaultTimeTo,
                    ZoneId.systemDefault().rules.getOffset(Instant.now()),
                    null,
                    null
                ),
                uiConfiguration = ScheduleUIConfiguration.NewSchedule,
                headerOverline = name,
                lockId = lockId,
                progress = 0.5f,
                xlProduct = XLSerial.resolveProduct(shareAccessSession.sessionData.lockSerial)
            )
        )
    }

    /** Leaves the flow: the dummy user is removed from the lock, then device details show again. */
    fun onCancelFlowClicked() {
        viewModelScope.launch(block = OpenDeviceDetailsContinuation(this, null))
    }

    /**
     * With app usage the email step follows. Without it at least one way of access (key garage
     * code, fingerprints on the lock or a scanner, a keypad code) must be set up first.
     */
    fun onNextClicked() {
        val data = shareAccessSession.sessionData
        if (data.isAllowAppUsage()) {
            appNavigator.navigateTo(Screen.ShareAccessEmail)
            return
        }
        val hasScannerFingerprints = !data.fingerScanner?.fingerprints.isNullOrEmpty()
        val hasBordoFingerprints = data.bordoFingerprints.isNotEmpty()
        val hasKeypadCode = !data.keypad?.code.isNullOrBlank()
        if (!data.lanlaVelCode.isNullOrBlank() || hasScannerFingerprints || hasKeypadCode || hasBordoFingerprints) {
            appNavigator.navigateTo(Screen.ShareAccessManualName)
        } else {
            UiStateHolder.showErrorDialog(
                dialogManager,
                R.string.insufficient_user_data_for_share_title,
                R.string.insufficient_user_data_for_share_description
            )
        }
    }
}
