package app.lock.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Whether the lock has stored fingerprints (SmartX6000AFP locks only, LockViewModel's init). The
 * state is read again after the fetch returns, so fields changed while it waited are kept.
 */
class LoadFingerprints(
    val viewModel: LockViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fingerprints = viewModel.fingerprintDao.getFingerprintsForLock(viewModel.state.value.lock.id)
        viewModel.updateState { copy(hasFingerprints = fingerprints.isNotEmpty()) }
    }
}
