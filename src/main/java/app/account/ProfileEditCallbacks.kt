package app.account

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.validation.ValidationState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

// The callbacks that the profile edit screen (app.ui3.UserProfileScreen) remembers.

/**
 * The birthday picker's answer ([kind] 0, app.compose.BirthdayPickerDialog): the picked day becomes
 * the birthday, in the medium date format the form's reducer reads.
 */
class ProfileBirthdayCallback(private val viewModel: ProfileEditViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.onFieldChanged(AccountField.BIRTHDAY, (value as java.time.LocalDate).format(app.util.AppConstants.mediumDateFormatter()))
            else -> throw IllegalStateException("Unknown birthday callback $kind")
        }
    }
}

/**
 * The buttons of the screen's leave question ([shown] is its flag): 0 leaves the screen without
 * saving, 1 stays on it; both close the question.
 */
class ProfileDialogCallback(
    private val viewModel: ProfileEditViewModel,
    private val shown: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        shown.value = false
        when (kind) {
            0 -> viewModel.appNavigator.popBackStack()
            1 -> Unit
            else -> throw IllegalStateException("Unknown dialog callback $kind")
        }
    }
}

/**
 * The bound reference of the screen's save handler ([kind] 24, saveUserProfile): the edited account
 * is saved (saveProfile); its argument tells whether the screen closes after the confirmation.
 */
class ProfileFunctionReference(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val viewModel = boundReceiver as ProfileEditViewModel
        when (kind) {
            24 -> viewModel.viewModelScope.launch { viewModel.saveProfile(p1 as Boolean) }
            else -> throw IllegalStateException("Unknown profile handler $kind")
        }
        return Unit
    }
}

/**
 * The birthday row's tap ([kind] 21, onBirthdayClicked), before its picker opens: the birthday's
 * error is cleared.
 */
internal fun ProfileEditViewModel.clearBirthdayState() = setFieldState(AccountField.BIRTHDAY, ValidationState.DEFAULT)
