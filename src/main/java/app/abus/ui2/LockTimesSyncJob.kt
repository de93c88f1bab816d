/*
 * Triggers a lock time sync when the current lock DTO is missing its lock time or its last app
 * sync time. The sync runs only if the lock is connected or bridge controlled and the fetched
 * status exposes fingerprints. The when pulls both timestamps from each supported DTO type. For
 * SpliceDto it returns early, so that lock type never syncs.
 */
package app.abus.ui2

import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto
import com.bravenex.ralsarix.core.dto.lock.Cfa4100Dto
import com.bravenex.ralsarix.core.dto.lock.CylinderDto
import com.bravenex.ralsarix.core.dto.lock.EveroxDto
import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto
import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto
import com.bravenex.ralsarix.core.dto.lock.SmartXDto
import com.bravenex.ralsarix.core.dto.lock.SpliceDto

suspend fun DeviceSettingsViewModel.LockTimesSyncJob() {
    val currentLockState = this.lockState.value.lockDto
    // The status is fetched before the type check, so it is requested even when the lock is a
    // SpliceDto and the function then returns without using it.
    val currentLockStatus = this.fetchLockStatus()
    val fingerprints = currentLockStatus.fingerprints

    val (lockTime, lastAppSyncAt) = when (currentLockState) {
        is CylinderDto -> {
            currentLockState.lockTime to currentLockState.lastAppSyncAt
        }

        is Fca4100Dto -> {
            currentLockState.lockTime to currentLockState.lastAppSyncAt
        }

        is Cfa3100Dto -> {
            currentLockState.lockTime to currentLockState.lastAppSyncAt
        }

        is Cfa4100Dto -> {
            currentLockState.lockTime to currentLockState.lastAppSyncAt
        }

        is LanlaVelDto -> {
            currentLockState.lockTime to currentLockState.lastAppSyncAt
        }

        is SmartXDto -> {
            currentLockState.lockTime to currentLockState.lastAppSyncAt
        }

        is SpliceDto -> {
            // This return leaves the whole function, not just the when, so the sync check below is
            // never reached.
            return
        }

        is EveroxDto -> {
            currentLockState.lockTime to currentLockState.lastAppSyncAt
        }
    }

    // Example: a connected lock with lockTime set and lastAppSyncAt null syncs. With both values
    // set, or when fingerprints is null, nothing is called.
    if (currentLockState.isConnectedOrBridgeControlled &&
        (lockTime == null || lastAppSyncAt == null) &&
        fingerprints != null
    ) {
        fingerprints.syncTime()
    }
}
