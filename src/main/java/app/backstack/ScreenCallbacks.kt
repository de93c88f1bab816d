/*
 * Turns UI events into view model changes. Each ScreenCallbacks instance is a bound method
 * reference: its receiver is a view model and its kind picks one branch of invoke. A screen passes
 * the instance wherever a one-argument callback is expected. invoke casts the argument and the
 * receiver to the types that branch needs. It then does one of four things: sets the view model's
 * state to a copy of the current value, launches a coroutine in viewModelScope, opens a confirm
 * dialog, or navigates. Nothing is kept between calls; all state lives in the receiver.
 */
package app.backstack

import androidx.lifecycle.viewModelScope
import app.account.ProfileEditViewModel
import app.bridge.admin.AddBridgeAdminViewModel
import app.bridge.admin.BridgeAdminsViewModel
import app.bridge.admin.InviteAdminCoroutine
import app.bridge.admin.InviteAdminViaEmailViewModel
import app.bridge.wizard.AllowRemoteAccessViewModel
import app.ralnorix.BridgeRemoteAccessUsersViewModel
import app.confirm.ConfirmAction
import app.detail.Device
import app.detail.LocalAttachment
import app.detail.ReportSubject
import app.detail.ReportType
import app.detail.ReportViewModel
import app.detail.copy
import app.detail.subjects
import app.bridge.reset.bridgeId
import app.bridge.reset.copy
import app.bridge.wizard.id
import app.flags.FlagStateUpdater
import app.preferences.PreferenceViewModel
import app.preferences.SavePreferenceCoroutine
import app.reports.ReportsViewModel
import app.reports.navigator
import app.ralsarix.state.StateUpdater
import app.tutorial.TutorialSelection
import app.tutorial.TutorialViewModel
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.dto.Attachment
import com.bravenex.ralsarix.core.dto.BridgeAdminSharing
import com.bravenex.ralsarix.core.dto.ConnectedLockToBridge
import com.bravenex.ralsarix.core.dto.ReportDto
import com.bravenex.ralsarix.core.dto.user.BasicAccessUser
import com.bravenex.ralsarix.core.dto.user.RalnoRixUserDto
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto
import com.bravenex.ralsarix.dialog.util.DialogButton
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.dto.LockUserBridgeCrossRef
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/** Bound view model method references; [kind] selects the referenced method. */
class ScreenCallbacks(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Always returns Unit. The kind given at construction must match both the receiver and the
     * argument types. On a mismatch, the first failing cast throws ClassCastException before any
     * state is touched. A kind outside 0 to 28 falls into the else branch, which expects an
     * AllowRemoteAccessViewModel and an AccessUserId.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0 and 2 both pass the text to a StateUpdater and differ only in the second
            // number (14 here, 13 in kind 2). Kind 1 passes its Boolean to a FlagStateUpdater with
            // 13.
            0 -> {
                val text = p1 as String
                val viewModel = receiver as FormViewModel
                viewModel.updateState(StateUpdater(text, 14))
            }
            1 -> {
                val booleanValue = p1 as Boolean
                val viewModel = receiver as FormViewModel
                viewModel.updateState(FlagStateUpdater(13, booleanValue))
            }
            2 -> {
                val text = p1 as String
                val viewModel = receiver as FormViewModel
                viewModel.updateState(StateUpdater(text, 13))
            }
            3 -> {
                val booleanValue = p1 as Boolean
                val viewModel = receiver as PreferenceViewModel
                // The save runs in viewModelScope after invoke returns, so it ends with that scope
                // rather than with the caller. Kind 24 does exactly the same.
                viewModel.viewModelScope.launch(block = SavePreferenceCoroutine(viewModel, booleanValue, null))
            }
            4 -> {
                val text = p1 as String
                val viewModel = receiver as AddBridgeAdminViewModel
                // The whole text replaces query on each call; every other field is carried over
                // from the current state.
                viewModel.setState(viewModel.state.value.copy(query = text))
            }
            5 -> {
                val user = p1 as BasicAccessUser
                val viewModel = receiver as AddBridgeAdminViewModel
                // A null email throws before anything is launched, so no invite starts and the
                // exception reaches the caller of invoke.
                val email = user.email ?: throw IllegalArgumentException("Email of access user is null")
                viewModel.viewModelScope.launch(block = InviteAdminCoroutine(viewModel, email, user, null))
            }
            6 -> {
                val text = p1 as String
                val viewModel = receiver as InviteAdminViaEmailViewModel
                viewModel.setState(viewModel.state.value.copy(email = text))
            }
            7 -> {
                val dto = p1 as RalnoRixUserDto
                val viewModel = receiver as BridgeAdminsViewModel
                val title = Text.Resources(2131821656)
                val message = Text.Resources(2131821657)
                // Nothing changes here. The ConfirmAction bound to this view model and the tapped
                // dto is attached to the confirm button, and the cancel button gets a null action.
                // Kind 8 does the same with the sharing and ConfirmAction kind 25.
                val confirm = DialogButton(2131820920, ConfirmAction(26, viewModel, dto))
                val cancel = DialogButton(2131820826, null)
                viewModel.dialogManager.showDialog(title, message, confirm, cancel)
            }
            8 -> {
                val sharing = p1 as BridgeAdminSharing
                val viewModel = receiver as BridgeAdminsViewModel
                val title = Text.Resources(2131821658)
                val message = Text.Resources(2131821659)
                val confirm = DialogButton(2131820919, ConfirmAction(25, viewModel, sharing))
                val cancel = DialogButton(2131820826, null)
                viewModel.dialogManager.showDialog(title, message, confirm, cancel)
            }
            9 -> {
                val dto = p1 as ReportDto
                val viewModel = receiver as ReportsViewModel
                // Opens the report screen for the tapped report.
                viewModel.navigator.navigate(Screen.ReportViewOrCreate(dto))
            }
            10 -> {
                val subject = p1 as ReportSubject
                val viewModel = receiver as ReportViewModel
                val state = viewModel.state
                // Toggles membership. For example, with subjects holding A, passing A yields
                // subjects without A, while passing B yields A and B.
                if (state.value.subjects.contains(subject)) {
                    viewModel.setState(state.value.copy(subjects = state.value.subjects - subject))
                } else {
                    viewModel.setState(state.value.copy(subjects = state.value.subjects + subject))
                }
            }
            11 -> {
                val text = p1 as String
                val viewModel = receiver as ProfileEditViewModel
                viewModel.setState(viewModel.state.value.copy(displayName = text))
            }
            12 -> {
                val type = p1 as ReportType
                val viewModel = receiver as ReportViewModel
                viewModel.setState(viewModel.state.value.copy(reportType = type))
            }
            13 -> {
                val attachment = p1 as LocalAttachment
                val viewModel = receiver as ReportViewModel
                val state = viewModel.state
                // Removes the given attachment; every other attachment stays in the copied state.
                viewModel.setState(state.value.copy(attachments = state.value.attachments - attachment))
            }
            14 -> {
                val attachment = p1 as Attachment
                val viewModel = receiver as ReportViewModel
                // Kinds 14 and 16 are identical: both open the attachment's url in the full-screen
                // image dialog.
                viewModel.navigator.navigate(Screen.Dialogs.FullScreenImage(attachment.url))
            }
            15 -> {
                val device = p1 as Device
                val viewModel = receiver as ReportViewModel
                viewModel.setState(viewModel.state.value.copy(device = device))
            }
            16 -> {
                val attachment = p1 as Attachment
                val viewModel = receiver as ReportViewModel
                viewModel.navigator.navigate(Screen.Dialogs.FullScreenImage(attachment.url))
            }
            17 -> {
                val text = p1 as String
                val viewModel = receiver as ReportViewModel
                viewModel.setState(viewModel.state.value.copy(description = text))
            }
            18 -> {
                val text = p1 as String
                val viewModel = receiver as ReportViewModel
                viewModel.setState(viewModel.state.value.copy(name = text))
            }
            19 -> {
                val booleanValue = p1 as Boolean
                val viewModel = receiver as ReportViewModel
                // Unlike kind 10 and the else branch, the checkbox values in kinds 19 and 21 are
                // set from the argument, not flipped.
                viewModel.setState(viewModel.state.value.copy(isFirstChecked = booleanValue))
            }
            20 -> {
                val text = p1 as String
                val viewModel = receiver as ReportViewModel
                viewModel.setState(viewModel.state.value.copy(email = text))
            }
            21 -> {
                val booleanValue = p1 as Boolean
                val viewModel = receiver as ReportViewModel
                viewModel.setState(viewModel.state.value.copy(isSecondChecked = booleanValue))
            }
            22 -> {
                val text = p1 as String
                val viewModel = receiver as ReportViewModel
                val value = viewModel.state.value
                // keep digits and a leading '+'
                val phoneNumber = text.filterIndexed { index, char ->
                    Character.isDigit(char) || index == 0 && char == '+'
                }
                // The index is the position in the raw text, so '+' survives only as the very
                // first character. For example, "+49 (0) 123-45" becomes "+49012345", " +1 555"
                // becomes "1555" and "1+2" becomes "12". Only the filtered value is stored.
                viewModel.setState(value.copy(phoneNumber = phoneNumber))
            }
            23 -> {
                val text = p1 as String
                val viewModel = receiver as ReportViewModel
                viewModel.setState(viewModel.state.value.copy(address = text))
            }
            24 -> {
                val booleanValue = p1 as Boolean
                val viewModel = receiver as PreferenceViewModel
                viewModel.viewModelScope.launch(block = SavePreferenceCoroutine(viewModel, booleanValue, null))
            }
            25 -> {
                val text = p1 as String
                val viewModel = receiver as BridgeDetailsViewModel
                viewModel.setState(viewModel.state.value.copy(name = text))
            }
            26 -> {
                val connectedLock = p1 as ConnectedLockToBridge
                val viewModel = receiver as BridgeDetailsViewModel
                // bridgeId comes from the state at the moment of the tap and is paired with the
                // tapped lock.
                val screen = Screen.BridgeRemoteAccessUsers(viewModel.state.value.bridgeId, connectedLock)
                viewModel.navigator.navigate(screen)
            }
            27 -> {
                val ref = p1 as LockUserBridgeCrossRef
                val viewModel = receiver as BridgeRemoteAccessUsersViewModel
                // The lock is looked up by the id in the screen's lockDto, not by the cross ref's
                // own lockId.
                val lockId = viewModel.state.value.lockDto.lockId
                val lock = viewModel.lockRepository.findLockById(lockId)
                // When no lock is found, the call does nothing: no navigation and no state change.
                if (lock != null) {
                    // Copies the cross ref field for field into the DTO the access user screen
                    // takes.
                    val accessUser = LockAccessUserDto(
                        ref.id,
                        ref.lockId,
                        ref.userIdOnLock,
                        ref.firstName,
                        ref.lastName,
                        ref.levelOnLock,
                        ref.hasRemoteAccess,
                        ref.isDummy,
                    )
                    // This branch navigates through appNavigator, while kinds 9, 14, 16 and 26 use
                    // navigator.
                    viewModel.appNavigator.navigate(Screen.AccessUser(accessUser, lock))
                }
            }
            28 -> {
                val selection = p1 as TutorialSelection
                val viewModel = receiver as TutorialViewModel
                viewModel.setState(viewModel.state.value.copy(selection = selection))
            }
            else -> {
                val id = p1 as AccessUserId
                val viewModel = receiver as AllowRemoteAccessViewModel
                val state = viewModel.state
                val value = state.value
                // Only the user whose id matches is flipped. For example, users a (off) and b (on)
                // with id b become a (off) and b (off). With no match, the list keeps the same
                // values, but setState is still called.
                val users = state.value.users.map {
                    if (it.id == id) it.copy(hasRemoteAccess = !it.hasRemoteAccess) else it
                }
                viewModel.setState(value.copy(users = users))
            }
        }
        return Unit
    }
}

/**
 * The profile form with another display name (kind 11): the name shown for the account is its first
 * name, so the edited account takes [displayName] as its first name.
 */
private fun app.account.AccountFormState.copy(displayName: String): app.account.AccountFormState =
    copy(currentAccount = currentAccount.copy(firstName = displayName))
