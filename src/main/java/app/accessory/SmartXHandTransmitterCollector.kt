/*
 * Produces SmartX hand transmitter models from database relation rows, one for each lock the
 * transmitter is attached to. The accessory entity comes from the row's user property, and its
 * serial picks the session data for every model of that row. invoke appends each row's models in
 * turn, preserving row order and then lock order.
 */
package app.accessory

import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef
import com.bravenex.ralsarix.core.dto.accessory.AccessorySessionData
import com.bravenex.ralsarix.core.dto.accessory.SmartXHandTransmitter
import app.database.model.AccessoryAndSmartXHandTransmitter

// Maps accessory relations and their session data to SmartX hand transmitter models.
class SmartXHandTransmitterCollector :
    suspend (List<AccessoryAndSmartXHandTransmitter>, Map<String, AccessorySessionData>) -> List<SmartXHandTransmitter> {

    override suspend fun invoke(
        items: List<AccessoryAndSmartXHandTransmitter>,
        sessions: Map<String, AccessorySessionData>
    ): List<SmartXHandTransmitter> {
        return buildList {
            for (accessoryAndSmartXHandTransmitter in items) {
                val accessorySerial = accessoryAndSmartXHandTransmitter.user.serial
                // Looks up session data by the serial from user. When sessions has no such key, a
                // new AccessorySessionData with just that serial is used, so the row is still
                // mapped.
                val session = sessions.getOrDefault(
                    accessorySerial,
                    AccessorySessionData(accessorySerial)
                )
                addAll(
                    run {
                        // A null SmartX hand transmitter entity leaves the row out. Each lock is
                        // matched to the first cross reference with the same lock id. For example,
                        // locks A and B with cross references for both give two models, while a
                        // missing reference for B discards A's model as well.
                        val handTransmitter =
                            accessoryAndSmartXHandTransmitter.smartXHandTransmitterEntity
                                ?: return@run emptyList()
                        // A lock without a cross reference drops every model of this accessory.
                        accessoryAndSmartXHandTransmitter
                            .locks
                            .map { lock ->
                                SmartXHandTransmitter.Mapper.fromDbAndTransientData(
                                    accessoryEntity = accessoryAndSmartXHandTransmitter.user,
                                    smartXHandTransmitterEntity = handTransmitter,
                                    accessorySessionData = session,
                                    lockAccessoryCrossRef = accessoryAndSmartXHandTransmitter.crossRefs.find { (it as LockAccessoryCrossRef).lockId == (lock as DeviceEntity).id } as LockAccessoryCrossRef?
                                        ?: return@run emptyList()
                                )
                            }

                    }
                )
            }
        }
    }
}
