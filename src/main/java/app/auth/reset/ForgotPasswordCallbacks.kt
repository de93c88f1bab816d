/*
 * Routes the text, flag and scan inputs of several screens to their view models through one
 * callback type chosen by variant. These screens are password reset, PIN entry and change, QR
 * scan, e-mail confirmation, account setup and pairing. invoke casts both the input and arg to the
 * types its variant expects, so a mismatch fails at call time. Most variants turn the input into a
 * state update on the receiver. Variants 1 and 26 also start a job, and 14 and 28 navigate back.
 */
package app.auth.reset

import androidx.lifecycle.viewModelScope
import app.abuse.ui.PinChangeViewModel
import app.abuse.ui.PinEntryViewModel
import app.abuse.ui.PinResetViewModel
import app.abuse.ui.PinViewModel
import app.viewmodel.StateViewModel
import app.login.DatabaseOperation
import app.pairing.ScanViewModel
import app.qrscan.QrScanViewModel
import app.registration.AccountSetupViewModel
import app.registration.ConfirmEmailViewModel
import app.ui3.QrCodeParser
import app.validation.Validators
import com.bravenex.ralsarix.core.dto.Salutation
import kotlinx.coroutines.launch

/*
 * Built either as a plain callback (variant, arg) or, by the screens, as a reference to the
 * one-argument function [name] of its receiver (arity, receiver, owner, name, signature, flags,
 * variant), which they cast to KFunction; either way invoke runs the body of the variant.
 */
class ForgotPasswordCallbacks(
    arity: Int, @JvmField val arg: Any, owner: Class<*>, name: String, signature: String, flags: Int, val variant: Int,
) : kotlin.reflect.KFunction<Unit> by reference(arity, arg, owner, name, signature, flags), (Any?) -> Unit {

    /** A plain callback of [variant] on [arg]. */
    constructor(variant: Int, arg: Any) : this(1, arg, arg.javaClass, "invoke", "invoke(Ljava/lang/Object;)V", 0, variant)

    /** The callback in the argument order of the Java screens: [arg] first, then [variant]. */
    constructor(arg: Any, variant: Int) : this(variant, arg)

    /**
     * Every branch casts the input to a non-null type, so a null input fails whichever variant is
     * chosen.
     */
    override fun invoke(p0: Any?) {
        when (variant) {
            0 -> {
                val v = p0 as String
                (arg as ForgotPasswordViewModel).setState(DatabaseOperation(v, 2))
            }
            1 -> {
                val v = p0 as String
                val viewModel = arg as ForgotPasswordViewModel
                // The request runs in the view model's scope, so it ends when the view model is
                // cleared; run receives that scope to check it before navigating.
                viewModel.viewModelScope.launch { CheckEmailCoroutine(viewModel, v).run(this) }
            }
            2 -> {
                val password = p0 as String
                val viewModel = arg as ResetPasswordViewModel
                val isValid = Validators.isPasswordStrong(password)
                // The repeat field's validity depends only on this match and not on strength:
                // typing "abc" while the repeat holds "abc" marks the repeat valid, while "abd"
                // marks it invalid.
                val matches = viewModel.state.value.repeatedPassword.value == password
                viewModel.setState(ForgotPasswordStateUpdate(password, isValid, viewModel, matches, 0))
            }
            3 -> {
                val repeated = p0 as String
                val viewModel = arg as ResetPasswordViewModel
                // Compared with the password already in state, so repeat "x1" against password
                // "x2" gives matches = false.
                val matches = repeated == viewModel.state.value.password.value
                viewModel.setState(RepeatedPasswordUpdate(repeated, matches, 0))
            }
            4 -> {
                val v = p0 as String
                (arg as StateViewModel<Any?>).setState(DatabaseOperation(v, 3))
            }
            5 -> {
                // arg here is any one-argument Boolean function; the flag is passed through
                // unchanged.
                val v = p0 as Boolean
                (arg as (Boolean) -> Unit).invoke(v)
            }
            // Variants 6 to 13 copy the input into one PIN field of their view model's current
            // state; 6 and 7 also clear the matching invalid flag.
            6 -> {
                val password = p0 as String
                val viewModel = arg as PinEntryViewModel
                viewModel.updateState(viewModel.state.value.copy(pin = password, invalidPin = false))
            }
            7 -> {
                val password = p0 as String
                val viewModel = arg as PinChangeViewModel
                viewModel.updateState(viewModel.state.value.copy(currentPin = password, isCurrentPinInvalid = false))
            }
            8 -> {
                val password = p0 as String
                val viewModel = arg as PinChangeViewModel
                viewModel.updateState(viewModel.state.value.copy(newPin = password))
            }
            9 -> {
                val password = p0 as String
                val viewModel = arg as PinChangeViewModel
                viewModel.updateState(viewModel.state.value.copy(newRepeatedPin = password))
            }
            10 -> {
                val password = p0 as String
                val viewModel = arg as PinViewModel
                viewModel.updateState(viewModel.state.value.copy(pin = password))
            }
            11 -> {
                val password = p0 as String
                val viewModel = arg as PinViewModel
                viewModel.updateState(viewModel.state.value.copy(repeatedPin = password))
            }
            12 -> {
                val pin = p0 as String
                val viewModel = arg as PinResetViewModel
                viewModel.updateState(viewModel.state.value.copy(pin = pin))
            }
            13 -> {
                val password = p0 as String
                val viewModel = arg as PinResetViewModel
                viewModel.updateState(viewModel.state.value.copy(repeatedPin = password))
            }
            14 -> {
                val v = p0 as String
                val _state = arg as QrScanViewModel
                val parsedCode = QrCodeParser.parseQrCode(v)
                // A code that the parser rejects only sets showInvalid, and no navigation happens.
                if (parsedCode == null) {
                    _state.updateState(_state.state.value.copy(showInvalid = true))
                } else {
                    // A null serial means an open scan, which accepts any code the parser returns.
                    val serialNumber = _state.screenArguments.serial
                    // a scan for a specific lock only accepts that lock's code
                    if (serialNumber != null && parsedCode.serial != serialNumber) {
                        _state.updateState(_state.state.value.copy(showWrongDevice = true))
                    } else {
                        // The code is stored on setup before goBack, so it is already set when
                        // navigation returns.
                        _state.setup.apply {
                            qrCode = parsedCode
                        }
                        _state.navigator.goBack(null)
                    }
                }
            }
            15 -> {
                val otp = p0 as String
                val viewModel = arg as ConfirmEmailViewModel
                viewModel.updateState(viewModel.state.value.copy(code = otp))
            }
            16 -> {
                val v = p0 as Boolean
                (arg as AccountSetupViewModel).updateState { copy(newsletter = v) }
            }
            // Variants 17 to 20, 23 to 25 and 27 pass the input to setState wrapped in a
            // DatabaseOperation, each with its own fixed number.
            17 -> {
                val v = p0 as String
                (arg as AccountSetupViewModel).setState(DatabaseOperation(v, 26))
            }
            18 -> {
                val v = p0 as String
                (arg as AccountSetupViewModel).setState(DatabaseOperation(v, 28))
            }
            19 -> {
                val v = p0 as String
                (arg as AccountSetupViewModel).setState(DatabaseOperation(v, 27))
            }
            20 -> {
                val v = p0 as String
                (arg as AccountSetupViewModel).setState(DatabaseOperation(v, 29))
            }
            21 -> {
                val v = p0 as String
                val viewModel = arg as AccountSetupViewModel
                val isValid = Validators.isPasswordStrong(v)
                val matches = viewModel.state.value.repeatedPassword.value == v
                // Uses the same update class as variant 2, but its variant 1 builds a
                // RegistrationState with ValidatedStringField values instead of a
                // ResetPasswordState.
                viewModel.setState(ForgotPasswordStateUpdate(v, isValid, viewModel, matches, 1))
            }
            22 -> {
                val v = p0 as String
                val viewModel = arg as AccountSetupViewModel
                val matches = v == viewModel.state.value.password.value
                viewModel.setState(RepeatedPasswordUpdate(v, matches, 2))
            }
            23 -> {
                val v = p0 as String
                (arg as AccountSetupViewModel).setState(DatabaseOperation(v, 24))
            }
            24 -> {
                val v = p0 as String
                (arg as AccountSetupViewModel).setState(DatabaseOperation(v, 23))
            }
            25 -> {
                val v = p0 as String
                (arg as AccountSetupViewModel).setState(DatabaseOperation(v, 22))
            }
            26 -> {
                val targetEmail = p0 as String
                val viewModel = arg as AccountSetupViewModel
                viewModel.setState(DatabaseOperation(targetEmail, 25))
                // Cancelling the previous job first leaves only the check for the latest address
                // running; checkJob may be null before the first check.
                viewModel.checkJob?.cancel()
                viewModel.checkJob = viewModel.launchEmailCheck(targetEmail)
            }
            27 -> {
                val v = p0 as Salutation
                (arg as AccountSetupViewModel).setState(DatabaseOperation(v, 30))
            }
            28 -> {
                val interests = p0 as Set<String>
                val viewModel = arg as AccountSetupViewModel
                // The chosen interests replace the whole set, so picking only "a" after "a" and
                // "b" leaves {"a"}; the screen then goes back.
                viewModel.updateState(viewModel.state.value.copy(interests = interests))
                viewModel.navigator.goBack(null)
            }
            else -> {
                // Any variant not listed, including negative ones, treats arg as a ScanViewModel
                // and passes the text to launchNavigate.
                val v = p0 as String
                (arg as ScanViewModel).launchNavigate(v)
            }
        }
    }
}

/** The function reference that a [ForgotPasswordCallbacks] answers the KFunction calls with (its name, its receiver...). */
@Suppress("UNCHECKED_CAST")
private fun reference(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int): kotlin.reflect.KFunction<Unit> =
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) as kotlin.reflect.KFunction<Unit>
