package app.collection2

import app.fingerprint.FingerprintViewModel
import app.lock.mapping.DeviceLockRepository
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.lock.LockDto

/**
 * The fingerprint list's lock repository under the name ViewModelActionRef's default case reads
 * (the view model keeps its own field private).
 */
internal val FingerprintViewModel.lockRepository: DeviceLockRepository get() = deviceLockRepository

/** The stored lock of that id, or null: [DeviceLockRepository.findLockById] under the name the case calls. */
internal fun DeviceLockRepository.findLock(lockId: LockId): LockDto? = findLockById(lockId)
