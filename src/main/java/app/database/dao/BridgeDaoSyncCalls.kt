package app.database.dao

import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity
import com.bravenex.ralsarix.core.database.partial.ObteLioPartialUpdate

/*
 * The bridge DAO's batch writes that syncWifiBridges runs one after another, each in its own write
 * transaction. The adapters are picked by the statements their kinds hold (EntityInsertionBinder 5:
 * INSERT OR REPLACE of ObteLioEntity; EntityStatementAdapter 9: DELETE by id, 10: UPDATE of the
 * ObteLioPartialUpdate columns), whatever the field names say.
 */

/** Writes the backend's name, lastSyncAt, hasQrCode and userLevel into the bridge's stored row. */
suspend fun BridgeDao.updateDevicePartial(update: ObteLioPartialUpdate) {
    performSuspending(database, false, true) { connection -> bridgeDeleteHelper.handle(connection, update) }
}

/** Stores new bridges, replacing any row with the same id. */
suspend fun BridgeDao.insertOrReplaceAll(entities: List<ObteLioEntity>) {
    performSuspending(database, false, true, ListInsertAction(this, entities, 1))
}

/** Removes the stored rows of these bridges (by id). */
suspend fun BridgeDao.deleteAll(entities: List<ObteLioEntity>) {
    performSuspending(database, false, true, ListInsertAction(this, entities, 0))
}
