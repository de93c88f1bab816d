/*
 * Packs several unrelated callbacks into one function object. caseIndex picks the branch, and each
 * branch casts the untyped slots target, payload and dependency to the types it needs, so a
 * mismatched slot throws ClassCastException only when invoked, not when constructed. Case 0 is a
 * pure reducer that returns a copied AccountFormState with one field changed. Cases 1, 3, 4 and 5
 * run side effects and return Unit, while the fallback branch returns a new object. Only case 0,
 * case 1 and the fallback read the argument p1.
 */
package app.account

import app.di.AppViewModel
import app.permissions.PermissionLauncherHolder
import app.lock.ui5.LockWizardViewModel
import app.lock.ui5.LockFoundState
import app.lock.ui5.LockNotFoundState
import app.camera.link.LinkCameraViewModel
import app.camera.ui.ActionRunnable
import app.camera2.CameraFormState
import app.util.AppConstants
import app.camera.link.LinkableLock

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.ui.semantics.onLongClick

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.Salutation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.time.LocalDate


import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.viewModelScope

/**
 * Callback whose behaviour is selected by [caseIndex]; case 0 applies a field edit to the form state.
 */
@OptIn(ExperimentalMaterial3Api::class)
class AccountFormReducer(
    val target: Any?,
    val payload: Any?,
    val dependency: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * Builds the long-press branch: field becomes the long-click label, scope the coroutine scope
     * and validator the tooltip to show.
     */
    constructor(field: String, scope: CoroutineScope, validator: TooltipState) :
            this(payload = field, target = scope, dependency = validator, caseIndex = 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {

            0 -> {
                val state = p1 as AccountFormState
                // The when has no else branch, so adding a new AccountField value fails
                // compilation until it is handled here; every branch copies the state rather than
                // mutating it, leaving the caller's previous object unchanged.
                when (target as AccountField) {
                    AccountField.FIRSTNAME -> state.copy(
                        currentAccount = state.currentAccount.copy(
                            firstName = payload as String
                        )
                    )

                    AccountField.LASTNAME -> state.copy(
                        currentAccount = state.currentAccount.copy(
                            lastName = payload as String
                        )
                    )

                    AccountField.CITY -> state.copy(
                        currentAccount = state.currentAccount.copy(
                            city = payload as String
                        )
                    )

                    AccountField.ADDRESS -> state.copy(
                        currentAccount = state.currentAccount.copy(
                            street = payload as String
                        )
                    )

                    AccountField.MOBILE -> state.copy(
                        currentAccount = state.currentAccount.copy(
                            mobile = payload as String
                        )
                    )

                    // Blank or whitespace-only title input is stored as null, not as an empty
                    // string.
                    AccountField.TITLE -> state.copy(
                        currentAccount = state.currentAccount.copy(
                            title = (payload as String).takeIf { !it.isBlank() }
                        )
                    )

                    // Password entries live on the form state beside the account, not inside it,
                    // which is why hasChanges checks them separately from the account comparison.
                    AccountField.OLDPASSWORD -> state.copy(oldPassword = payload as String)
                    AccountField.NEWPASSWORD -> state.copy(newPassword = payload as String)
                    AccountField.NEWPASSWORDREPEAT -> state.copy(
                        newPasswordRepeat = payload as String
                    )

                    // Text not in the mediumDateFormatter shape throws DateTimeParseException out
                    // of this reducer instead of producing a state.
                    AccountField.BIRTHDAY -> {
                        val date = LocalDate.parse(
                            payload as String,
                            AppConstants.mediumDateFormatter()
                        )
                        state.copy(currentAccount = state.currentAccount.copy(birthdate = date))
                    }

                    AccountField.SALUTATION -> {
                        val viewModel = dependency as ProfileEditViewModel
                        val selected = payload as String
                        // Maps the chosen label back to the enum by comparing it, ignoring case,
                        // with the localized OTHER and MRS strings from the view model's
                        // stringManager. OTHER is checked first, and any text matching neither
                        // falls back to MR. Only this branch reads dependency in case 0.
                        val salutation = when {
                            selected.equals(
                                viewModel.stringManager.getString(R.string.personal_data_salutation_other),
                                ignoreCase = true
                            ) -> Salutation.OTHER

                            selected.equals(
                                viewModel.stringManager.getString(R.string.personal_data_salutation_mrs),
                                ignoreCase = true
                            ) -> Salutation.MRS

                            else -> Salutation.MR
                        }
                        state.copy(currentAccount = state.currentAccount.copy(salutation = salutation))
                    }

                    AccountField.POSTAL -> state.copy(
                        currentAccount = state.currentAccount.copy(
                            postalCode = payload as String
                        )
                    )

                    AccountField.COUNTRY -> state.copy(
                        currentAccount = state.currentAccount.copy(
                            countryCode = payload as String
                        )
                    )
                }
            }

            // Registers a long-click semantics action labelled with payload. The action launches a
            // coroutine in target because TooltipState.show suspends and cannot run inside the
            // action lambda directly.
            1 -> {
                (p1 as SemanticsPropertyReceiver).onLongClick(
                    payload as String
                ) {
                    (target as CoroutineScope).launch {
                        (dependency as TooltipState).show()
                    }
                    // Returning true reports the long click as handled.
                    true
                }
                Unit
            }

            // Gives long-press haptic feedback and sets the flag in dependency to true before
            // running the payload callback, so the callback already sees the flag set.
            3 -> {
                (target as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                (dependency as MutableState<Boolean>).value = true
                (payload as () -> Unit).invoke()
                Unit
            }

            4 -> {
                val viewModel = target as LinkCameraViewModel
                // payload and dependency go to replaceLinks in that order, so swapping the
                // constructor slots would swap the two list arguments.
                viewModel.replaceLinks(payload as List<LinkableLock>, dependency as List<LinkableLock>)
                Unit
            }

            5 -> {
                // The callback runs only for a valid form, but the focus is cleared either way.
                if ((target as CameraFormState).isValid) {
                    (payload as () -> Unit)()
                }
                (dependency as FocusManager).clearFocus()
                Unit
            }

            else -> {
                // Fallback branch, taken for caseIndex 2 and any index not listed above. It turns
                // tracking on each time it runs, then may request permissions.
                val effectScope = p1 as LifecycleStartStopEffectScope
                val viewModel = target as AppViewModel
                viewModel.setTrackingEnabled(true)
                // The wizard state is read once through stateFlow.value without collecting, so a
                // later change to a found or not-found state does not cancel a request already
                // launched.
                val lockState = (payload as LockWizardViewModel).stateFlow
                // Ask for permissions unless a lock search already has a result
                if (lockState.value !is LockFoundState && lockState.value !is LockNotFoundState) {
                    (dependency as ActivityResultLauncher<Array<String>>)
                        .launch(PermissionLauncherHolder.requiredPermissions())
                }
                // This branch's result is an ActionRunnable built from the effect scope, the view
                // model and 1, and the caller receives that object.
                ActionRunnable(effectScope, viewModel, 1)
            }
        }
    }
}
