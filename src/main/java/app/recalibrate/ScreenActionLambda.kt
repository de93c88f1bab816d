/*
 * Bundles many small UI actions into one function object whose `kind` selects the branch that
 * runs. The branches navigate or pop the back stack, launch a coroutine in a view model's scope or
 * the app-wide scope, hide the software keyboard, or forward argument to a callback stored in
 * target. target and argument are untyped and cast per branch, so whoever builds an instance must
 * pair each kind with matching types or invoke throws a ClassCastException. Kinds with no branch
 * of their own, such as 23 and the 29 set by the secondary constructor, fall into the else branch.
 */
package app.recalibrate

import app.access.AcceptInvitationTimeoutCoroutine
import access.AcceptInvitationViewModel
import app.access.AccessActivateViewModel
import app.access.FoundResult
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.detail.Device
import app.detail.LocalAttachment
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity
import com.bravenex.ralsarix.core.dto.BridgeAdminSharing
import com.bravenex.ralsarix.core.dto.ConnectedLockToBridge
import com.bravenex.ralsarix.core.dto.user.RalnoRixUserDto
import com.bravenex.ralsarix.dto.AccessPoint
import com.bravenex.ralsarix.dto.DefaultAccountImage
import com.bravenex.ralsarix.navigation.ClassNameUtils
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.contacts.ContactsViewModel
import com.bravenex.ralsarix.screen.bridge.details.BridgeRebootViewModel
import com.bravenex.ralsarix.screen.start.StartScreenPrimary
import com.bravenex.ralsarix.screen.start.StartScreenSecondary
import com.bravenex.ralsarix.screen.start.StartViewModel
import com.bravenex.ralsarix.screen.tutorial.IdentifyScannerLedTutorialScenario
import com.bravenex.xlockprotocol.dto.SoundVolume
import composelambda.ComposableBlock
import app.coroutines.CoroutineLaunchCalls as CoroutineLauncher
import devicedialog.DetailsReturnViewModel
import lockaccess.InvitationCanceller
import lockaccess.InvitedUserViewModel
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.NoWhenBranchMatchedException
import app.navigation.PopExtras
import app.navigation.ScreenNavigator
import androidx.compose.foundation.pager.PagerState
import app.backstack.AppRatingViewModel
import app.backstack.RatingPromptContinuation
import schedule.SaveScheduleAction
import schedule.ScheduleViewModel
import schedule.Weekday
import app.di.AppCoroutineScope.INSTANCE as AppCoroutineScope
import app.screen.ShareAccessManualCodeViewModel
import app.screen.ShareAccessManualConfirmationViewModel
import app.screen.StartDeviceActivityContinuation
import app.ui3.CustomTabsHelper

/**
 * kind chooses the branch, and target and argument carry that branch's inputs. Both are nullable
 * Any, so the branch's casts are the only type check.
 */
class ScreenActionLambda(val kind: Int, val target: Any?, val argument: Any?) : () -> Any? {

    /**
     * This fixes kind 29, so the action always runs the else branch. It stores the navigator as
     * target and the tutorial screen as argument, in the order that branch casts them.
     */
    constructor(callback: Screen.IdentifyScannerLedTutorial, screenNavigator: ScreenNavigator): this(29, screenNavigator, callback)

    override fun invoke(): Any? {
        when (kind) {
            // Kind 0 builds the magnet screen from the prompt's deviceId and navigates with a
            // pop-up, not a plain push.
            0 -> {
                val magnet = Screen.Fca4100MountMagnet((argument as Screen.Fca4100MountMagnetPrompt).deviceId)
                val navigator = target as ScreenNavigator
                navigator.navigateWithPopUp(magnet)
            }
            // Kinds 1, 12, 14, 16, 18 to 22 and 25 only pass argument to target as a one-argument
            // callback. The cast on argument checks its type, but generic erasure means the cast
            // on target checks only that it is a one-argument function.
            1 ->
                (target as (SoundVolume) -> Unit).invoke(argument as SoundVolume)
            2 -> {
                // Kinds 2, 4, 8 and 9 clear a Boolean state, then pop toward DeviceDetails. Kinds
                // 2 and 4 pass the class with false, while 8 and 9 pass the route string from
                // ClassNameUtils.routeOf.
                val mutableState = argument as MutableState<Boolean>
                val contactsViewModel = target as ContactsViewModel
                mutableState.value = false
                val navigator = contactsViewModel.appNavigator
                navigator.dispatchPop(PopExtras(Screen.DeviceDetails::class, false))
            }
            3 -> {
                // This returns the label for the pager's current page. getOrNull gives null past
                // the list end, which becomes an empty string; for example, a list of two entries
                // with currentPage 2 returns "". An entry that is not a String throws on the cast.
                val region = argument as PagerState
                val s = (target as List<*>).getOrNull(region.currentPage) as String?
                return s ?: ""
            }
            4 -> {
                val mutableState = argument as MutableState<Boolean>
                val navigator = target as DetailsReturnViewModel
                mutableState.value = false
                val appNavigator = navigator.appNavigator
                appNavigator.dispatchPop(PopExtras(Screen.DeviceDetails::class, false))
            }
            5 -> {
                val mutableState = argument as MutableState<Boolean>
                val model = target as AcceptInvitationViewModel
                // The state is cleared before the timeout coroutine is launched in the view
                // model's scope, so the flag is already false when the coroutine starts.
                mutableState.value = false
                CoroutineLauncher.start(
                    model.viewModelScope,
                    null,
                    AcceptInvitationTimeoutCoroutine(model, null),
                    3
                )
            }
            6 -> {
                val viewModel = target as AccessActivateViewModel
                val navigator = viewModel.navigator

                // The current screen is popped first, then two strings read from the context are
                // passed to the custom-tab helper.
                navigator.dispatchPop(null)
                val context = (argument as Context)
                val primaryText = context.getString(2131821452)
                val secondaryText = context.getString(2131821450)
                CustomTabsHelper.openLink(context, primaryText, secondaryText)
            }
            7 -> {
                // Only the deviceId of the found result reaches the callback.
                val newDeviceId = (argument as FoundResult).deviceId
                (target as (DeviceId) -> Unit).invoke(newDeviceId)
            }
            8 -> {
                val mutableState = argument as MutableState<Boolean>
                val viewModel = target as ShareAccessManualCodeViewModel
                mutableState.value = false
                val simpleName =
                    PopExtras(ClassNameUtils.routeOf(Screen.DeviceDetails::class))
                val navigator = viewModel.navigator
                navigator.dispatchPop(simpleName)
            }
            9 -> {
                val mutableState = argument as MutableState<Boolean>
                val viewModel = target as ShareAccessManualConfirmationViewModel
                mutableState.value = false
                val simpleName =
                    PopExtras(ClassNameUtils.routeOf(Screen.DeviceDetails::class))
                val navigator = viewModel.navigator
                navigator.dispatchPop(simpleName)
            }
            10 -> {
                val viewModel = target as ShareAccessManualConfirmationViewModel
                val context = argument as Context
                CoroutineLauncher.start(
                    viewModel.viewModelScope,
                    null,
                    StartDeviceActivityContinuation(context, null, viewModel),
                    3
                )
            }
            11 -> {
                // A null controller skips hiding. A non-null one must be a SoftwareKeyboardController
                // or the cast throws. Kinds 15 and 24 share this rule.
                val keyboard = target as SoftwareKeyboardController?
                if (keyboard != null) {
                    (keyboard as SoftwareKeyboardController).hide()
                }
                // After the optional hide, argument runs as a no-argument function and its result
                // is discarded.
                val who = (argument as () -> Any?)
                who.invoke()
            }
            12 -> {
                (target as (ScheduleEntity) -> Unit).invoke(argument as ScheduleEntity)
            }
            13 -> {
                val mutableState = argument as MutableState<Boolean>
                val model = target as InvitedUserViewModel
                mutableState.value = false
                CoroutineLauncher.start(
                    model.viewModelScope,
                    null,
                    InvitationCanceller(model, null),
                    3
                )
            }
            14 -> {
                (target as (Weekday) -> Unit).invoke(argument as Weekday)
            }
            15 -> {
                val keyboard = target as SoftwareKeyboardController?
                if (keyboard != null) {
                    (keyboard as SoftwareKeyboardController).hide()
                }
                // After the optional hide, the schedule save runs in the schedule view model's
                // scope.
                val scheduleViewModel = argument as ScheduleViewModel
                CoroutineLauncher.start(
                    scheduleViewModel.viewModelScope,
                    null,
                    SaveScheduleAction(scheduleViewModel, null),
                    3
                )
            }
            16 -> {
                (target as (DefaultAccountImage) -> Unit).invoke(argument as DefaultAccountImage)
            }
            17 -> {
                val viewModel = target as AppRatingViewModel
                val context = argument as Context
                val navigator = viewModel.navigator

                navigator.dispatchPop(null)
                // Unlike the other launches, this one uses the app-wide scope instead of
                // viewModelScope, so the rating work is not tied to the view model's lifetime
                // after the pop. The store launcher then opens a fixed package.
                CoroutineLauncher.start(AppCoroutineScope, null,
                    RatingPromptContinuation(viewModel, null), 3)
                viewModel.storeLauncher.openPackage(context, "com.bravenex.one")
            }
            18 -> {
                (target as (RalnoRixUserDto) -> Unit).invoke(
                    argument as RalnoRixUserDto
                )
            }
            19 -> {
                (target as (BridgeAdminSharing) -> Unit).invoke(argument as BridgeAdminSharing)
            }
            20 -> {
                val newAccessPoint = target as (AccessPoint) -> Unit
                newAccessPoint.invoke(argument as AccessPoint)
            }
            21 -> {
                (target as (Device) -> Unit).invoke(argument as Device)
            }
            22 -> {
                (target as (LocalAttachment) -> Unit).invoke(argument as LocalAttachment)
            }
            24 -> {
                val keyboard = target as SoftwareKeyboardController?
                if (keyboard != null) {
                    (keyboard as SoftwareKeyboardController).hide()
                }
                val onResult = argument as (Boolean) -> Unit
                // After the optional hide, the callback always receives false.
                onResult.invoke(false)
            }
            25 -> {
                val newAccessPoint = target as (ConnectedLockToBridge) -> Unit
                newAccessPoint.invoke(argument as ConnectedLockToBridge)
            }
            26 -> {
                val event = argument as Screen.BridgeLostDeviceConnection
                // The reboot screen reuses the lost-connection event's obteLio value and always
                // uses the ViaWifi scenario. It is pushed without a pop.
                val reboot = Screen.BridgeReboot(
                    event.obteLio,
                    BridgeRebootViewModel.Scenario.ViaWifi
                )
                val viewModel = target as ScreenNavigator
                viewModel.navigateTo(reboot)
            }
            27 -> {
                val viewModel = target as StartViewModel
                val scenario = argument as StartViewModel.Scenario
                // Cmap and One each open a loading dialog built from a different content block.
                // Any other scenario throws NoWhenBranchMatchedException.
                val equals = scenario == StartViewModel.Scenario.Cmap
                val dialogManager = viewModel.dialogManager
                if (equals) {
                    dialogManager.showLoading(
                        ComposableBlock(StartScreenPrimary(viewModel), true, 1043656230)
                    )
                } else {
                    if (scenario != StartViewModel.Scenario.One) {
                        throw NoWhenBranchMatchedException()
                    }
                    dialogManager.showLoading(
                        ComposableBlock(StartScreenSecondary(viewModel), true, 867526749)
                    )
                }
            }
            28 -> {
                val navigator = target as ScreenNavigator
                // The pop always happens. nextScreen is pushed only when it is non-null, so a null
                // leaves just the pop.
                navigator.dispatchPop(null)
                val screen = (argument as Screen.GenericTutorialFragment).nextScreen
                if (screen != null) {
                    navigator.navigateTo(screen)
                }
            }
            else -> {
                val callback = argument as Screen.IdentifyScannerLedTutorial
                val scenario = callback.scenario
                // All seven listed scenarios lead to the same pop, and any other scenario throws.
                if (
                    scenario != IdentifyScannerLedTutorialScenario.FingerNotRecognized &&
                    scenario != IdentifyScannerLedTutorialScenario.NoTimeAuthorization &&
                    scenario != IdentifyScannerLedTutorialScenario.UnableToUnLock &&
                    scenario != IdentifyScannerLedTutorialScenario.FirmwareIsUpdating &&
                    scenario != IdentifyScannerLedTutorialScenario.NoBluetoothConnection &&
                    scenario != IdentifyScannerLedTutorialScenario.LowBatteryOfLock &&
                    scenario != IdentifyScannerLedTutorialScenario.LowBatteryOfFingerScanner
                ) {
                    throw NoWhenBranchMatchedException()
                }
                val accessoryDetails = Screen.AccessoryDetails::class
                val navigator = target as ScreenNavigator
                // When AccessoryDetails is in the back stack, the pop goes back to it; otherwise
                // dispatchPop gets null.
                navigator.dispatchPop(
                    if (navigator.hasInBackStack(accessoryDetails))
                        PopExtras(Screen.AccessoryDetails::class, false)
                    else
                        null
                )
            }
        }
        // Every branch except kind 3, which returns its string early, ends here with Unit.
        return Unit
    }
}
