package app.lock.ui

import events.RefreshEvent

/** A refresh event of the shown lock (its serial already matched) goes to the event dialogs. */
class OnRefreshEvent(
    val viewModel: LockViewModel
) : suspend (RefreshEvent) -> Unit {
    override suspend fun invoke(event: RefreshEvent) {
        viewModel.eventHandler.handleRefresh(event)
    }
}
