package app.auth.reset

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The password reset form's effect (app.ui3.ResetPasswordFormKt): once the form is shown, its field
 * of [focusRequester] takes the focus. The second argument is the decompiled form's completion
 * (always null) and is not used.
 */
class FocusRequestEffect(private val focusRequester: FocusRequester, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
