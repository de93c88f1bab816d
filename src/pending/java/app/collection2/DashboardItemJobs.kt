package app.collection2

import app.account.ui.DeviceListViewModel
import app.account.ui.LockItemData
import app.lock.mapping.DeviceLockRepository
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.lock.LockDto
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * Pieces that ViewModelActionRef's home-screen and fingerprint cases run: the launch blocks of a
 * tapped lock cell of the home screen (kinds 11 and 15: the door-lock and the mobile-lock lists)
 * and the lookup of the admin fingerprint list's lock (the default kind).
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

/** The known lock of [lockId], null while it is not (yet) stored. */
internal fun DeviceLockRepository.findLock(lockId: LockId): LockDto? = allLocks.value.find { it.id == lockId }
