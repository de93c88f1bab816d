package app.formfactor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/**
 * The form factor wizard's step page (WizardPageContent mode 0) in the named form the form factor
 * screen calls it: the first step's button plays the intro and starts the check ([onStart]); the
 * ready step's button (and the bar's action) sets the form factor and waits for the lock to
 * confirm it ([onConfirm]), then goes on ([onSuccess]); the last step's button leaves ([onSuccess]).
 * [onBack] stays with the screen's back handling (the confirmation sheet).
 */
@Composable
internal fun WizardPageContent(
    state: ScreenState,
    @Suppress("UNUSED_PARAMETER") onBack: () -> Unit,
    deviceName: String,
    onConfirm: suspend () -> Boolean,
    onSuccess: () -> Unit,
    onStart: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val onAction: () -> Unit = remember(onConfirm, onSuccess) {
        { scope.launch { if (onConfirm()) onSuccess() } }
    }
    // The intro's job (ScreenStateCoroutine's abortJob): the check starts and the intro goes on.
    val startJob: suspend () -> Deferred<AbortResult> = remember(onStart) {
        {
            onStart()
            CompletableDeferred(AbortResult.SUCCESS)
        }
    }
    @Suppress("UNCHECKED_CAST")
    val page = remember(state, onAction, deviceName, startJob, onSuccess) {
        WizardPageContent(state, onAction, deviceName, startJob as (String) -> Unit, {}, onSuccess)
    }
    page(currentComposer, 0)
}
