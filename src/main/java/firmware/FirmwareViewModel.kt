package firmware

import app.lock.mapping.DeviceLockRepository
import app.ralsarix.sync.SyncWorker
import app.sync2.BackendLockStateUpdater

/**
 * What the dependency component builds in AppComponent.firmwareViewModel. Nothing in the first
 * commit calls that builder or a member of the result, so it only holds what it is built from.
 */
class FirmwareViewModel(
    val syncWorker: SyncWorker,
    val lockRepository: DeviceLockRepository,
    val lockStateUpdater: BackendLockStateUpdater,
)
