/*
 * Turns database relation rows for hand transmitters into domain models, one per linked lock. Each
 * model is combined with the session data stored under the accessory's serial. invoke processes
 * the rows one after another and appends each row's models to a single list, so results come in
 * row order and, inside a row, in lock order.
 */
package app.accessory

import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef
import com.bravenex.ralsarix.core.dto.accessory.AccessorySessionData
import com.bravenex.ralsarix.core.dto.accessory.HandTransmitter
import app.database.model.AccessoryAndHandTransmitter

// Maps accessory relations and their session data to hand transmitter models.
class HandTransmitterCollector :
    suspend (List<AccessoryAndHandTransmitter>, Map<String, AccessorySessionData>) -> List<HandTransmitter> {

    override suspend fun invoke(
        items: List<AccessoryAndHandTransmitter>,
        sessions: Map<String, AccessorySessionData>
    ): List<HandTransmitter> {
        return buildList {
            for (accessoryAndHandTransmitter in items) {
                val accessorySerial = accessoryAndHandTransmitter.accessoryEntity.serial
                // Session data is looked up by the accessory entity's serial. A missing entry
                // falls back to a new AccessorySessionData holding only that serial instead of
                // skipping the row.
                val session = sessions.getOrDefault(
                    accessorySerial,
                    AccessorySessionData(accessorySerial)
                )
                addAll(
                    run {
                        // A missing hand transmitter entity makes the row contribute an empty
                        // list. For each lock, the first cross reference whose lockId equals the
                        // lock's id is used. Three locks with cross references for only two of
                        // them produce zero models for this row, not two, because the return exits
                        // run.
                        val handTransmitter =
                            accessoryAndHandTransmitter.handTransmitterEntity
                                ?: return@run emptyList()
                        // A lock without a cross reference drops every model of this accessory.
                        accessoryAndHandTransmitter
                            .locks
                            .map { lock ->
                                HandTransmitter.Mapper.fromDbAndTransientData(
                                    accessoryEntity = accessoryAndHandTransmitter.accessoryEntity,
                                    handTransmitterEntity = handTransmitter,
                                    accessorySessionData = session,
                                    lockAccessoryCrossRef = accessoryAndHandTransmitter.crossRefs.find { (it as LockAccessoryCrossRef).lockId == (lock as DeviceEntity).id } as LockAccessoryCrossRef?
                                        ?: return@run emptyList()
                                )
                            }

                    }
                )
            }
        }
    }
}
