package app.lock.ui

import events.ResetEvent

/** A reported error of the shown lock (its serial already matched) goes to the event dialogs. */
class OnResetEvent(
    val viewModel: LockViewModel
) : suspend (ResetEvent) -> Unit {
    override suspend fun invoke(event: ResetEvent) {
        viewModel.eventHandler.handleReset(event)
    }
}
