package com.bravenex.ralsarix.screen.wizard.bordo

import com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel.Scenario
import com.bravenex.xlock.dto.LockStatus
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Only valid for the Bordo scenario, since the cast throws for any other. Suspends until an active
 * state reports a Loaded status.
 */
internal suspend fun AddFingerprintViewModel.lockLoadCoroutine(): LockStatus =
    lockSessionRepository.activate((screen.scenario as Scenario.Bordo).deviceId)
        .filterIsInstance<State.Active>()
        .map { it.status }
        .first { it is LockStatus.Loaded }
