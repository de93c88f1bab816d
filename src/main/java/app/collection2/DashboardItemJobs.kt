package app.collection2

import app.account.ui.DeviceListViewModel
import app.account.ui.LockItemData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The launch blocks that ViewModelActionRef's home-screen cases run for a tapped lock cell of the
 * home screen (kinds 11 and 15: the door-lock and the mobile-lock lists).
 */

/** A tapped cell of the home screen's door-lock list: opens that lock's details. */
class LockItemPrimaryJob(
    private val viewModel: DeviceListViewModel,
    private val item: LockItemData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onLockClicked(item.id)
}

/** A tapped cell of the home screen's mobile-lock list: opens that lock's details. */
class LockItemSecondaryJob(
    private val viewModel: DeviceListViewModel,
    private val item: LockItemData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onLockClicked(item.id)
}
