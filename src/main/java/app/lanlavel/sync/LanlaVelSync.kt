/*
 * Keeps one lock's keypad settings, an acoustic signal and a level, consistent across the lock,
 * the local Room database and the backend. Each public method runs its steps in order inside
 * runSuspendCatching, logs any failure and returns a Result. The two setters write to the lock
 * first, then to the database, then to the backend. The three sync methods each copy the settings
 * in one direction, and syncFromBackend also replaces the lock's stored pin mappings.
 */
package app.lanlavel.sync

import androidx.room.util.performSuspending
import app.backend.BackendRepository
import app.database.dao.DaoWriteAction2
import app.database.dao.LanlaVelDao
import app.database.dao.LanlaVelPinMappingDao
import app.device2.LockComponentBase
import app.lockconfig.ConfigConstants
import timber.log.Timber
import app.mapping.DataMappers
import app.ralsarix.sync2.LockSync
import com.bravenex.ralsarix.core.database.entity.LanlaVelEntity
import com.bravenex.ralsarix.core.database.partial.LanlaVelBackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.fromBackend
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

// Like runCatching, but rethrows coroutine cancellation; timeouts are reported as failures.
private inline fun <R> runSuspendCatching(block: () -> R): Result<R> =
	try {
		Result.success(block())
	} catch (e: TimeoutCancellationException) {
		// This catch must stay above the CancellationException one, because
		// TimeoutCancellationException is a subclass of it and would otherwise be rethrown.
		Result.failure(e)
	} catch (e: CancellationException) {
		// Rethrowing lets cancellation of the calling coroutine propagate instead of becoming a
		// failed Result.
		throw e
	} catch (e: Throwable) {
		Result.failure(e)
	}

class LanlaVelSync(
	private val lanlaVelPinMappingDao: LanlaVelPinMappingDao,
	private val lanlaVelDao: LanlaVelDao,
	private val apiClient: BackendRepository,
	private val mapper: DataMappers,
) : LockComponentBase(1), LockSync {

	/**
	 * Sends the level to the lock, then stores it, then reports it with a null signal. If a step
	 * throws, the later steps are skipped, so nothing is stored after the lock rejects the
	 * command.
	 */
	@JvmName("setDisplayLightTime")
	suspend fun setDisplayLightTime(level: Int) = runSuspendCatching {
		lockController.commandService().readUserLevel(level.toUByte())
		lanlaVelDao.setLockLevel(lockId, level)
		apiClient.updateLock(lockId, lockSignal = null, level.toByte())
	}.onFailure { Timber.e(it, "Failed to setDisplayLightTime") }

	/**
	 * Uses the same lock, then database, then backend order as setDisplayLightTime, passing a null
	 * level to the backend.
	 */
	@JvmName("setAcousticSignal")
	suspend fun setAcousticSignal(lockSignal: KeypadAcousticSignal) = runSuspendCatching {
		lockController.commandService().setLockSettings(lockSignal)
		lanlaVelDao.setLockStatus(lockId, lockSignal)
		apiClient.updateLock(lockId, lockSignal, displayLightTime = null)
	}.onFailure { Timber.e(it, "Failed to setAcousticSignal") }

	override suspend fun syncToLock() = runSuspendCatching {
		// With no stored entity this returns success without sending anything to the lock.
		val lanlaVel = lanlaVelDao.getLockAccessUsers(lockId) as LanlaVelEntity? ?: return@runSuspendCatching
		val lockSignal = lanlaVel.acousticSignal ?: ConfigConstants.defaultState
		// The lock is written only when its current value differs, so a lock that already matches
		// gets no command.
		if (lockController.commandService().readKeyPanelState() != lockSignal) lockController.commandService()
			.setLockSettings(lockSignal)

		// A null displayLightTime falls back to ConfigConstants.defaultStep, which is compared
		// with the lock's reading as a Byte.
		val lockLevel = lanlaVel.displayLightTime ?: ConfigConstants.defaultStep
		if (lockController.commandService().readAcousticSignal() != lockLevel.toByte()) lockController.commandService()
			.readUserLevel(lockLevel.toUByte())
	}.onFailure { Timber.e(it, "Failed to syncToLock") }


	override suspend fun syncToBackend() = runSuspendCatching {
		val lockSignal = lockController.commandService().readKeyPanelState()
		val lockLevel = lockController.commandService().readAcousticSignal()
		apiClient.updateLock(id = lockId, lockSignal as KeypadAcousticSignal?, lockLevel as Byte?)
	}.onFailure { Timber.e(it, "Failed to syncToBackend") }

	override suspend fun syncFromBackend() = runSuspendCatching {
		val deviceBackend = apiClient.getDevice(lockId)
		// If the device has no lanlaVel data, this returns success and neither the entity nor the
		// pin mappings change.
		val deviceEntity = deviceBackend.htpDevice?.lanlaVel ?: return@runSuspendCatching
		val lanlaVelEntity = LanlaVelBackendPartialUpdate.fromBackend(deviceEntity)
		// The partial entity update runs first, so an exception here leaves the old pin mappings
		// in place.
		performSuspending(lanlaVelDao.database, false, true, DaoWriteAction2(28, lanlaVelDao, lanlaVelEntity))

		val lanlaVelPinEntities = DataMappers.toLanlaVelPinMappingEntities(lockId, deviceEntity, deviceBackend.deviceUserId.toByte(), ArrayList(deviceBackend.pinCodes))
		lanlaVelPinMappingDao.upsertAndReplaceOld(lockId, lanlaVelPinEntities)
	}.onFailure { Timber.e(it, "Failed to syncFromBackend") }
}
