package app.lock.smartx

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The save steps of the SmartX settings sheets' sliders (VolumeChangeHandler): each writes the
 * picked value to the lock behind the progress message, shows the error of a failed write, and
 * then runs [onDone] (the ActionHandler that closes the sheet).
 */

private suspend fun SmartXViewModel.save(onDone: () -> Any?, write: suspend () -> Result<Unit>) {
    dialogManager.showDefaultMessage { write() }
        .onFailure { dialogManager.showServerError(errorText(it)) }
    onDone()
}

/** The pre-alarm delay slider (id 0): the delay in milliseconds goes to the lock. */
class TimeoutCoroutine(
    private val value: Int,
    private val onDone: () -> Any?,
    private val viewModel: SmartXViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.save(onDone) { viewModel.soundSettings().setPreAlarmDelay(value) }
}

/** The lock sounds' volume slider (id 1). */
class SmartXOpenCoroutine(
    private val value: Int,
    private val onDone: () -> Any?,
    private val viewModel: SmartXViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.save(onDone) { viewModel.soundSettings().setLockSoundsVolume(value) }
}

/** The pre-alarm's volume slider (any other id). */
class SmartXCloseCoroutine(
    private val value: Int,
    private val onDone: () -> Any?,
    private val viewModel: SmartXViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.save(onDone) { viewModel.soundSettings().setPreAlarmVolume(value.toByte()) }
}
