package app.calibration

import app.lock.mapping.DeviceLockRepository
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The Cfa3100 lock of [deviceId] as it changes, null while it is unknown or not a Cfa3100 lock
 * (the lock settings screen's auto-lock sync, AutoLockSyncJob). Searches only the Cfa3100 locks,
 * as getFca4100LiveLock does for the Fca4100 ones.
 */
fun DeviceLockRepository.observeCfa3100Lock(deviceId: LockId): Flow<Cfa3100Dto?> =
    cfa3100Locks.map { locks -> locks.find { it.id == deviceId } as? Cfa3100Dto }
