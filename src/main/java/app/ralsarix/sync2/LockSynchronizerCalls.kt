package app.ralsarix.sync2

import app.accessory.sync2.LockDeviceAlt
import app.lock.LockDeviceHandler
import com.bravenex.xlock.LockCommandService
import com.bravenex.xlock.XLockSession
import com.bravenex.xlock.readSoundVolumeList
import com.bravenex.xlockprotocol.dto.SoundVolume

/*
 * The lock's members under the names the Cfa4100 synchroniser (LockSynchronizer) calls them by.
 */

/**
 * The sound volumes the lock holds, one per sound id (command 158): the lock's own list, read
 * over its direct connection; a lock reached only through its bridge can't give it.
 */
suspend fun LockCommandService.readUserSchedules(): List<SoundVolume> =
    (this as? XLockSession)?.readSoundVolumeList()
        ?: throw UnsupportedOperationException("The sound volumes are read over the lock's own connection only")

/** The lock's device component: LED brightness, firmware versions and time. */
val LockDeviceAlt.timeSyncComponent: LockDeviceHandler get() = lockComponent
