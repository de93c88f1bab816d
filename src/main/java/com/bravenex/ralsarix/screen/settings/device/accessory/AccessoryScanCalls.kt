package com.bravenex.ralsarix.screen.settings.device.accessory

import app.backend.BackendRepository
import app.database.dao.AccessoryDao
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import timber.log.Timber

/**
 * The backend's answer on whether a scanned device may be added as its owner: [value] is null
 * where the backend does not know the serial or the request failed.
 */
class OwnerRightsResult(val value: Boolean?)

/** Asks the backend (fetchStatus, the code's version as its CRC) whether the device may be added as owner. */
internal suspend fun BackendRepository.hasOwnerRights(serial: String, version: Int): OwnerRightsResult =
    OwnerRightsResult(
        try {
            fetchStatus(serial, version).addAsOwner
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Timber.d(e)
            null
        }
    )

/** The locally stored accessory with this serial, or null. */
internal suspend fun AccessoryDao.getAccessoryBySerial(serial: String): AccessoryEntity? =
    getAll().find { it.serial == serial }
