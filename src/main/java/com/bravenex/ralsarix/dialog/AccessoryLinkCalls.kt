package com.bravenex.ralsarix.dialog

import androidx.room.coroutines.createFlow
import app.database.dao.AccessoryRepository
import kotlinx.coroutines.flow.Flow

/**
 * The ids of the locks that the accessory [serial] is linked to, read now and again whenever the
 * lock links or the accessories change: empty until the accessory is stored and mapped to a lock
 * (EnsureDeviceConnectedViewModel's ShareAccessAccessory scenario waits for the first non-empty
 * list).
 */
internal fun AccessoryRepository.byAccessorySerial(serial: String): Flow<List<String>> =
    createFlow(database, false, arrayOf("LockAccessoryCrossRef", "AccessoryEntity")) { connection ->
        connection.prepare(
            "SELECT LockAccessoryCrossRef.lockId FROM LockAccessoryCrossRef " +
                "INNER JOIN AccessoryEntity ON AccessoryEntity.id = LockAccessoryCrossRef.accessoryId " +
                "WHERE AccessoryEntity.serial = ?"
        ).use { statement ->
            statement.bindText(1, serial)
            buildList { while (statement.step()) add(statement.getText(0)) }
        }
    }
