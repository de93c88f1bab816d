package com.bravenex.ralsarix.screen.wizard.bordo

import app.accessory.sync2.AccessorySynchronizer
import app.device2.DeviceSessionWorker
import com.bravenex.ralsarix.core.database.LockId

/**
 * The finger scanner's link to the lock users it opens the lock for: its session worker (the
 * scanner's keyProvider, as the keypad's PIN mapping reads a lock user's secrets through it).
 */
internal val AccessorySynchronizer.lockUsers: DeviceSessionWorker
    get() = keyProvider

/**
 * Gives the scanner the secrets of lock user [userId] of lock [lockId] (an invitation for that
 * user slot read over the scanner's connection), so a finger enrolled for that user opens the lock.
 */
internal suspend fun DeviceSessionWorker.syncUser(lockId: LockId, userId: Byte) = readSecrets(lockId, userId)
