package app.lanlavel.sync

import app.backend.BackendRepository
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlock.LockCommandService
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal

// LanlaVelSync's calls under the argument names and types it writes them with.

/** The key garage's settings on the backend (BackendRepository.updateLock), a null value is left unchanged. */
internal suspend fun BackendRepository.updateLock(id: LockId, lockSignal: KeypadAcousticSignal?, displayLightTime: Byte?) =
    updateLock(id, lockSignal, displayLightTime)

/** Sends the display light time to the lock; the command takes it as a byte. */
internal suspend fun LockCommandService.readUserLevel(level: UByte) = readUserLevel(level.toByte())
