/*
 * Reconciles stored bridges with the backend list by comparing bridgeId with each local id.
 * Matched bridges become partial updates, and unmatched ones become new entities built with the
 * flag true.
 */
package app.database.dao

import app.bridge2.BackendBridgeDetails
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity
import com.bravenex.ralsarix.core.database.entity.fromBackend
import com.bravenex.ralsarix.core.database.partial.ObteLioPartialUpdate

// Updates known bridges, inserts new ones, then deletes local bridges the backend no longer lists.
suspend fun syncWifiBridges(deviceDao: BridgeDao, wifiBackendBridges: ArrayList<BackendBridgeDetails>) {
    val bridgeLocks: List<ObteLioEntity> = deviceDao.getAllBridges()
    val toUpdate = mutableListOf<ObteLioPartialUpdate>()
    val toInsert = mutableListOf<ObteLioEntity>()
    // toDelete is taken from the snapshot read before any write, so a bridge inserted by this call
    // is never in it.
    val toDelete = bridgeLocks.filter { local ->
        wifiBackendBridges.none { it.bridgeId == local.id }
    }
    
    wifiBackendBridges.forEach { backendBridge ->
        if (bridgeLocks.find { backendBridge.bridgeId == it.id } != null) {
            toUpdate.add(ObteLioPartialUpdate.Mapper.fromBackend(backendBridge))
        } else {
            toInsert.add(ObteLioEntity.fromBackend(backendBridge, true))
        }
    }
    
    toUpdate.forEach { entity -> deviceDao.updateDevicePartial(entity) }
    deviceDao.insertOrReplaceAll(toInsert)
    deviceDao.deleteAll(toDelete)
}
