package com.bravenex.ralsarix.screen.wizard.bordo

import com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel.Scenario
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.ralsarix.core.dto.lock.LockSessionData
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Only valid for the Bordo scenario, since the cast throws for any other. Suspends until the lock's
 * session holds a lock status (one has been read from the lock).
 */
internal suspend fun AddFingerprintViewModel.lockLoadCoroutine(): LockStatus? =
    lockSessionRepository.selectLockDeviceFlow((screen.scenario as Scenario.Bordo).deviceId)
        .filterIsInstance<LockSessionData>()
        .map { it.lockStatus }
        .first { it is LockStatus }
