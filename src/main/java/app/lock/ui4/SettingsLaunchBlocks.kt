package app.lock.ui4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Launch blocks that app.calibration.ScreenAction starts in the view model's scope, each running the
// suspend function written in the file of its name. The second argument is the decompiled form's
// completion (always null) and is not used.

class ToggleSignalCoroutine(private val viewModel: TonesViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.toggleSignal()
}

class SaveKeyTonesCoroutine(private val viewModel: TonesViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveKeyTones()
}

class SendSignalCoroutine(private val viewModel: TonesViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendSignal()
}

class LockAndGoCoroutine(private val viewModel: LockSettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = lockAndGoCoroutine(viewModel)
}

class CheckLockStatusCoroutine(private val viewModel: RecalibrateViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkLockStatus()
}

class RecalibrateStartCoroutine(private val viewModel: RecalibrateViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.recalibrateStart()
}

/** The launch block ScreenAction kind 16 starts: saves the edited automatic locking time. */
fun SaveAutoLockTimeEffect(viewModel: LockSettingsViewModel2, completion: Continuation<*>?): suspend (CoroutineScope) -> Unit =
    { SaveAutoLockTimeEffect(viewModel) }
