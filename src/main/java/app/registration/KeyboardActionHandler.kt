package app.registration

import androidx.compose.foundation.text.KeyboardActionScope
import app.login.LoginState
import app.validation.Validators

class KeyboardActionHandler(val target: androidx.compose.ui.focus.FocusManager, val kind: Int) : (Any?) -> Unit {
    /** The form state and the submit action that kind 2 reads (set by the second constructor). */
    private var state: Any? = null
    private var onDone: Function0<*>? = null

    /** The login form's password field (kind 2): [state] is its LoginState, [onDone] signs in. */
    constructor(state: Any?, onDone: Function0<*>, target: androidx.compose.ui.focus.FocusManager, kind: Int) : this(target, kind) {
        this.state = state
        this.onDone = onDone
    }

    override operator fun invoke(value: Any?) {
        // The cast checks the type; the value is otherwise unused.
        value as KeyboardActionScope
        when (kind) {
            2 -> {
                // As the form's login button (AnimatedScreenContent kind 1): the focus is cleared,
                // and the login runs only for a valid email and a non-blank password of at least 8
                // characters.
                target.clearFocus()
                val form = state as LoginState
                if (Validators.isEmailValid(form.email) && !form.password.isBlank() && form.password.length >= 8) {
                    onDone?.invoke()
                }
            }
            3 -> {
                target.clearFocus(true)
            }
            else -> {
                target.clearFocus()
            }
        }
    }
}
