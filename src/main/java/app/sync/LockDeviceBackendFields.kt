package app.sync

import app.database.dao.LockDeviceRepository
import app.database.dao.applyBackendUpdate
import com.bravenex.ralsarix.core.database.partial.DeviceBackendPartialUpdate

/**
 * The backend's lock-status fields of one lock written to its row (UserAndScheduleSync's name for
 * LockDeviceRepository.applyBackendUpdate: DaoWriteAction2 kind 9).
 */
internal suspend fun LockDeviceRepository.updateBackendFields(update: DeviceBackendPartialUpdate) =
    applyBackendUpdate(update)
