/*
 * Asks the repository's controller factory for a controller for each lock DTO in order, logging
 * any exception and going on with the next lock.
 */
package app.lock.mapping

import com.bravenex.ralsarix.core.dto.lock.LockDto
import timber.log.Timber

suspend fun LockControllerSetup(repository: DeviceLockRepository, lockDtos: List<LockDto>) {
    lockDtos.forEach { dto ->
        try {
            repository.lockControllerFactory.getController(dto.id)
        } catch (e: Exception) {
            Timber.tag("LockRepository")
            Timber.e(e, "Failed to create controller for ${dto.xlUser.serial}")
        }
    }
}
