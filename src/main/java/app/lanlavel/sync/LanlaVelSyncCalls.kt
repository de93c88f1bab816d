package app.lanlavel.sync

import androidx.room.util.performSuspending
import app.backend.BackendRepository
import app.database.dao.LanlaVelPinMappingDao
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.LanlaVelPinMappingEntity
import com.bravenex.xlock.LockCommandService
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal

// LanlaVelSync's calls under the argument names and types it writes them with.

/** The key garage's settings on the backend (BackendRepository.updateLock), a null value is left unchanged. */
internal suspend fun BackendRepository.updateLock(id: LockId, lockSignal: KeypadAcousticSignal?, displayLightTime: Byte?) =
    updateLock(id, lockSignal, displayLightTime)

/** Sends the display light time to the lock; the command takes it as a byte. */
internal suspend fun LockCommandService.readUserLevel(level: UByte) = readUserLevel(level.toByte())

/**
 * Replaces the PIN mappings of [lockId] with [mappings] in one transaction: the lock's stored
 * mappings go, then the given ones are written, so a user whose PIN the backend no longer lists
 * keeps none.
 */
internal suspend fun LanlaVelPinMappingDao.upsertAndReplaceOld(lockId: LockId, mappings: List<LanlaVelPinMappingEntity>) {
    performSuspending(database, false, true) { connection ->
        connection.prepare("DELETE FROM LanlaVelPinMappingEntity WHERE lockId = ?").use { statement ->
            statement.bindText(1, lockId.value)
            statement.step()
        }
        insertAdapter.insert(connection, mappings)
    }
}
